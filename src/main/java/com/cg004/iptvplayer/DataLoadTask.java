package com.cg004.iptvplayer;

import android.os.AsyncTask;

import base.BaseActivity;

import org.json.JSONArray;

public final class DataLoadTask extends AsyncTask {
    private static String[] stringPool;
    public final int position;
    public final BaseActivity activity;
    public final String input;
    public String result;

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

    @Override
    public final native void onPostExecute(Object obj);

    @Override
    public native void onPreExecute();

    @Override
    public final native Object doInBackground(Object[] values);
}
