/*
 * A click listener bound to one AlertDialog and an int index, both fixed at construction. Its
 * onClick is native, so one class can serve any index it is built with.
 */
package com.cg004.iptvplayer;

import android.app.AlertDialog;
import android.view.View;

    public final class DialogClickListener implements View.OnClickListener {
        public final int index;
        public final AlertDialog dialog;
        public DialogClickListener(AlertDialog dialog, int index) {
            this.index = index;
            this.dialog = dialog;
        }
        @Override public final native void onClick(View v);
    }
