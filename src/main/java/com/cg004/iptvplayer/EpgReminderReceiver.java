/*
 * Turns a broadcast Intent into a notification. It reads the "canal" and "titulo" extras, makes
 * sure the high-importance "epg_reminders" channel exists, and posts an auto-cancelling
 * notification with the programme as its title and the channel as its text.
 */
package com.cg004.iptvplayer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class EpgReminderReceiver extends BroadcastReceiver {
    /** Posts a reminder for the programme the Intent names ("titulo" on "canal"), on its own channel. */
    @Override public final void onReceive(Context context, Intent intent) {
        String canal = intent.getStringExtra("canal");
        String titulo = intent.getStringExtra("titulo");
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O on. Creating a channel with an id that
        // already exists does not fail, so this runs on every broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("epg_reminders",
                    context.getString(R.string.epg_reminders), NotificationManager.IMPORTANCE_HIGH));
        }
        Notification notification = new NotificationCompat.Builder(context, "epg_reminders")
                .setSmallIcon(R.drawable.ic_play_small)
                .setContentTitle(titulo)
                .setContentText(canal)
                .setAutoCancel(true)
                .build();
        // The notification id is the hash of channel plus title. A second reminder for the same
        // programme replaces the first, and different programmes get separate notifications unless
        // their hashes collide. A missing extra is concatenated as the text "null".
        manager.notify((canal + titulo).hashCode(), notification);
    }
}
