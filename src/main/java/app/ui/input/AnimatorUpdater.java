/*
 * Copies an animator's current Float value onto the owning delegate's end icon view on each frame.
 * With kind 0 the value sets the alpha; with any other kind it sets the X and Y scale equally.
 * ClearTextEndIconDelegate.setUp attaches kind 1 to its 0.8 to 1 scale animator and kind 0 to both
 * of its fade animators.
 */
package app.ui.input;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Applies changes to each frame of the animation.
 */
public final class AnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;

    public final ClearTextEndIconDelegate owner;

    public AnimatorUpdater(ClearTextEndIconDelegate owner, int kind) {

        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {

        switch (this.kind) {
            case 0:
                EndIconDelegate delegate = this.owner;


                // The cast relies on the animator having been built with ofFloat, as both
                // animators in setUp are.
                var alpha = (Float) animation.getAnimatedValue();
                delegate.endIconView.setAlpha(alpha.floatValue());
                return;
            default:
                EndIconDelegate scaledDelegate = this.owner;

                var scale = (Float) animation.getAnimatedValue();
                View iconView = scaledDelegate.endIconView;
                iconView.setScaleX(scale.floatValue());
                iconView.setScaleY(scale.floatValue());
        }
    }
}
