/*
 * ImagesCallback for SplashActivity. On failure it builds a dialog whose positive button uses
 * SplashDialogClickListener index 0 and whose negative button uses index 1; the success callback
 * is native.
 */
package com.cg004.iptvplayer;

import androidx.appcompat.app.AlertDialog;

public final class SplashImagesCallback implements BaseConfig.ImagesCallback {

    private static String[] stringTable;
    public final SplashActivity activity;

    public SplashImagesCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    /** Offers to try the load again or to leave the app. */
    @Override
    public final void onImagesLoadFailed(String message) {
        // The dialog cannot be cancelled, so back or a tap outside cannot dismiss it and the user
        // must choose one of the two buttons.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.retry, new SplashDialogClickListener(this, 0))
                .setNegativeButton(R.string.exit, new SplashDialogClickListener(this, 1))
                .show();
    }

    @Override
    public final native void onImagesLoaded();
}
