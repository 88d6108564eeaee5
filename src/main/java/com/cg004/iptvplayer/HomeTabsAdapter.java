/*
 * Runnable bound to the home activity with an integer index; TimeoutCountdown keeps one of these
 * as its listener.
 */
package com.cg004.iptvplayer;

public final class HomeTabsAdapter
implements Runnable {
    public final HomeActivity activity;
    public final int index;

    public HomeTabsAdapter(HomeActivity homeActivity, int index) {
        this.index = index;
        this.activity = homeActivity;
    }

    @Override
    public final native void run();
}
