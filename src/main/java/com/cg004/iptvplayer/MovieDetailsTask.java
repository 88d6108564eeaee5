package com.cg004.iptvplayer;

import android.os.AsyncTask;
import android.view.View;

import app.callbacks.DispatchRunnable;

import org.json.JSONObject;

public final class MovieDetailsTask extends AsyncTask {
    public final String title;
    public final DetalhesFilmeActivity activity;

    public MovieDetailsTask(DetalhesFilmeActivity activity, String title) {
        this.activity = activity;
        this.title = title;
    }

    @Override
    public final void onPreExecute() {
        activity.loadingBar.setVisibility(View.VISIBLE);
    }

    /** The film's details as the panel gives them (the screen's hidden info path). */
    @Override
    public final Object doInBackground(Object[] params) {
        return DetalhesFilmeActivity.filmInfo(DetalhesFilmeActivity.strings[1], activity.filme.getId());
    }

    /** Shows the details found, then starts the trailer lookup (DispatchRunnable 22). */
    @Override
    public final void onPostExecute(Object result) {
        activity.loadingBar.setVisibility(View.GONE);
        if (result != null) {
            activity.showDetails((JSONObject) result);
        }
        new DispatchRunnable(22, this).run();
    }
}
