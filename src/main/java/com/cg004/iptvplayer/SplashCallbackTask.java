/*
 * Runnable carrying a SplashImagesCallback and an index for its native run; the constructor stores
 * both in final fields.
 */
package com.cg004.iptvplayer;

public final class SplashCallbackTask implements Runnable {

    private static String[] stringTable;
    public final int index;
    public final SplashImagesCallback callback;

    public SplashCallbackTask(SplashImagesCallback splashImagesCallback, int index) {
        this.index = index;
        this.callback = splashImagesCallback;
    }

    @Override
    public final native void run();
}
