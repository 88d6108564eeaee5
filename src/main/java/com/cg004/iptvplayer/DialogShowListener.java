/*
 * Show listener that holds the activity, the dialog itself and an integer index; Android calls
 * onShow once the dialog is displayed and passes it as a DialogInterface.
 */
package com.cg004.iptvplayer;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

public final class DialogShowListener
implements DialogInterface.OnShowListener {
    public final AppCompatActivity activity;
    public final Dialog dialog;
    public final int index;

    public DialogShowListener(AppCompatActivity activity, Dialog dialog, int index) {
        this.index = index;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final native void onShow(DialogInterface dialogInterface);
}
