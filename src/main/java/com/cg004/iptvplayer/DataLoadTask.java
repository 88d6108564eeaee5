/*
 * Looks up a YouTube trailer for a details screen and turns that screen's trailer button on or
 * off. onPreExecute disables the button. doInBackground fetches the title's video list and returns
 * the key of the first YouTube trailer, or null. onPostExecute stores that key in result and
 * re-enables the button only when a key came back. The int position picks which details activity
 * the stored BaseActivity is cast to.
 */
package com.cg004.iptvplayer;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Button;

import base.BaseActivity;

import cn.beingyi.sckit.shell.stringencryptionv3.NativeBridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DataLoadTask extends AsyncTask {
    private static String[] stringPool;
    // TMDB's API address and key (hidden)
    private static final String TMDB_URL = NativeBridge.decrypt(new byte[]{});
    private static final String TMDB_KEY = NativeBridge.decrypt(new byte[]{});
    public final int position;
    public final BaseActivity activity;
    public final String input;
    public String result;

    /**
     * position must match the real class of activity, since trailerButton casts by it and a
     * mismatch throws ClassCastException on the UI thread.
     */
    public DataLoadTask(BaseActivity activity, String input, int position) {
        this.activity = activity;
        this.input = input;
        this.position = position;
    }

    private final native Object a(Object[] values);

    private final native Object b(Object[] values);

    public static native String c(String str);

    public static native String d(String str);

    public static native String e(String str);

    public static native String f(String str);

    public static native String g(JSONArray arr);

    public static native String h(JSONArray arr);

    public static native String i(JSONArray arr);

    public static native String j(JSONArray arr);

    private final native void k();

    /** The YouTube key of the trailer found, or none: the trailer button is usable only with one. */
    @Override
    public final void onPostExecute(Object trailerKey) {
        result = (String) trailerKey;
        trailerButton().setEnabled(result != null);
        trailerButton().setAlpha(result != null ? 1.0f : 0.5f);
    }

    @Override
    public void onPreExecute() {
        trailerButton().setEnabled(false);
    }

    /** Asks TMDB for the videos of the title (values: TMDB id, "movie" or "tv") and picks its YouTube trailer. */
    @Override
    public final Object doInBackground(Object[] values) {
        String tmdbId = (String) values[0];
        if (tmdbId == null || tmdbId.isEmpty()) {
            return null;
        }
        // values[1] is joined in as a path segment: with TMDB id "550" and kind "movie" the
        // request is TMDB_URL + "movie/550/videos?api_key=" + TMDB_KEY.
        String json = BaseConfig.downloadUrl(TMDB_URL + values[1] + "/" + tmdbId + "/videos?api_key=" + TMDB_KEY);
        if (json == null) {
            return null;
        }
        try {
            JSONArray videos = new JSONObject(json).getJSONArray("results");
            // Only the first entry whose site and type both match is returned; an empty results
            // array ends the loop with null.
            for (int i = 0; i < videos.length(); i++) {
                JSONObject video = videos.getJSONObject(i);
                if ("YouTube".equals(video.optString("site")) && "Trailer".equals(video.optString("type"))) {
                    // optString gives "" when the entry has no key, and onPostExecute treats that
                    // non-null value as a found trailer.
                    return video.optString("key");
                }
            }
        } catch (JSONException e) {
            // A body that is not JSON or lacks a results array is logged with the task's input and
            // ends with null, the same as no match.
            Log.w("DataLoadTask", "Vídeos do TMDB ilegíveis para " + input + ": " + e.getMessage());
        }
        return null;
    }

    /** The trailer button of the details screen: position 0 film, 1 kids, 2 novela, 3 series. */
    private Button trailerButton() {
        switch (position) {
            case 0:
                return ((DetalhesFilmeActivity) activity).trailerButton;
            case 1:
                return ((DetalhesKidsActivity) activity).trailerButton;
            case 2:
                return ((DetalhesNovelaActivity) activity).trailerButton;
            // Any position other than 0, 1 or 2 is treated as the series screen.
            default:
                return ((DetalhesSerieActivity) activity).trailerButton;
        }
    }
}
