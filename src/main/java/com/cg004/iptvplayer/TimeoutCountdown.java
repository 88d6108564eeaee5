/*
 * Countdown timer that holds an alert dialog, a text view and a HomeTabsAdapter for its tick and
 * finish handlers.
 */
package com.cg004.iptvplayer;

import android.app.AlertDialog;
import android.os.CountDownTimer;
import android.widget.TextView;

public final class TimeoutCountdown
extends CountDownTimer {
    public final AlertDialog dialog;
    public final HomeTabsAdapter listener;
    public final TextView textView;

    public TimeoutCountdown(TextView textView, AlertDialog alertDialog, HomeTabsAdapter homeTabsAdapter) {
        // It runs for 7000 ms with a tick every 1000 ms, so onTick fires roughly seven times with
        // about 7000, 6000, down to 1000 ms left, and then onFinish runs.
        super(7000L, 1000L);
        this.textView = textView;
        this.dialog = alertDialog;
        this.listener = homeTabsAdapter;
    }

    @Override
    public final native void onFinish();

    @Override
    public final native void onTick(long millisUntilFinished);
}
