/*
 * A BaseConfig.StatusJSONCallback that keeps a HomeActivity reference; its
 * onStatusFetched(boolean) and onError(String) are declared native.
 */
package com.cg004.iptvplayer;

public final class HomeStatusListenerAlt implements BaseConfig.StatusJSONCallback {
    private static String[] stringTable;
    public final HomeActivity activity;

    public HomeStatusListenerAlt(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final native void onError(String message);

    @Override
    public final native void onStatusFetched(boolean status);
}
