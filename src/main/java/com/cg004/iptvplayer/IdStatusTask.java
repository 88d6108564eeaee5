/*
 * Runnable that pairs an ID-status callback with an integer index, both final and set once by the
 * constructor.
 */
package com.cg004.iptvplayer;

public final class IdStatusTask
implements Runnable {
    public final BaseConfig.IdStatusCallback callback;
    public final int index;

    public IdStatusTask(BaseConfig.IdStatusCallback idStatusCallback, int index) {
        this.index = index;
        this.callback = idStatusCallback;
    }

    @Override
    public final native void run();
}
