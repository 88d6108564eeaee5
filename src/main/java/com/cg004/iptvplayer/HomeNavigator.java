/*
 * Runnable that holds a home message callback with a message string and a single long time value,
 * all fixed at construction.
 */
package com.cg004.iptvplayer;

public final class HomeNavigator
implements Runnable {
    public final HomeMessageCallback callback;
    public final String message;
    public final long time;

    public HomeNavigator(HomeMessageCallback homeMessageCallback, String message, long time) {
        this.callback = homeMessageCallback;
        this.message = message;
        this.time = time;
    }

    @Override
    public final native void run();
}
