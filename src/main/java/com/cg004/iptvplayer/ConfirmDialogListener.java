/*
 * Dialog button listener that carries a context, an integer index and a message string; onClick
 * receives the dialog and the which code of the button pressed.
 */
package com.cg004.iptvplayer;

import android.content.Context;
import android.content.DialogInterface;

public final class ConfirmDialogListener
implements DialogInterface.OnClickListener {
    public final Context context;
    public final int index;
    public final String message;

    public ConfirmDialogListener(Context context, int index, String message) {
        this.index = index;
        this.context = context;
        this.message = message;
    }

    @Override
    public final native void onClick(DialogInterface dialogInterface, int which);
}
