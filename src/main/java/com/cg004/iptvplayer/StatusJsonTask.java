/*
 * Runnable that pairs a status-JSON callback with an integer index; unlike StatusJsonCallbackTask,
 * it carries no JSON text or flag.
 */
package com.cg004.iptvplayer;

public final class StatusJsonTask
implements Runnable {
    public final BaseConfig.StatusJSONCallback callback;
    public final int index;

    public StatusJsonTask(BaseConfig.StatusJSONCallback statusJSONCallback, int index) {
        this.index = index;
        this.callback = statusJSONCallback;
    }

    @Override
    public final native void run();
}
