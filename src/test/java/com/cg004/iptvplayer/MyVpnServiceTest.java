/*
 * Runs MyVpnService through ServiceController with "start" and "stop" actions. VpnBuilderStandIn
 * is installed as a shadow and records the DNS servers given to the VPN builder in its static
 * dnsServers list. The DNS addresses are static fields on MyVpnService, so @After blanks them. A
 * third test delivers an Intent to EpgReminderReceiver and reads the posted notification and its
 * channel from the shadow NotificationManager.
 */
package com.cg004.iptvplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = VpnBuilderStandIn.class)
public class MyVpnServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void forgetDns() {
        MyVpnService.CUSTOM_DNS_1 = "";
        MyVpnService.CUSTOM_DNS_2 = "";
    }

    /** The Intent DispatchRunnable's default branch starts the service with. */
    private static Intent action(String action) {
        return new Intent(RuntimeEnvironment.getApplication(), MyVpnService.class).setAction(action);
    }

    @Test
    public void startSetsTheCustomDnsAndStopTakesTheVpnDown() {
        MyVpnService.CUSTOM_DNS_1 = "1.1.1.1";
        MyVpnService.CUSTOM_DNS_2 = "8.8.4.4";
        // The arguments are flags 0 and start id 1; the stop command uses start id 2. Both
        // addresses must reach the builder in order, and the service keeps running.
        ServiceController<MyVpnService> service = Robolectric.buildService(MyVpnService.class, action("start")).create().startCommand(0, 1);
        assertEquals(List.of("1.1.1.1", "8.8.4.4"), VpnBuilderStandIn.dnsServers);
        assertFalse(shadowOf(service.get()).isStoppedBySelf());

        service.withIntent(action("stop")).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
    }

    @Test
    public void withNoDnsSavedTheVpnIsNotStarted() {
        // The shadow's list is static and keeps entries from earlier tests, so it is cleared
        // first. With both DNS fields blank, nothing is added and the service stops itself.
        VpnBuilderStandIn.dnsServers.clear();
        ServiceController<MyVpnService> service = Robolectric.buildService(MyVpnService.class, action("start")).create().startCommand(0, 1);
        assertTrue(VpnBuilderStandIn.dnsServers.isEmpty());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void epgReminderPostsANotificationForTheProgramme() {
        Intent reminder = new Intent(context, EpgReminderReceiver.class).putExtra("canal", "Globo").putExtra("titulo", "Jornal");
        new EpgReminderReceiver().onReceive(context, reminder);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Index 0 is the only notification expected: the programme title becomes the content title
        // and the channel name becomes the text, on channel "epg_reminders", whose name comes from
        // R.string.epg_reminders.
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Jornal", shadowOf(posted).getContentTitle().toString());
        assertEquals("Globo", shadowOf(posted).getContentText().toString());
        assertEquals("epg_reminders", posted.getChannelId());
        assertEquals(context.getString(R.string.epg_reminders), manager.getNotificationChannel("epg_reminders").getName().toString());
    }
}
