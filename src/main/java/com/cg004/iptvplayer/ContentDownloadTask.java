/*
 * Runnable that pairs a BaseConfig.ContentDownloadCallback with either an explicit index or a
 * Context, for its native run method.
 */
package com.cg004.iptvplayer;

import android.content.Context;

public final class ContentDownloadTask implements Runnable {

    private static String[] stringTable;
    public final BaseConfig.ContentDownloadCallback callback;
    public final int index;
    public final Context context;

    /**
     * In this variant context is null and index is whatever the caller passes.
     */
    public ContentDownloadTask(BaseConfig.ContentDownloadCallback contentDownloadCallback, int index) {
        this.index = index;
        this.callback = contentDownloadCallback;
        this.context = null;
    }

    /**
     * With the callback first and the Context second, index is fixed at 0.
     */
    public ContentDownloadTask(BaseConfig.ContentDownloadCallback contentDownloadCallback, Context context) {
        this.index = 0;
        this.callback = contentDownloadCallback;
        this.context = context;
    }

    /**
     * The reversed argument order selects index 1, so which variant you get depends on the order
     * of the two arguments and not only on their types.
     */
    public ContentDownloadTask(Context context, BaseConfig.ContentDownloadCallback contentDownloadCallback) {
        this.index = 1;
        this.context = context;
        this.callback = contentDownloadCallback;
    }

    @Override
    public final native void run();
}
