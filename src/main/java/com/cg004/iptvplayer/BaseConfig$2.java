package com.cg004.iptvplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.File;

class BaseConfig$2 extends BroadcastReceiver {
    private static String[] $stringCache;
    final File val$destinationFile;
    final Context val$context;
    final long val$downloadId;

    public BaseConfig$2(long downloadId, Context context, File file) {
        this.val$downloadId = downloadId;
        this.val$context = context;
        this.val$destinationFile = file;
    }

    @Override
    public native void onReceive(Context context, Intent intent);
}
