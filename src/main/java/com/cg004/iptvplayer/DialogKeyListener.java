/*
 * When keyCode is 0, the callback is taken as an AlertDialog and a DispatchRunnable of kind 27 is
 * queued on its list view; any other code leaves the dialog alone.
 */
package com.cg004.iptvplayer;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import app.callbacks.DispatchRunnable;

public final class DialogKeyListener implements DialogInterface.OnShowListener {
    private static String[] stringPool;
    public final int keyCode;
    public final KeyEvent.Callback callback;

    public DialogKeyListener(KeyEvent.Callback callback, int keyCode) {
        this.keyCode = keyCode;
        this.callback = callback;
    }

    /** Kind 0 moves focus to the first row of the shown list dialog (DispatchRunnable 27). */
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        if (keyCode == 0) {
            AlertDialog dialog = (AlertDialog) callback;
            // post defers the runnable to the UI thread's queue, so it runs after onShow returns
            // rather than inside it.
            dialog.getListView().post(new DispatchRunnable(27, dialog));
        }
    }
}
