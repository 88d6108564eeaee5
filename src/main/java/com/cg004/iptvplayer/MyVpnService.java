/*
 * Brings up a VPN interface that points DNS at custom servers. onStartCommand tears the interface
 * down on a "stop" action. For any other intent, null included, it restores the saved primary DNS
 * and calls startVpn; a failed start stops the service. Once a DNS is set, startVpn closes any
 * previous interface before building a new one, so vpnInterface holds at most one descriptor.
 * CUSTOM_DNS_1 and CUSTOM_DNS_2 are public statics, so other code can set them before the service
 * starts.
 */
package com.cg004.iptvplayer;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import cn.beingyi.sckit.shell.stringencryptionv3.NativeBridge;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MyVpnService extends VpnService {
    private static String[] stringPool;
    private static String TAG;
    private static String PREFS_NAME;
    public static String CUSTOM_DNS_1 = "";
    public static String CUSTOM_DNS_2 = "";
    private static String ACTIVE_DNS_KEY;
    private final ExecutorService executorService = Executors.newFixedThreadPool(2);
    private ParcelFileDescriptor vpnInterface;

    static {
        TAG = NativeBridge.decrypt(new byte[]{});
        PREFS_NAME = NativeBridge.decrypt(new byte[]{});
        ACTIVE_DNS_KEY = NativeBridge.decrypt(new byte[]{});
    }

    public static native Integer a();

    public static native Integer b();

    private static native Integer _lambda$startVpn$0();

    private static native Integer _lambda$startVpn$1();

    /** With no custom DNS set, the one saved as active (under its hidden pref names) is used. */
    private void carregarDnsSalvo(Context context) {
        if (CUSTOM_DNS_1 == null || CUSTOM_DNS_1.isEmpty()) {
            // Only the primary server is restored from prefs; CUSTOM_DNS_2 keeps whatever value it
            // already had.
            CUSTOM_DNS_1 = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(ACTIVE_DNS_KEY, "");
        }
    }

    /** "start" brings the VPN up with the custom DNS servers, "stop" takes it down. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as a sticky restart can deliver, takes the start path.
        if (intent != null && "stop".equals(intent.getAction())) {
            stopVpn();
            stopSelf();
            return START_NOT_STICKY;
        }
        carregarDnsSalvo(this);
        if (!startVpn()) {
            stopSelf();
            return START_NOT_STICKY;
        }
        return START_STICKY;
    }

    /** A VPN interface whose DNS servers are CUSTOM_DNS_1 and, when set, CUSTOM_DNS_2. */
    private boolean startVpn() {
        if (CUSTOM_DNS_1 == null || CUSTOM_DNS_1.isEmpty()) {
            Log.w(TAG, "Nenhum DNS customizado salvo; VPN não iniciada.");
            return false;
        }
        // Closing first means a restart swaps the interface instead of leaving the old descriptor
        // open.
        stopVpn();
        try {
            Builder builder = new Builder().setSession(getString(R.string.app_name))
                    .addAddress(InetAddress.getByName("10.111.222.1"), 32).addDnsServer(InetAddress.getByName(CUSTOM_DNS_1));
            if (CUSTOM_DNS_2 != null && !CUSTOM_DNS_2.isEmpty()) {
                builder.addDnsServer(InetAddress.getByName(CUSTOM_DNS_2));
            }
            // establish returns null when the app has not been prepared for VPN use, which
            // startVpn reports as false.
            vpnInterface = builder.establish();
        } catch (UnknownHostException | IllegalArgumentException | IllegalStateException e) {
            // Any of these failures leaves vpnInterface null, since stopVpn cleared it above, so
            // startVpn returns false.
            Log.w(TAG, "DNS customizado inválido ou VPN recusada: " + e.getMessage());
        }
        return vpnInterface != null;
    }

    private void stopVpn() {
        if (vpnInterface == null) {
            return;
        }
        try {
            vpnInterface.close();
        } catch (IOException e) {
            Log.w(TAG, "Falha ao fechar a VPN: " + e.getMessage());
        }
        // Clearing the field makes a second stopVpn return early.
        vpnInterface = null;
    }

    @Override
    public void onDestroy() {
        stopVpn();
        executorService.shutdownNow();
        super.onDestroy();
    }
}
