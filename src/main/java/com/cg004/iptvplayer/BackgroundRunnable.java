/*
 * Runnable that hands a BackgroundTask, an image URL, an image path, a shared CountDownLatch and
 * an index to its native run method. The constructor only stores these in final fields.
 */
package com.cg004.iptvplayer;

import java.util.concurrent.CountDownLatch;

public final class BackgroundRunnable implements Runnable {

    private static String[] stringTable;
    public final BackgroundTask task;
    public final CountDownLatch latch;
    public final String url;
    public final String name;
    public final int index;

    /**
     * The names change on the way in: imageUrl is stored as url and imagePath as name.
     */
    public BackgroundRunnable(BackgroundTask backgroundTask, String imageUrl,
        String imagePath, CountDownLatch countDownLatch, int index) {
        this.index = index;
        this.task = backgroundTask;
        this.url = imageUrl;
        this.name = imagePath;
        this.latch = countDownLatch;
    }

    @Override
    public final native void run();
}
