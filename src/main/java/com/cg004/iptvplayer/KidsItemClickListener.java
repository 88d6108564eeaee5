package com.cg004.iptvplayer;

import android.view.View;

public final class KidsItemClickListener implements View.OnClickListener {
    private static String[] stringPool;
    public final int position;
    public final DetalhesKidsActivity activity;

    public KidsItemClickListener(DetalhesKidsActivity activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
