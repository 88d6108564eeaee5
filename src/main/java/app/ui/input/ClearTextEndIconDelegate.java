/*
 * Runs a clear-text end icon for a TextInputLayout2. The icon is shown while the edit text or the
 * icon has focus and the text is non-empty, and a click empties the text. setUp must run before
 * animateIcon, because it creates the show set (scale 0.8 to 1 together with fade 0 to 1) and the
 * hide animator (fade 1 to 0); both animators are used without a null check. The click and focus
 * listeners are dispatchers with kind 0 that call back into this delegate. Durations and
 * interpolators come from theme attributes, with built-in fallbacks.
 */
package app.ui.input;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import app.callbacks.DispatchRunnable;

import com.cg004.iptvplayer.R;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.motion.MotionUtils;

public final class ClearTextEndIconDelegate extends EndIconDelegate {

    public final int fadeDuration;

    public final TimeInterpolator fadeInterpolator;

    public EditText editText;

    public final FocusDispatcher focusListener;

    public final TimeInterpolator scaleInterpolator;

    public final int scaleDuration;

    public final ClickDispatcher clickListener;

    public AnimatorSet animatorSet;

    public ValueAnimator scaleOutAnimator;

    public ClearTextEndIconDelegate(TextInputLayout2 layout) {

        super(layout);

        this.clickListener = new ClickDispatcher(0, this);
        this.focusListener = new FocusDispatcher(0, this);
        // Both durations read the same theme attribute, so when the theme sets it the fade and
        // scale durations are equal. When it is unset, the fade lasts 100 ms and the scale 150 ms.
        this.fadeDuration = MotionUtils.resolveThemeDuration(layout.getContext(), R.attr.motionDurationShort2, 100);
        this.scaleDuration = MotionUtils.resolveThemeDuration(layout.getContext(), R.attr.motionDurationShort2, 150);
        // If the theme attribute is missing, the fade falls back to a linear interpolator and the
        // scale to linear-out-slow-in.
        this.fadeInterpolator = MotionUtils.resolveThemeInterpolator(layout.getContext(), 2130969422, AnimationUtils.LINEAR_INTERPOLATOR);
        this.scaleInterpolator = MotionUtils.resolveThemeInterpolator(layout.getContext(), 2130969420, AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
    }

    @Override
    public final void initialize() {

        // When the layout has a suffix text, initialize leaves the icon unanimated.
        if (this.textInputLayout.suffixText != null) {
            return;
        }

        this.animateIcon(this.shouldShowClearIcon());
    }

    @Override
    public final int getIconDescriptionResId() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final int getIconDrawableResId() {
        return R.drawable.cancel_24px;
    }

    @Override
    public final View.OnFocusChangeListener getOnFocusChangeListener() {
        return this.focusListener;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return this.clickListener;
    }

    @Override
    public final View.OnFocusChangeListener getOnEditFocusChangeListener() {
        // The same focus listener is installed on the icon and on the edit text, so focus moving
        // between them re-evaluates visibility through shouldShowClearIcon.
        return this.focusListener;
    }

    @Override
    public final void setEditText(EditText editText) {

        this.editText = editText;
        // When an edit text is attached, visibility is set directly from its current focus and
        // text, with no animation.
        textInputLayout.setEndIconVisible(this.shouldShowClearIcon());
    }

    @Override
    public final void onFocusChanged(boolean hasFocus) {

        if (this.textInputLayout.suffixText == null) {
            return;
        }

        animateIcon(hasFocus);
    }

    @Override
    public final void setUp() {

        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1.0f);

        scaleAnimator.setInterpolator(scaleInterpolator);
        scaleAnimator.setDuration(scaleDuration);
        scaleAnimator.addUpdateListener(new AnimatorUpdater(this, 1));

        ValueAnimator opacityAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        opacityAnimator.setInterpolator(fadeInterpolator);
        opacityAnimator.setDuration(fadeDuration);
        opacityAnimator.addUpdateListener(new AnimatorUpdater(this, 0));

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleAnimator, opacityAnimator);
        animatorSet.addListener(new IconAnimationListener(this, 0));

        ValueAnimator fadeOut = ValueAnimator.ofFloat(1.0f, 0.0f);

        fadeOut.setInterpolator(fadeInterpolator);
        fadeOut.setDuration(fadeDuration);
        fadeOut.addUpdateListener(new AnimatorUpdater(this, 0));

        // The hide animation changes only alpha; the scale stays wherever the show animation left
        // it.
        scaleOutAnimator = fadeOut;

        fadeOut.addListener(new IconAnimationListener(this, 1));
    }

    @Override
    public final void scheduleVisibilityUpdate() {

        EditText editText = this.editText;

        if (editText != null) {
            // The update is posted to the edit text so it runs later on its queue; if no edit text
            // is attached yet, nothing is scheduled.
            editText.post(new DispatchRunnable(2, this));
        }
    }

    /**
     * When the layout's current end icon visibility already equals the target, the animation is
     * started and then ended at once, so it jumps to its final values. For example, if the icon is
     * visible and isVisible is true, alpha and scale are set straight to 1. If a show is requested
     * while the show set is already running, that run continues untouched.
     */
    public final void animateIcon(boolean isVisible) {

        boolean shouldIconAlwaysBeVisible = this.textInputLayout.isEndIconVisible() == isVisible;

        if (isVisible && !this.animatorSet.isRunning()) {

            // The opposite animation is cancelled first so that the two animations do not both
            // write alpha.
            this.scaleOutAnimator.cancel();
            this.animatorSet.start();

            if (shouldIconAlwaysBeVisible) {
                this.animatorSet.end();
            }
        }
        else if (!isVisible) {

            this.animatorSet.cancel();
            this.scaleOutAnimator.start();

            if (shouldIconAlwaysBeVisible) {
                this.scaleOutAnimator.end();
            }
        }
    }

    public final boolean shouldShowClearIcon() {

        EditText editText = this.editText;

        // All three must hold: an edit text is attached, the text or the icon has focus, and the
        // text length is above 0. A focused but empty field returns false.
        return editText != null && ((editText.hasFocus() || this.endIconView.hasFocus()) && this.editText.getText().length() > 0);
    }
}
