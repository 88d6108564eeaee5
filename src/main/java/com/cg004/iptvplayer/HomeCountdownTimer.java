/*
 * A CountDownTimer bound to a HomeActivity that runs for millisInFuture milliseconds; onTick and
 * onFinish are declared native.
 */
package com.cg004.iptvplayer;

import android.os.CountDownTimer;

public final class HomeCountdownTimer extends CountDownTimer {
    private static String[] stringTable;
    public final HomeActivity activity;

    public HomeCountdownTimer(HomeActivity homeActivity, long millisInFuture) {
        // 1000L is the tick interval, so onTick fires about once per second until the time runs
        // out.
        super(millisInFuture, 1000L);
        this.activity = homeActivity;
    }

    @Override
    public final native void onFinish();

    @Override
    public final native void onTick(long millisUntilFinished);
}
