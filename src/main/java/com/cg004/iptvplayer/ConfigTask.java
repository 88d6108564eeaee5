/*
 * Runnable that stores a config callback and an integer index, both final, for run to use.
 */
package com.cg004.iptvplayer;

public final class ConfigTask
implements Runnable {
    public final BaseConfig.Callback callback;
    public final int index;

    public ConfigTask(BaseConfig.Callback callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final native void run();
}
