/*
 * Loads the app configuration for SplashActivity by asking many servers at once. The constructor
 * fills 13 primary and 11 fallback URL slots. onPreExecute shows the progress bar. doInBackground
 * starts one ContentLoadWorker thread per URL and waits for the whole round; it moves on to the
 * fallback list only if loaded is still false. onPostExecute reads only loaded and error: on
 * success it opens LoginActivity, otherwise it shows the retry/exit dialog. Each worker receives
 * this loader, its URL, the round's flag array, the round's latch and its slot index.
 */
package com.cg004.iptvplayer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;

import cn.beingyi.sckit.shell.stringencryptionv3.NativeBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

public final class ContentLoader extends AsyncTask {

    private static String[] stringTable;
    public final SplashActivity activity;
    public String appName = null;
    public String key = null;
    public JSONObject json = null;
    public boolean loaded = false;
    public String error = null;

    public final String[] primaryUrls;

    public final String[] fallbackUrls;

    public ContentLoader(SplashActivity splashActivity) {
        this.activity = splashActivity;
        // Slots 11 and 12 take the two values decrypted first, so the array order differs from the
        // order of decryption.
        String[] primary = new String[13];
        String primaryTail1 = NativeBridge.decrypt(new byte[] {});
        String primaryTail2 = NativeBridge.decrypt(new byte[] {});
        primary[0] = NativeBridge.decrypt(new byte[] {});
        primary[1] = NativeBridge.decrypt(new byte[] {});
        primary[2] = NativeBridge.decrypt(new byte[] {});
        primary[3] = NativeBridge.decrypt(new byte[] {});
        primary[4] = NativeBridge.decrypt(new byte[] {});
        primary[5] = NativeBridge.decrypt(new byte[] {});
        primary[6] = NativeBridge.decrypt(new byte[] {});
        primary[7] = NativeBridge.decrypt(new byte[] {});
        primary[8] = NativeBridge.decrypt(new byte[] {});
        primary[9] = NativeBridge.decrypt(new byte[] {});
        primary[10] = NativeBridge.decrypt(new byte[] {});
        primary[11] = primaryTail1;
        primary[12] = primaryTail2;
        this.primaryUrls = primary;
        // Same layout as the primary list: slots 9 and 10 hold the two values decrypted before the
        // rest.
        String[] fallback = new String[11];
        String fallbackTail1 = NativeBridge.decrypt(new byte[] {});
        String fallbackTail2 = NativeBridge.decrypt(new byte[] {});
        fallback[0] = NativeBridge.decrypt(new byte[] {});
        fallback[1] = NativeBridge.decrypt(new byte[] {});
        fallback[2] = NativeBridge.decrypt(new byte[] {});
        fallback[3] = NativeBridge.decrypt(new byte[] {});
        fallback[4] = NativeBridge.decrypt(new byte[] {});
        fallback[5] = NativeBridge.decrypt(new byte[] {});
        fallback[6] = NativeBridge.decrypt(new byte[] {});
        fallback[7] = NativeBridge.decrypt(new byte[] {});
        fallback[8] = NativeBridge.decrypt(new byte[] {});
        fallback[9] = fallbackTail1;
        fallback[10] = fallbackTail2;
        this.fallbackUrls = fallback;
    }

    @Override
    public final void onPreExecute() {
        // Runs on the UI thread before doInBackground starts, so the bar is visible for the whole
        // time the requests run.
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    /** Asks every config server at once, the fallback list only when no primary one answered. */
    @Override
    public final Object doInBackground(Object[] params) {
        // At most two rounds: the primary list, then the fallback list.
        for (String[] urls : new String[][] {primaryUrls, fallbackUrls}) {
            // A fresh array every round, one slot per URL, shared by all workers of that round so
            // each can mark its own index.
            boolean[] loadedFlags = new boolean[urls.length];
            // Counts one per URL. await returns once the count reaches zero, e.g. after all 13
            // primary workers have counted down.
            CountDownLatch latch = new CountDownLatch(urls.length);
            for (int i = 0; i < urls.length; i++) {
                // Every thread of the round is started before waiting, so the requests of a round
                // run in parallel.
                new Thread(new ContentLoadWorker(this, urls[i], loadedFlags, latch, i)).start();
            }
            try {
                latch.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops without trying the fallback list; json is
                // returned as it stands.
                Thread.currentThread().interrupt();
                break;
            }
            // Checked only after the whole round has finished. If loaded became true during the
            // primary round, the 11 fallback URLs are never contacted.
            if (loaded) {
                break;
            }
        }
        // This can be null when no round loaded; onPostExecute decides by loaded and ignores this
        // value.
        return json;
    }

    public static native ArrayList l(String jsonResponse);

    public static native ArrayList m(String jsonResponse);

    public static native ArrayList n(String jsonResponse);

    public static native ArrayList o(String jsonResponse);

    public static native ArrayList p(String jsonResponse);

    public static native ArrayList q(String jsonResponse);

    public static native HashMap j(String jsonResponse);

    public static native String i(String encoded);

    public static native void a(ContentLoader loader, String url,
        CountDownLatch latch);

    public static native void b(ContentLoader loader, String url,
        boolean[] loadedFlags, CountDownLatch latch);

    public static native void c(ContentLoader loader, String url,
        boolean[] loadedFlags, CountDownLatch latch);

    public static native void d(ContentLoader loader,
        CountDownLatch latch);

    public static native void e(ContentLoader loader, String url,
        boolean[] loadedFlags, CountDownLatch latch);

    public static native void f(ContentLoader loader, String url,
        boolean[] loadedFlags, CountDownLatch latch);

    public static native void g(ContentLoader loader, String url,
        boolean[] loadedFlags, CountDownLatch latch);

    public static native void h(ContentLoader loader, String expirationDate,
        boolean[] loadedFlags, CountDownLatch latch);

    @Override
    public final native void onProgressUpdate(Object[] values);

    @Override
    public final void onPostExecute(Object result) {
        // Hidden for both outcomes, before the branch.
        activity.progressBar.setVisibility(View.GONE);
        if (loaded) {
            // On success the splash screen is replaced by LoginActivity, and finish keeps the
            // splash screen off the back stack.
            activity.startActivity(new Intent(activity, LoginActivity.class));
            activity.finish();
            return;
        }
        // On failure the error text goes to a non-cancelable dialog: its retry button calls
        // loadConfig and its exit button finishes the splash screen.
        new SplashImagesCallback(activity).onImagesLoadFailed(error);
    }

    public final native boolean k(SharedPreferences preferences);
}
