/*
 * A GridLayoutManager built from XML attributes whose onFocusSearchFailed is native. RecyclerView
 * calls that hook when a focus search finds no view among the laid-out items. What it returns, a
 * view or null, decides where focus goes.
 */
package com.cg004.iptvplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FocusBlockingGridLayoutManager extends GridLayoutManager {
    public FocusBlockingGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final native View onFocusSearchFailed(View focused, int focusDirection, RecyclerView.Recycler recycler,
            RecyclerView.State state);
}
