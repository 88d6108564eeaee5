/*
 * AsyncTask whose stages all run natively and which is bound to one of two activities. The
 * constructor chosen sets mode to 0 for a FullscreenPlayerActivity or to 1 for a LoginActivity.
 * url, name, detail and msg stay mutable and start null either way.
 */
package com.cg004.iptvplayer;

import android.os.AsyncTask;

import java.io.Serializable;

import base.BaseActivity;

public final class BackgroundTask extends AsyncTask {

    private static String[] stringTable;
    public final int mode;
    public final BaseActivity activity;
    public String url = null;
    public String name;
    public String detail;
    public Serializable msg;

    public BackgroundTask(FullscreenPlayerActivity fullscreenPlayerActivity) {
        this.mode = 0;
        this.activity = fullscreenPlayerActivity;
        this.name = null;
        this.detail = null;
        this.msg = null;
    }

    /**
     * name and detail are not assigned here but keep their default null, the same values the other
     * constructor sets explicitly.
     */
    public BackgroundTask(LoginActivity loginActivity) {
        this.mode = 1;
        this.activity = loginActivity;
        this.msg = null;
    }

    @Override
    public final native void onPreExecute();

    @Override
    public final native Object doInBackground(Object[] params);

    private final native void a();

    @Override
    public final native void onPostExecute(Object result);
}
