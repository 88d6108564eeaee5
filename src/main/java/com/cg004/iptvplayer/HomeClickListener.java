/*
 * Click listener that keeps the home activity, a Serializable item and an integer index; onClick
 * receives the view that was clicked.
 */
package com.cg004.iptvplayer;

import android.view.View;

import java.io.Serializable;

public final class HomeClickListener
implements View.OnClickListener {
    public final HomeActivity activity;
    public final Serializable item;
    public final int index;

    public HomeClickListener(HomeActivity homeActivity, Serializable serializable, int index) {
        this.index = index;
        this.activity = homeActivity;
        this.item = serializable;
    }

    @Override
    public final native void onClick(View view);
}
