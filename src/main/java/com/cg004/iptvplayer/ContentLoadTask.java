/*
 * An AsyncTask built for a LoginActivity from a JSON payload, a SharedPreferences instance and a
 * user key, each kept in a public final field. The constructor is the only Java body: it fills two
 * string tables by calling NativeBridge.decrypt once per slot. The four AsyncTask callbacks,
 * doInBackground, onPreExecute, onProgressUpdate and onPostExecute, are declared native, so the
 * background work and the hand-back to the activity have no Java body. The fields message and
 * token start null and are the only mutable state.
 */
package com.cg004.iptvplayer;

import android.content.SharedPreferences;
import android.os.AsyncTask;

import cn.beingyi.sckit.shell.stringencryptionv3.NativeBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

public final class ContentLoadTask extends AsyncTask {
    private static String[] stringPool;
    public final LoginActivity loginActivity;
    /**
     * Always 13 entries long once the constructor returns; each slot holds one
     * NativeBridge.decrypt result.
     */
    public final String[] primaryStrings;
    /**
     * Always 11 entries long, filled the same way as primaryStrings.
     */
    public final String[] secondaryStrings;
    /**
     * Public and non-final, so code holding the task can set these after construction; no Java
     * body here assigns them.
     */
    public String message = null;
    public String token = null;
    public final JSONObject payload;
    public final SharedPreferences prefs;
    public final String userKey;

    /**
     * Slots 9 and 10 of the first table, and slots 7 and 8 of the second, are decrypted before the
     * others and stored afterwards. The decrypt calls therefore run in the order 9, 10, 0 to 8,
     * 11, 12 and then 7, 8, 0 to 6, 9, 10. Moving a call changes that order.
     */
    public ContentLoadTask(LoginActivity loginActivity, JSONObject payload, SharedPreferences prefs, String userKey) {
        this.loginActivity = loginActivity;
        String[] primary = new String[13];
        String primaryEntry9 = NativeBridge.decrypt(new byte[]{});
        String primaryEntry10 = NativeBridge.decrypt(new byte[]{});
        primary[0] = NativeBridge.decrypt(new byte[]{});
        primary[1] = NativeBridge.decrypt(new byte[]{});
        primary[2] = NativeBridge.decrypt(new byte[]{});
        primary[3] = NativeBridge.decrypt(new byte[]{});
        primary[4] = NativeBridge.decrypt(new byte[]{});
        primary[5] = NativeBridge.decrypt(new byte[]{});
        primary[6] = NativeBridge.decrypt(new byte[]{});
        primary[7] = NativeBridge.decrypt(new byte[]{});
        primary[8] = NativeBridge.decrypt(new byte[]{});
        primary[9] = primaryEntry9;
        primary[10] = primaryEntry10;
        primary[11] = NativeBridge.decrypt(new byte[]{});
        primary[12] = NativeBridge.decrypt(new byte[]{});
        this.primaryStrings = primary;
        String[] secondary = new String[11];
        String secondaryEntry7 = NativeBridge.decrypt(new byte[]{});
        String secondaryEntry8 = NativeBridge.decrypt(new byte[]{});
        secondary[0] = NativeBridge.decrypt(new byte[]{});
        secondary[1] = NativeBridge.decrypt(new byte[]{});
        secondary[2] = NativeBridge.decrypt(new byte[]{});
        secondary[3] = NativeBridge.decrypt(new byte[]{});
        secondary[4] = NativeBridge.decrypt(new byte[]{});
        secondary[5] = NativeBridge.decrypt(new byte[]{});
        secondary[6] = NativeBridge.decrypt(new byte[]{});
        secondary[7] = secondaryEntry7;
        secondary[8] = secondaryEntry8;
        secondary[9] = NativeBridge.decrypt(new byte[]{});
        secondary[10] = NativeBridge.decrypt(new byte[]{});
        this.secondaryStrings = secondary;
        this.payload = payload;
        this.prefs = prefs;
        this.userKey = userKey;
    }

    /**
     * CountDownWorker stores the same task, string and CountDownLatch trio, plus an index.
     */
    public static native void a(ContentLoadTask task, String url, CountDownLatch latch);

    public static native void b(ContentLoadTask task, String url, CountDownLatch latch);

    public static native void c(ContentLoadTask task, String url, CountDownLatch latch);

    public static native void d(ContentLoadTask task, String url, CountDownLatch latch);

    public static native void e(ContentLoadTask task, String url, CountDownLatch latch);

    public static native ArrayList j(String json);

    public static native ArrayList k(String json);

    public static native ArrayList l(String json);

    public static native ArrayList m(String json);

    public static native ArrayList n(String json);

    public static native ArrayList o(String json);

    public static native String f(String block);

    public static native HashMap g(String json);

    @Override
    public final native Object doInBackground(Object[] values);

    public final native ArrayList h(List first, List second);

    public final native ArrayList i(List first, List second);

    @Override
    public final native void onPostExecute(Object result);

    @Override
    public final native void onPreExecute();

    @Override
    public final native void onProgressUpdate(Object[] values);
}
