package com.cg004.iptvplayer;

import android.os.AsyncTask;

public final class MovieDetailsTask extends AsyncTask {
    public final String title;
    public final DetalhesFilmeActivity activity;

    public MovieDetailsTask(DetalhesFilmeActivity activity, String title) {
        this.activity = activity;
        this.title = title;
    }

    @Override
    public final native void onPreExecute();

    @Override
    public final native Object doInBackground(Object[] params);

    @Override
    public final native void onPostExecute(Object result);
}
