/*
 * Runnable that pairs an images callback with an integer index, both final and fixed once the
 * constructor runs.
 */
package com.cg004.iptvplayer;

public final class ImagesTask
implements Runnable {
    public final BaseConfig.ImagesCallback callback;
    public final int index;

    public ImagesTask(BaseConfig.ImagesCallback imagesCallback, int index) {
        this.index = index;
        this.callback = imagesCallback;
    }

    @Override
    public final native void run();
}
