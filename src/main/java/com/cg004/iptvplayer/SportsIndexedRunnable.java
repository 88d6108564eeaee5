package com.cg004.iptvplayer;

/**
 * Runnable bound to one activity and an index fixed at construction.
 */
public final class SportsIndexedRunnable
implements Runnable {
    public final int index;
    public final FullscreenSportsActivity activity;

    public SportsIndexedRunnable(FullscreenSportsActivity fullscreenSportsActivity, int index) {
        this.index = index;
        this.activity = fullscreenSportsActivity;
    }

    @Override
    public final native void run();
}
