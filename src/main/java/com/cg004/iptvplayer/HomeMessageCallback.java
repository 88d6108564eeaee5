/*
 * Message callback bound to the home activity; onMessageFetched receives the text, the start and
 * end times and a flag, and onError receives an error string.
 */
package com.cg004.iptvplayer;

public final class HomeMessageCallback
implements BaseConfig.DynamicMessageCallback {
    public final HomeActivity activity;

    public HomeMessageCallback(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final native void onError(String error);

    @Override
    public final native void onMessageFetched(String message, long startTime, long endTime, boolean flag);
}
