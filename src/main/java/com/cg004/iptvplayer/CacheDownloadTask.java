/*
 * Runnable that carries an integer type and an untyped payload for its run method, both fixed at
 * construction.
 */
package com.cg004.iptvplayer;

import java.util.concurrent.CountDownLatch;

public final class CacheDownloadTask implements Runnable {
    private static String[] lookupStrings;
    public final int type;
    public final Object payload;

    public CacheDownloadTask(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    /**
     * Always uses type 2 with the latch as payload; the ContentLoadTask argument is not stored.
     */
    public CacheDownloadTask(ContentLoadTask task, CountDownLatch countDownLatch) {
        this.type = 2;
        this.payload = countDownLatch;
    }

    @Override
    public final native void run();

}
