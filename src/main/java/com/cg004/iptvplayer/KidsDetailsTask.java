/*
 * Loads a film's details for the kids details screen. onPreExecute shows the loading bar, and
 * doInBackground asks DetalhesFilmeActivity.filmInfo for the film's id. onPostExecute hides the
 * bar, fills the year, genre, rating, duration and plot views through showInfo, and then starts
 * the trailer step.
 */
package com.cg004.iptvplayer;

import android.os.AsyncTask;
import android.view.View;

import app.callbacks.DispatchRunnable;

import org.json.JSONObject;

public final class KidsDetailsTask extends AsyncTask {
    private static String[] stringPool;
    public final int type;
    public final DetalhesKidsActivity activity;

    public KidsDetailsTask(DetalhesKidsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /** Shows the details found, then starts the trailer lookup (DispatchRunnable 23). */
    @Override
    public final void onPostExecute(Object result) {
        activity.loadingBar.setVisibility(View.GONE);
        // A null result leaves the text views untouched, but the trailer step below still runs.
        if (result != null) {
            DetalhesFilmeActivity.showInfo((JSONObject) result, activity.yearText, activity.genreText, activity.ratingText, activity.durationText, activity.plotText);
        }
        // run() is called directly, so kind 23 executes on the UI thread inside onPostExecute
        // rather than being queued.
        new DispatchRunnable(23, this).run();
    }

    @Override
    public void onPreExecute() {
        activity.loadingBar.setVisibility(View.VISIBLE);
    }

    /** The film's details as the panel gives them (the screen's hidden info path). */
    @Override
    public final Object doInBackground(Object[] values) {
        return DetalhesFilmeActivity.filmInfo(DetalhesKidsActivity.strings[1], activity.filme.getId());
    }
}
