package com.cg004.iptvplayer;

public final class ColorsTask implements Runnable {

    private static String[] stringTable;
    public final BaseConfig.ColorsCallback callback;
    public final int index;

    public ColorsTask(BaseConfig.ColorsCallback colorsCallback, int i) {
        this.index = i;
        this.callback = colorsCallback;
    }

    @Override
    public final native void run();
}
