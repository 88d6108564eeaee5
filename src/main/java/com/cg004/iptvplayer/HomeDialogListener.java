/*
 * Dialog button listener that keeps the home activity and an integer index; onClick gets the
 * dialog and the which code of the button pressed.
 */
package com.cg004.iptvplayer;

import android.content.DialogInterface;

public final class HomeDialogListener
implements DialogInterface.OnClickListener {
    public final HomeActivity activity;
    public final int index;

    public HomeDialogListener(HomeActivity homeActivity, int index) {
        this.index = index;
        this.activity = homeActivity;
    }

    @Override
    public final native void onClick(DialogInterface dialogInterface, int which);
}
