/*
 * Runnable that holds a status-JSON callback with a boolean flag and a JSON string, captured at
 * construction for run to use.
 */
package com.cg004.iptvplayer;

public final class StatusJsonCallbackTask
implements Runnable {
    public final BaseConfig.StatusJSONCallback callback;
    public final boolean flag;
    public final String json;

    public StatusJsonCallbackTask(BaseConfig.StatusJSONCallback statusJSONCallback, boolean flag, String json) {
        this.callback = statusJSONCallback;
        this.flag = flag;
        this.json = json;
    }

    @Override
    public final native void run();
}
