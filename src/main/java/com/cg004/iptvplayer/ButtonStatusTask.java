/*
 * Runnable that pairs a button-status callback with an integer index, both final and fixed at
 * construction, for run to act on.
 */
package com.cg004.iptvplayer;

public final class ButtonStatusTask
implements Runnable {
    public final BaseConfig.ButtonStatusCallback callback;
    public final int index;

    public ButtonStatusTask(BaseConfig.ButtonStatusCallback buttonStatusCallback, int index) {
        this.index = index;
        this.callback = buttonStatusCallback;
    }

    @Override
    public final native void run();
}
