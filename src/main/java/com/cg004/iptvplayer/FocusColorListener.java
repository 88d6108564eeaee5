/*
 * Focus listener that holds two backgrounds, a ColorDrawable and a plain Drawable, plus an index,
 * for a view's focus changes.
 */
package com.cg004.iptvplayer;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class FocusColorListener
implements View.OnFocusChangeListener {
    public final ColorDrawable focusedDrawable;
    public final int index;
    public final Drawable unfocusedDrawable;

    /**
     * The first argument is stored as unfocusedDrawable and the second as focusedDrawable, so the
     * order of the arguments decides which drawable is which.
     */
    public FocusColorListener(Drawable drawable, ColorDrawable colorDrawable, int index) {
        this.index = index;
        this.unfocusedDrawable = drawable;
        this.focusedDrawable = colorDrawable;
    }

    @Override
    public final native void onFocusChange(View view, boolean hasFocus);
}
