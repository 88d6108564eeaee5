/*
 * View key listener for a FullscreenPlayerActivity. Its native onKey returns whether the key event
 * is consumed, and the index passed in is kept in a final field.
 */
package com.cg004.iptvplayer;

import android.view.KeyEvent;
import android.view.View;

public final class FullscreenKeyListener implements View.OnKeyListener {

    private static String[] stringTable;
    public final FullscreenPlayerActivity activity;
    public final int index;

    public FullscreenKeyListener(FullscreenPlayerActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final native boolean onKey(View view, int keyCode, KeyEvent keyEvent);
}
