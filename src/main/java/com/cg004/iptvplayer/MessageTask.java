/*
 * Runnable pairing a BaseConfig.DynamicMessageCallback with an index, both final and set by the
 * constructor, for its native run.
 */
package com.cg004.iptvplayer;

public final class MessageTask implements Runnable {

    private static String[] stringTable;
    public final BaseConfig.DynamicMessageCallback callback;
    public final int index;

    public MessageTask(BaseConfig.DynamicMessageCallback dynamicMessageCallback, int index) {
        this.index = index;
        this.callback = dynamicMessageCallback;
    }

    @Override
    public final native void run();
}
