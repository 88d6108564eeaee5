/*
 * Dialog click handler that carries only a type code, which its native onClick reads from the
 * instance.
 */
package app.ui;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    private static String[] stringPool;
    public final int type;

    public DialogClickListener(int type) {
        this.type = type;
    }

    @Override
    public final native void onClick(DialogInterface dialogInterface, int i);
}
