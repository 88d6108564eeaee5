package com.cg004.iptvplayer;

public final class SplashImagesCallback implements BaseConfig.ImagesCallback {

    private static String[] stringTable;
    public final SplashActivity activity;

    public SplashImagesCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final native void onImagesLoadFailed(String message);

    @Override
    public final native void onImagesLoaded();
}
