package com.cg004.iptvplayer;

import android.os.AsyncTask;

public final class KidsDetailsTask extends AsyncTask {
    private static String[] stringPool;
    public final int type;
    public final DetalhesKidsActivity activity;

    public KidsDetailsTask(DetalhesKidsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final native void onPostExecute(Object obj);

    @Override
    public native void onPreExecute();

    @Override
    public final native Object doInBackground(Object[] values);
}
