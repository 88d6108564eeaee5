/*
 * Dialog click listener for VodPlayerActivity that carries a string and a long position to its
 * native onClick.
 */
package com.cg004.iptvplayer;

import android.content.DialogInterface;

public final class VodDialogListener implements DialogInterface.OnClickListener {

    private static String[] stringTable;
    public final VodPlayerActivity activity;
    public final String url;
    public final long position;

    /**
     * The removedEntry argument is stored as url.
     */
    public VodDialogListener(VodPlayerActivity activity,
        String removedEntry, long position) {
        this.activity = activity;
        this.url = removedEntry;
        this.position = position;
    }

    @Override
    public final native void onClick(DialogInterface dialogInterface, int which);
}
