/*
 * Focus listener that keeps a KeyEvent.Callback and an integer index; onFocusChange gets the view
 * and whether it gained focus.
 */
package com.cg004.iptvplayer;

import android.view.KeyEvent;
import android.view.View;

public final class FocusKeyListener
implements View.OnFocusChangeListener {
    public final KeyEvent.Callback callback;
    public final int index;

    public FocusKeyListener(KeyEvent.Callback callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final native void onFocusChange(View view, boolean hasFocus);
}
