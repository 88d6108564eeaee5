/*
 * Broadcast receiver built for one download id, keeping the context and the destination file. Its
 * onReceive is declared native, so the broadcast is handled outside Java.
 */
package com.cg004.iptvplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.File;

class DownloadCompleteReceiver extends BroadcastReceiver {
    private static String[] $stringCache;
    final File destinationFile;
    final Context context;
    final long downloadId;

    public DownloadCompleteReceiver(long downloadId, Context context, File file) {
        this.downloadId = downloadId;
        this.context = context;
        this.destinationFile = file;
    }

    @Override
    public native void onReceive(Context context, Intent intent);
}
