/*
 * Downloads and parses one server's JSON config on a worker thread. It is one of several workers
 * that share a ContentLoader, a flags array and a CountDownLatch. The first parsed config is
 * stored in the loader. Each worker that parses marks its own slot in the flags, and every worker
 * counts the latch down so a waiting thread can go on.
 */
package com.cg004.iptvplayer;

import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContentLoadWorker implements Runnable {

    private static String[] stringTable;
    public final ContentLoader loader;
    public final CountDownLatch latch;
    public final String serverUrl;
    public final boolean[] loadedFlags;
    public final int index;

    public ContentLoadWorker(ContentLoader contentLoader, String serverUrl, boolean[] loadedFlags, CountDownLatch countDownLatch, int index) {
        this.index = index;
        this.loader = contentLoader;
        this.serverUrl = serverUrl;
        this.loadedFlags = loadedFlags;
        this.latch = countDownLatch;
    }

    /** Downloads this server's config; the first one that arrives is the loader's. One that can't be read or parsed sets the config-load message. */
    @Override
    public final void run() {
        try {
            JSONObject config = new JSONObject(String.valueOf(BaseConfig.downloadUrl(serverUrl)));
            // Holding the loader's lock makes the check and the store one step, so a slower worker
            // cannot overwrite the config that arrived first.
            synchronized (loader) {
                if (!loader.loaded) {
                    loader.json = config;
                    loader.loaded = true;
                }
            }
            // This slot is set even when another server's config was the one kept.
            loadedFlags[index] = true;
        } catch (JSONException e) {
            loader.error = loader.activity.getString(R.string.config_load_failed);
        } finally {
            // This is in finally so the latch still reaches zero when a download fails, and a
            // thread waiting on it is released.
            latch.countDown();
        }
    }
}
