/*
 * Handles both buttons of the splash failure dialog: index 0 retries by calling the splash
 * activity's loadConfig, and any other index finishes the activity.
 */
package com.cg004.iptvplayer;

import android.content.DialogInterface;

public final class SplashDialogClickListener implements DialogInterface.OnClickListener {

    private static String[] stringTable;
    public final SplashImagesCallback callback;
    public final int index;

    public SplashDialogClickListener(SplashImagesCallback splashImagesCallback, int index) {
        this.index = index;
        this.callback = splashImagesCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The dialog is dismissed first, on either button, so a retry does not leave the old
        // dialog on screen.
        dialogInterface.dismiss();
        if (index == 0) {
            callback.activity.loadConfig();
        } else {
            callback.activity.finish();
        }
    }
}
