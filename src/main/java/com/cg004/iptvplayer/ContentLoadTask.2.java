package com.cg004.iptvplayer;

import java.util.concurrent.CountDownLatch;

public final class ContentLoadTask implements Runnable {

    private static String[] stringTable;
    public final ContentLoader loader;
    public final CountDownLatch latch;
    public final String serverUrl;
    public final boolean[] loadedFlags;
    public final int index;

    public ContentLoadTask(ContentLoader contentLoader, String serverUrl, boolean[] loadedFlags, CountDownLatch countDownLatch, int i) {
        this.index = i;
        this.loader = contentLoader;
        this.serverUrl = serverUrl;
        this.loadedFlags = loadedFlags;
        this.latch = countDownLatch;
    }

    @Override
    public final native void run();
}
