/*
 * Runnable that holds a config callback, a string value and an integer mode for run to use.
 */
package com.cg004.iptvplayer;

public final class ConfigCallbackTask
implements Runnable {
    public final BaseConfig.Callback callback;
    public final int mode;
    public final String value;

    /**
     * The two-argument form fixes mode at 0, so it is the same as the three-argument form called
     * with mode 0.
     */
    public ConfigCallbackTask(BaseConfig.Callback callback, String value) {
        this.mode = 0;
        this.value = value;
        this.callback = callback;
    }

    public ConfigCallbackTask(BaseConfig.Callback callback, String value, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final native void run();
}
