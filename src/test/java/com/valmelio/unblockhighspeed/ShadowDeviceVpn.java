package com.valmelio.unblockhighspeed;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowVpnService;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.DatagramSocket;
import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for the device's VPN, as Robolectric shadows: under Robolectric
 * VpnService.Builder.addAddress and VpnService.protect(DatagramSocket) throw NoSuchMethodError.
 * The builder records the address and the DNS servers that the VPN is built with (the servers
 * comma-separated, as the builder holds them) and hands out a pipe as the tunnel's descriptor; the
 * service protects the tunnel's socket.
 */
public final class ShadowDeviceVpn {
    /**
     * Static so a test can read them after the service is gone. reset() clears them when
     * Robolectric resets shadows between tests.
     */
    public static String lastAddress;
    public static String lastDnsServer;
    public static ParcelFileDescriptor lastInterface;

    private ShadowDeviceVpn() {
    }

    @Implements(VpnService.Builder.class)
    public static class Builder {
        @RealObject
        private VpnService.Builder realBuilder;
        private final List<String> dnsServers = new ArrayList<>();

        @Implementation
        protected VpnService.Builder addAddress(String address, int prefixLength) {
            lastAddress = address + "/" + prefixLength;
            // The real builder is returned so chained builder calls keep working.
            return realBuilder;
        }

        @Implementation
        protected VpnService.Builder addDnsServer(String address) {
            dnsServers.add(address);
            lastDnsServer = String.join(",", dnsServers);
            return realBuilder;
        }

        @Implementation
        protected ParcelFileDescriptor establish() {
            try {
                // The read end of a real pipe, so a test can check that the tunnel's descriptor
                // was closed. The write end is not kept.
                lastInterface = ParcelFileDescriptor.createPipe()[0];
                return lastInterface;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        @Resetter
        public static void reset() {
            lastAddress = null;
            lastDnsServer = null;
            lastInterface = null;
        }
    }

    @Implements(VpnService.class)
    public static class Service extends ShadowVpnService {
        @Implementation
        protected boolean protect(DatagramSocket socket) {
            // Reports success without doing anything, so the tunnel's socket setup goes on.
            return true;
        }
    }
}
