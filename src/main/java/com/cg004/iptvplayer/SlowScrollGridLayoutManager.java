/*
 * A GridLayoutManager taking a context and span count; only smoothScrollToPosition is overridden,
 * by a native method, so all other layout follows the base class.
 */
package com.cg004.iptvplayer;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SlowScrollGridLayoutManager extends GridLayoutManager {
    private static String[] stringPool;

    public SlowScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public final native void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position);
}
