package com.cg004.iptvplayer;

import android.view.View;

public final class SerieItemClickListener implements View.OnClickListener {
    private static String[] stringPool;
    public final int position;
    public final DetalhesSerieActivity activity;

    public SerieItemClickListener(DetalhesSerieActivity activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
