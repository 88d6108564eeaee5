/*
 * A RecyclerView with the three standard view constructors and a native dispatchKeyEvent. Every
 * key event sent to the list or its children passes through that native method first.
 */
package com.cg004.iptvplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

public class FocusLockRecyclerView extends RecyclerView {
    public FocusLockRecyclerView(Context context) {
        super(context);
    }

    public FocusLockRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusLockRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final native boolean dispatchKeyEvent(KeyEvent event);
}
