/*
 * Runnable holding two untyped objects and an index for its native run.
 */
package com.cg004.iptvplayer;

public final class StatusTask implements Runnable {

    private static String[] stringTable;
    public final Object first;
    public final Object second;
    public final int index;

    public StatusTask(Object first, Object second, int i) {
        this.index = i;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes index at 8 and stores the callback as first and the status text as second, the reverse
     * of the parameter order.
     */
    public StatusTask(String status, BaseConfig.StatusJSONCallback statusJSONCallback) {
        this.index = 8;
        this.second = status;
        this.first = statusJSONCallback;
    }

    @Override
    public final native void run();
}
