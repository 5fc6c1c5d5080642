/*
 * Runs a VPN session whose interface advertises one chosen DNS server, driven by ACTION_CONNECT
 * and ACTION_DISCONNECT intents. A connect intent carries a DnsConnection. getFinalDnsIpToConnect
 * picks its IPv6 or IPv4 server, and a worker thread then establishes the interface, opens a
 * protected datagram channel to local port 8087, enters the foreground with a notification and
 * records connectedDns. Disconnect and onDestroy close the interface, interrupt the worker and
 * clear connectedDns, while bound callers reach the running instance through DnsServiceBinder.
 * mInterface and connectedDns are written both on the start-command path and on the worker thread.
 */
package com.valmelio.unblockhighspeed.utils;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.VpnService;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;

import com.valmelio.unblockhighspeed.R;
import com.valmelio.unblockhighspeed.model.Dns;
import com.valmelio.unblockhighspeed.model.DnsConnection;
import com.valmelio.unblockhighspeed.view.dnsconnection.DnsActivity;

import java.net.InetSocketAddress;
import java.nio.channels.DatagramChannel;

public class DnsConnectionService extends VpnService {

    private static final String TAG = "DnsConnectionService";
    protected static final int NOTIFICATION_ID = 9990;
    public static final String ACTION_CONNECT = "com.valmelio.unblockhighspeed.utils.DnsConnectionService.ACTION_CONNECT";
    public static final String ACTION_DISCONNECT = "com.valmelio.unblockhighspeed.utils.DnsConnectionService.ACTION_DISCONNECT";
    /**
     * Intent extra key for the Serializable DnsConnection. An ACTION_CONNECT intent must carry it,
     * because its address, prefix and selected Dns are read without null checks.
     */
    public static final String NEW_DNS_CONNECTION = "com.valmelio.unblockhighspeed.utils.DnsConnectionService.NEW_DNS_CONNECTION";
    /**
     * Current VPN interface descriptor. Each connect replaces it on the worker thread, and
     * disconnect and onDestroy close it and set it to null.
     */
    private ParcelFileDescriptor mInterface;
    private Thread mThread;
    private final IBinder mBinder = new DnsServiceBinder();
    private PendingIntent notificationPendingIntent;
    /**
     * Set only after the foreground notification is shown, so a non-null value means a connect got
     * that far. Disconnect and destroy clear it.
     */
    private Dns connectedDns = null;

    public DnsConnectionService() {
    }

    @SuppressLint("InlinedApi")
    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        // A null intent arrives when the system recreates the service after START_STICKY. Nothing
        // is reconnected, and the service asks not to be restarted again.
        if (intent == null || intent.getAction() == null) {
            return START_NOT_STICKY;
        }

        switch (intent.getAction()) {
            case ACTION_CONNECT:
                DnsConnection dnsConnection = (DnsConnection) intent.getSerializableExtra(NEW_DNS_CONNECTION);
                String finalDnsIpToConnect = getFinalDnsIpToConnect(dnsConnection);

                //Start VPN Session at a Thread.
                mThread = new Thread(() -> {
                    // Captured before establish() overwrites mInterface, so the earlier session's
                    // descriptor is closed only after its replacement is up.
                    ParcelFileDescriptor previousInterface = mInterface;
                    mInterface = new Builder()
                            .setSession("Unblock@HighspeedService")
                            .addAddress(dnsConnection.getIpAddress(), dnsConnection.getIpPrefix())
                            .addDnsServer(finalDnsIpToConnect)
                            .establish();

                        try (DatagramChannel tunnel = DatagramChannel.open()) {
                            // Protect this socket, so package traffic is not looped back into the VPN interface.
                            if (tunnel.isOpen()) {
                                // If protect fails, the exception goes to the catch below. That
                                // skips the foreground start, the update of connectedDns and the
                                // closing of the previous interface.
                                if (!protect(tunnel.socket())) {
                                    throw new IllegalStateException("Cannot protect the tunnel");
                                }
                                // Connect to the server.
                                tunnel.connect(new InetSocketAddress("::1", 8087));

                                //Start the service in a foreground state
                                int foregroundServiceType = 0;
                                // API 34 and later need an explicit foreground service type. On
                                // older versions 0 passes no type.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    foregroundServiceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE;
                                }
                                ServiceCompat.startForeground(DnsConnectionService.this, NOTIFICATION_ID,
                                        getNotification(dnsConnection.getSelectedDns()), foregroundServiceType);
                                connectedDns = dnsConnection.getSelectedDns();
                            }
                            // The new interface replaces the one of an earlier connect
                            if (previousInterface != null) {
                                previousInterface.close();
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Building VPN Tunnel", e);
                        }
                }, "DnsConnectionRunnable");

                //start the thread
                mThread.start();
                // Sticky, so a killed service may be recreated. The recreation comes with a null
                // intent and is ignored at the top.
                return START_STICKY;
            case ACTION_DISCONNECT:
                try {
                    if (mInterface != null) {
                        mInterface.close();
                        mInterface = null;
                    }
                    // If no connect has run yet, mThread is null. The exception is caught and
                    // logged, and the state clearing below still runs.
                    mThread.interrupt();
                }catch (Exception e){
                    Log.e(TAG, "Action Disconnect: ",e );
                }
                connectedDns = null;
                stopForeground(true);
                stopSelf();
                return START_NOT_STICKY;
        }
        return START_NOT_STICKY;
    }

    /**
     * This is to set the connecting dns ip according to the user type pro/ non-pro
     * */
    @NonNull
    private static String getFinalDnsIpToConnect(DnsConnection dnsConnection) {
        String finalDnsIpToConnect;
        // A pro user gets the IPv6 server when it is non-empty and either IPv6 is preferred or no
        // IPv4 server is set. For example, a pro user with the preference off, IPv6 set and IPv4
        // empty gets IPv6. A non-pro user always gets the IPv4 value, even if it is empty.
        if (ConfigurationManager.getInstance().isUserPro()) {
            if (!dnsConnection.getSelectedDns().getIp6Dns1().isEmpty() && (ConfigurationManager.getInstance().isIp6Preferred() || dnsConnection.getSelectedDns().getIp4Dns1().isEmpty())) {
                finalDnsIpToConnect = dnsConnection.getSelectedDns().getIp6Dns1();
            } else {
                finalDnsIpToConnect = dnsConnection.getSelectedDns().getIp4Dns1();
            }
        } else {
            finalDnsIpToConnect = dnsConnection.getSelectedDns().getIp4Dns1();
        }
        return finalDnsIpToConnect;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind gets the same local binder, so clients in this process call methods on the
        // service object directly.
        return mBinder;
    }

    public Dns getConnectedDns() {
        return connectedDns;
    }

    /**
     * Local binder that hands out the service instance, usable only by clients in the same
     * process.
     */
    public class DnsServiceBinder extends Binder {
        public DnsConnectionService getService() {
            return DnsConnectionService.this;
        }
    }

    /**
     * Builds the connected-state notification naming the DNS server. On API 26+ the channel is
     * registered on every call, which is a no-op once it exists, and its id must match the
     * builder's channel id. The tap intent reopens DnsActivity and is built once, then cached.
     */
    private Notification getNotification(Dns dns) {
        String contentText = "Connected to " + dns.getDnsName();
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = NotificationChannelFactory.create("Unblock@Highspeed",
                    "Unblock@Highspeed", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        if(notificationPendingIntent == null){
            Intent intent = new Intent(this, DnsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // API 31 and later require an explicit mutability flag on a PendingIntent. Older
                // versions get only FLAG_UPDATE_CURRENT.
                notificationPendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            } else {
                notificationPendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat
                .Builder(this, "Unblock@Highspeed")
                .setSmallIcon(R.drawable.ic_lightning_notification)
                .setContentTitle("Unblocking the internet for you")
                .setContentText(contentText)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(notificationPendingIntent);
        return notificationBuilder.build();
    }

    @Override
    public void onDestroy() {
        if (mThread != null) {
            mThread.interrupt();
        }
        try {
            if (mInterface != null) {
                mInterface.close();
                mInterface = null;
            }
        } catch (Exception e) {
            Log.e(TAG, "onDestroy: ", e);
        }
        connectedDns = null;
        stopForeground(true);
        super.onDestroy();
    }

}
