/*
 * A Runnable that carries a Button and an int index, both fixed at construction. Its run method is
 * native.
 */
package com.cg004.iptvplayer;

import android.widget.Button;

public final class ButtonRunnable implements Runnable {
    public final int index;
    public final Button button;

    public ButtonRunnable(Button button, int index) {
        this.index = index;
        this.button = button;
    }

    @Override
    public final native void run();
}
