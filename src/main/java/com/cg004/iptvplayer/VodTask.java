package com.cg004.iptvplayer;

public final class VodTask implements Runnable {

    private static String[] stringTable;
    public final VodPlayerActivity activity;
    public final int index;

    public VodTask(VodPlayerActivity vodPlayerActivity, int i) {
        this.index = i;
        this.activity = vodPlayerActivity;
    }

    @Override
    public final native void run();
}
