/*
 * Network helpers. They report the active network's ConnectivityManager type, find the first
 * non-loopback address of one IP family, validate IPv4 and IPv6 strings with Commons Validator,
 * and time a blocking reachability check. getDeviceIPAddress also stores a prefix length that
 * getIpPrefix returns, so it must run first; before that, getIpPrefix returns null.
 */
package com.valmelio.unblockhighspeed.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

import org.apache.commons.validator.routines.InetAddressValidator;

public class IpTool {
    private static final String TAG = "IpTool";
    Context mContext;
    Integer ipPrefix;

    public IpTool(Context context){
        this.mContext = context;
    }

    public Integer getActiveNetworkType(){
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            if (activeNetwork != null) {
                return activeNetwork.getType();
            }
        }
        return null;
    }

    /**
     * Scans interfaces in enumeration order, and the first matching non-loopback address wins,
     * uppercased. ipPrefix is updated for each non-loopback interface before its addresses are
     * scanned, so it ends with the prefix of the last such interface that has an address of the
     * requested family. Returns an empty string when nothing matches or the enumeration throws.
     */
    public String getDeviceIPAddress(boolean ipv4 ) {
        String result = "";
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if(!intf.isLoopback()) {
                    for (InterfaceAddress interfaceAddress : intf.getInterfaceAddresses()){
                        // True for IPv4 addresses when ipv4 is set, and for every non-IPv4 address
                        // when it is not.
                        if (interfaceAddress.getAddress() instanceof Inet4Address == ipv4) {
                            ipPrefix = (int) interfaceAddress.getNetworkPrefixLength();
                            break;
                        }
                    }
                }

                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        String sAddr = addr.getHostAddress().toUpperCase();
                        if(ipv4) {
                            if (addr instanceof Inet4Address) {
                                return sAddr;
                            }
                        }else {
                            if (addr instanceof Inet6Address) {
                                    return sAddr;
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public Integer getIpPrefix(){
        return ipPrefix;
    }

    public boolean isValidIp4(String ip){
        return InetAddressValidator.getInstance().isValidInet4Address(ip);
    }

    public boolean isValidIp6(String ip){
        return InetAddressValidator.getInstance().isValidInet6Address(ip);
    }

    /**
     * @param ip Ip address which needs to be checked
     * @return The ping time in milliseconds
     * **/
    public long[] getPingTime(String ip) throws InterruptedException {
        // The one-element array lets the lambda hand its result back to this thread.
        long[] pingTime = new long[1];
        Thread pingThread = new Thread(() -> {
            long start = System.currentTimeMillis();
            try {
                if(InetAddress.getByName(ip).isReachable(5000)){
                    pingTime[0] = System.currentTimeMillis() - start;
                    // Pads a successful check to at least 1500 ms overall without changing the
                    // reported time. A host reachable after 200 ms causes a 1300 ms sleep, and 200
                    // is still returned.
                    long timeLeft = 1500 - pingTime[0];
                    if (timeLeft > 0) {
                        Thread.sleep(timeLeft);
                    }
                }else {
                    // Integer.MAX_VALUE marks a host that was unreachable within 5000 ms or whose
                    // lookup failed.
                    pingTime[0] = Integer.MAX_VALUE;
                }
            } catch (IOException | InterruptedException e) {
                pingTime[0] = Integer.MAX_VALUE;
            }
        });
        pingThread.start();
        // join makes the call synchronous: the caller blocks for the whole check plus the padding.
        pingThread.join();
        return pingTime;
    }
}
