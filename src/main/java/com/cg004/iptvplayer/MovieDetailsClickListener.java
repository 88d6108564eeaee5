package com.cg004.iptvplayer;

import android.view.View;

    public final class MovieDetailsClickListener implements View.OnClickListener {
        public final int index;
        public final DetalhesFilmeActivity activity;
        public MovieDetailsClickListener(DetalhesFilmeActivity activity, int index) {
            this.index = index;
            this.activity = activity;
        }
        @Override public final native void onClick(View v);
    }
