/*
 * Runnable that stores a FullscreenPlayerActivity, a count and an index for its native run; the
 * constructor assigns all three final fields.
 */
package com.cg004.iptvplayer;

public final class FullscreenIndexTask implements Runnable {

    private static String[] stringTable;
    public final FullscreenPlayerActivity activity;
    public final int count;
    public final int index;

    public FullscreenIndexTask(FullscreenPlayerActivity activity, int count, int index) {
        this.index = index;
        this.activity = activity;
        this.count = count;
    }

    @Override
    public final native void run();
}
