package com.cg004.iptvplayer;

public final class ContentDownloadTask implements Runnable {

    private static String[] stringTable;
    public final BaseConfig.ContentDownloadCallback callback;
    public final int index;

    public ContentDownloadTask(BaseConfig.ContentDownloadCallback contentDownloadCallback, int i) {
        this.index = i;
        this.callback = contentDownloadCallback;
    }

    @Override
    public final native void run();
}
