package app.ui;

import android.content.DialogInterface;

public final class ClickListener implements DialogInterface.OnClickListener {
    private static String[] stringPool;
    public final int type;
    public final Object target;

    public ClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final native void onClick(DialogInterface dialogInterface, int i);
}
