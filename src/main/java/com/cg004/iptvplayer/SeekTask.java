package com.cg004.iptvplayer;

/**
 * Runnable for the player activity; its index is fixed when the task is created.
 */
public final class SeekTask
implements Runnable {
    public final int index;
    public final VodPlayerActivity activity;

    public SeekTask(VodPlayerActivity vodPlayerActivity, int index) {
        this.index = index;
        this.activity = vodPlayerActivity;
    }

    @Override
    public final native void run();
}
