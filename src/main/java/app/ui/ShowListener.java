/*
 * Dialog show listener that holds the HomeFragment and the AlertDialog it belongs to, so its
 * native onShow can act on that dialog once it is shown.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;

public final class ShowListener implements DialogInterface.OnShowListener {
    private static String[] stringPool;
    public final HomeFragment fragment;
    public final AlertDialog dialog;

    public ShowListener(HomeFragment fragment, AlertDialog alertDialog) {
        this.fragment = fragment;
        this.dialog = alertDialog;
    }

    @Override
    public final native void onShow(DialogInterface dialogInterface);
}
