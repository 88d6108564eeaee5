package com.cg004.iptvplayer;

public final class VodTask implements Runnable {

    private static String[] stringTable;
    public final VodPlayerActivity activity;
    public final int index;

    public VodTask(VodPlayerActivity vodPlayerActivity, int index) {
        this.index = index;
        this.activity = vodPlayerActivity;
    }

    /** Shows the time, and again every second while the film plays. */
    @Override
    public final void run() {
        activity.showTime();
        if (activity.player.isPlaying()) {
            activity.progressHandler.postDelayed(this, 1000);
        }
    }
}
