/*
 * Dialog click listener for VodPlayerActivity that keeps a boolean flag and a string value for its
 * native onClick; the constructor sets all three fields once.
 */
package com.cg004.iptvplayer;

import android.content.DialogInterface;

public final class VodChoiceListener implements DialogInterface.OnClickListener {

    private static String[] stringTable;
    public final VodPlayerActivity activity;
    public final boolean flag;
    public final String value;

    public VodChoiceListener(VodPlayerActivity activity,
        boolean flag, String value) {
        this.activity = activity;
        this.flag = flag;
        this.value = value;
    }

    @Override
    public final native void onClick(DialogInterface dialogInterface, int which);
}
