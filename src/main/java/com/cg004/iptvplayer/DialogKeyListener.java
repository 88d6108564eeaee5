package com.cg004.iptvplayer;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogKeyListener implements DialogInterface.OnShowListener {
    private static String[] stringPool;
    public final int keyCode;
    public final KeyEvent.Callback callback;

    public DialogKeyListener(KeyEvent.Callback callback, int keyCode) {
        this.keyCode = keyCode;
        this.callback = callback;
    }

    @Override
    public final native void onShow(DialogInterface dialogInterface);
}
