/*
 * Runnable pairing a BaseConfig.ColorsCallback with an int index, both set once by the constructor
 * for its native run method.
 */
package com.cg004.iptvplayer;

public final class ColorsTask implements Runnable {

    private static String[] stringTable;
    public final BaseConfig.ColorsCallback callback;
    public final int index;

    public ColorsTask(BaseConfig.ColorsCallback colorsCallback, int index) {
        this.index = index;
        this.callback = colorsCallback;
    }

    @Override
    public final native void run();
}
