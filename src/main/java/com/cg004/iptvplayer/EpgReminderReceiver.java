package com.cg004.iptvplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class EpgReminderReceiver extends BroadcastReceiver {
    @Override public final native void onReceive(Context context, Intent intent);
}
