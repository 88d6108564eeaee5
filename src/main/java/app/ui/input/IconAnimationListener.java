package app.ui.input;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Kind 0 shows the clear icon as its show animation starts; kind 1 hides it once faded out. */
public final class IconAnimationListener extends AnimatorListenerAdapter {
    public final ClearTextEndIconDelegate delegate;
    public final int kind;

    public IconAnimationListener(ClearTextEndIconDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (kind == 0) {
            delegate.textInputLayout.setEndIconVisible(true);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (kind == 1) {
            delegate.textInputLayout.setEndIconVisible(false);
        }
    }
}
