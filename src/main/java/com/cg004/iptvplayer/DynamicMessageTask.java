/*
 * Runnable that carries a timed message (its text, start and end times and a flag) together with
 * the message callback it belongs to.
 */
package com.cg004.iptvplayer;

public final class DynamicMessageTask
implements Runnable {
    public final BaseConfig.DynamicMessageCallback callback;
    public final boolean flag;
    public final String message;
    public final long endTime;
    public final int mode;
    public final long startTime;

    /**
     * Building from a HomeMessageCallback sets mode 1; here the flag comes before the message,
     * while the other constructor takes it last.
     */
    public DynamicMessageTask(HomeMessageCallback homeMessageCallback, boolean flag, String message, long startTime, long endTime) {
        this.mode = 1;
        this.callback = homeMessageCallback;
        this.flag = flag;
        this.message = message;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Building from any DynamicMessageCallback sets mode 0, so mode records which constructor
     * built the task.
     */
    public DynamicMessageTask(BaseConfig.DynamicMessageCallback dynamicMessageCallback, String message, long startTime, long endTime, boolean flag) {
        this.mode = 0;
        this.callback = dynamicMessageCallback;
        this.message = message;
        this.startTime = startTime;
        this.endTime = endTime;
        this.flag = flag;
    }

    @Override
    public final native void run();
}
