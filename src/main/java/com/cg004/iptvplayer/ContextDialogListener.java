/*
 * Dialog button listener that carries a Context and an int index, both kept in final fields for
 * its native onClick.
 */
package com.cg004.iptvplayer;

import android.content.Context;
import android.content.DialogInterface;

public final class ContextDialogListener implements DialogInterface.OnClickListener {

    private static String[] stringTable;
    public final Context context;
    public final int index;

    public ContextDialogListener(Context context, int index) {
        this.index = index;
        this.context = context;
    }

    @Override
    public final native void onClick(DialogInterface dialogInterface, int which);
}
