/*
 * Colors callback bound to the home activity, with one method for a successful color load and one
 * that receives the failure message.
 */
package com.cg004.iptvplayer;

public final class HomeColorsCallback
implements BaseConfig.ColorsCallback {
    public final HomeActivity activity;

    public HomeColorsCallback(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final native void onColorsLoadFailed(String error);

    @Override
    public final native void onColorsLoaded();
}
