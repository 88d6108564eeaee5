/*
 * Runnable keyed by an index that acts on a FullscreenPlayerActivity when run; any index other
 * than 0 makes run do nothing.
 */
package com.cg004.iptvplayer;

public final class FullscreenTask implements Runnable {

    private static String[] stringTable;
    public final FullscreenPlayerActivity activity;
    public final int index;

    public FullscreenTask(FullscreenPlayerActivity fullscreenPlayerActivity, int index) {
        this.index = index;
        this.activity = fullscreenPlayerActivity;
    }

    /** Index 0 hides the info overlay. */
    @Override
    public final void run() {
        if (index == 0) {
            activity.hideOverlay();
        }
    }
}
