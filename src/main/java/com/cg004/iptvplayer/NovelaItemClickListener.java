package com.cg004.iptvplayer;

import android.view.View;

public final class NovelaItemClickListener implements View.OnClickListener {
    private static String[] stringPool;
    public final int position;
    public final DetalhesNovelaActivity activity;

    public NovelaItemClickListener(DetalhesNovelaActivity activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
