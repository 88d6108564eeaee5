/*
 * Runnable that keeps a config callback, an Exception and an integer index, all fixed at
 * construction, for run to use.
 */
package com.cg004.iptvplayer;

public final class ExceptionTask
implements Runnable {
    public final BaseConfig.Callback callback;
    public final Exception exception;
    public final int index;

    public ExceptionTask(BaseConfig.Callback callback, Exception exception, int index) {
        this.index = index;
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public final native void run();
}
