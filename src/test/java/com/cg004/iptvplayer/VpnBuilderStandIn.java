package com.cg004.iptvplayer;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Test stand-in for the device's VPN system service, which the host has not: establish()
 * records the DNS servers of the interface asked for and hands back a file as its descriptor.
 */
@Implements(VpnService.Builder.class)
public class VpnBuilderStandIn {
    static final List<String> dnsServers = new ArrayList<>();

    @RealObject
    private VpnService.Builder builder;

    @Implementation
    protected ParcelFileDescriptor establish() throws Exception {
        Field config = VpnService.Builder.class.getDeclaredField("mConfig");
        config.setAccessible(true);
        Object vpnConfig = config.get(builder);
        dnsServers.clear();
        for (Object server : (List<?>) vpnConfig.getClass().getField("dnsServers").get(vpnConfig)) {
            dnsServers.add(String.valueOf(server));
        }
        File tun = File.createTempFile("tun", null);
        tun.deleteOnExit();
        return ParcelFileDescriptor.open(tun, ParcelFileDescriptor.MODE_READ_WRITE);
    }
}
