package com.cg004.iptvplayer;

public final class SplashCallbackTask implements Runnable {

    private static String[] stringTable;
    public final int index;
    public final SplashImagesCallback callback;

    public SplashCallbackTask(SplashImagesCallback splashImagesCallback, int i) {
        this.index = i;
        this.callback = splashImagesCallback;
    }

    @Override
    public final native void run();
}
