/*
 * Images callback bound to the home activity, with one method for images loaded and one that
 * receives the failure message text.
 */
package com.cg004.iptvplayer;

public final class HomeImagesCallback
implements BaseConfig.ImagesCallback {
    public final HomeActivity activity;

    public HomeImagesCallback(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final native void onImagesLoadFailed(String error);

    @Override
    public final native void onImagesLoaded();
}
