package com.cg004.iptvplayer;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import cn.beingyi.sckit.shell.stringencryptionv3.NativeBridge;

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

    private native void carregarDnsSalvo(Context context);

    @Override
    public native int onStartCommand(Intent intent, int flags, int startId);

    private native boolean startVpn();

    private native void stopVpn();

    @Override
    public native void onDestroy();
}
