/*
 * A Runnable that keeps a ContentLoadTask, a source string, a CountDownLatch and an int index, all
 * fixed at construction; its run method has no Java body.
 */
package com.cg004.iptvplayer;

import java.util.concurrent.CountDownLatch;

public final class CountDownWorker implements Runnable {
    private static String[] stringPool;
    public final int index;
    public final ContentLoadTask task;
    public final String source;
    public final CountDownLatch latch;

    public CountDownWorker(ContentLoadTask task, String source, CountDownLatch latch, int index) {
        this.index = index;
        this.task = task;
        this.source = source;
        this.latch = latch;
    }

    @Override
    public final native void run();
}
