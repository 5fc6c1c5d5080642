/*
 * Holds the state of the DNS connection screen as LiveData flags and turns user actions into start
 * commands for DnsConnectionService. The DNS list is assembled from ConfigurationManager, and the
 * selected entry is kept in selectedDns. handleDnsConnection either checks the selection and the
 * network and then raises isCheckingVpnPermission, or disconnects. connectVpnService later sends
 * ACTION_CONNECT with the deviceIp and deviceIpPrefix that getIpConfig stored during
 * handleDnsConnection, so that call has to come first. isSwitching is shared between
 * setSelectedDns(int) and handleDnsConnection, and it lets a connected session reconnect with a
 * new server instead of disconnecting.
 */
package com.valmelio.unblockhighspeed.view.dnsconnection;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valmelio.unblockhighspeed.model.Dns;
import com.valmelio.unblockhighspeed.model.DnsConnection;
import com.valmelio.unblockhighspeed.utils.ConfigurationManager;
import com.valmelio.unblockhighspeed.utils.ConnectionState;
import com.valmelio.unblockhighspeed.utils.DnsConnectionService;
import com.valmelio.unblockhighspeed.utils.IpTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DnsViewModel extends AndroidViewModel {

    private static final String TAG = "DnsViewModel";

    /**
     * Stays null until getDnsList runs, so getDnsList must be called before setSelectedDns(int),
     * which reads it.
     */
    MutableLiveData<List<Dns>> dnsList;
    MutableLiveData<Dns> selectedDns;
    MutableLiveData<Boolean> isDnsConnected;
    MutableLiveData<Boolean> isDnsConnecting;
    MutableLiveData<Boolean> isDnsSwitching;
    MutableLiveData<Boolean> isDnsDisconnecting;
    MutableLiveData<Boolean> isCheckingVpnPermission;
    MutableLiveData<Boolean> isServiceRunning;
    MutableLiveData<String> dnsConnectError = new MutableLiveData<>("");
    /**
     * deviceIp and deviceIpPrefix are written by getIpConfig on the caller's thread and read later
     * by the timer thread in connectVpnService.
     */
    String deviceIp;
    Integer deviceIpPrefix;

    /**
     * Set only by setSelectedDns(int) while connected; it forces handleDnsConnection into its
     * connect branch and is cleared at the end of that call.
     */
    boolean isSwitching;

    public DnsViewModel(@NonNull Application application) {
        super(application);
        isDnsConnected = new MutableLiveData<>(false);
        selectedDns = new MutableLiveData<Dns>(null);
        isCheckingVpnPermission = new MutableLiveData<>(false);
        isDnsConnecting = new MutableLiveData<>(false);
        isDnsSwitching = new MutableLiveData<>(false);

        isDnsDisconnecting = new MutableLiveData<>(false);

        isServiceRunning = new MutableLiveData<>(false);

        isSwitching = false;
    }

    /**
     * Each call creates a new LiveData and posts the merged list to it, so only the instance
     * returned by the latest call receives the value.
     */
    public LiveData<List<Dns>> getDnsList() {
        dnsList = new MutableLiveData<>();
        loadDnsList();
        return dnsList;
    }

    /**
     * Pro users get all pro, custom and default entries in that order, unfiltered; other users get
     * custom and then default entries, skipping any whose primary IPv4 string is empty.
     */
    private void loadDnsList() {
        List<Dns> mergedList = new ArrayList<>();

        if (ConfigurationManager.getInstance().isUserPro()) {
            mergedList.addAll(ConfigurationManager.getInstance().getProDnsList());
            mergedList.addAll(ConfigurationManager.getInstance().getCustomDnsList());
            mergedList.addAll(ConfigurationManager.getInstance().getDefaultDnsList());
        }
        else {
            // Only add DNSes that have a primary IPv4 address
            for (Dns customDns: ConfigurationManager.getInstance().getCustomDnsList()) {
                if (!customDns.getIp4Dns1().isEmpty())
                    mergedList.add(customDns);
            }

            for (Dns defaultDns: ConfigurationManager.getInstance().getDefaultDnsList()) {
                if (!defaultDns.getIp4Dns1().isEmpty())
                    mergedList.add(defaultDns);
            }
        }

        // postValue delivers on the main thread later, so dnsList.getValue() can still be null
        // right after this returns, and setSelectedDns(int) then does nothing.
        dnsList.postValue(mergedList);
    }

    public void handleDnsConnection() {
        // Connects when the connected flag is false or a switch is pending; a true or null flag
        // with no switch falls to disconnectVpnService.
        if ((isDnsConnected.getValue() != null && !isDnsConnected.getValue()) || isSwitching) {

            if (selectedDns.getValue() != null) {
                // Besides classifying the network, this stores the device IP and prefix that
                // connectVpnService sends to the service.
                ConnectionState connectionState = getIpConfig();
                switch (connectionState) {
                    case NO_CONNECTION:
                        dnsConnectError.postValue("Not connected to any network");
                        break;
                    case UNKNOWN:
                        dnsConnectError.postValue("Unknown error occurred! Please try again.");
                        break;
                    case MOBILE_DATA:
                    case WIFI:
                        // A switch shows the switching indicator instead of the connecting one;
                        // either way the permission flag is set with setValue, which must run on
                        // the main thread.
                        if (isSwitching)
                            isDnsSwitching.postValue(true);
                        else
                            isDnsConnecting.postValue(true);

                        // Request for VPN permission
                        isCheckingVpnPermission.setValue(true);
                        break;
                }
            }
            else
                dnsConnectError.postValue("Please select DNS Server first.");
        }
        else
            disconnectVpnService();

        // Reset on every path, so a switch request set by setSelectedDns(int) affects only this
        // one call.
        isSwitching = false;
    }

    /**
     * Returns NO_CONNECTION when there is no active network type, and UNKNOWN when the IP is empty
     * or the prefix is null. For example, an active Wi-Fi network with an IP and prefix gives
     * WIFI, while any type other than Wi-Fi or mobile gives UNKNOWN.
     */
    private ConnectionState getIpConfig() {

        IpTool ipTool = new IpTool(getApplication());

        if (ipTool.getActiveNetworkType() != null) {

            deviceIp = ipTool.getDeviceIPAddress(true);
            deviceIpPrefix = ipTool.getIpPrefix();
            if (deviceIp.isEmpty() || deviceIpPrefix == null) {
                return ConnectionState.UNKNOWN;
            }
            
            switch (ipTool.getActiveNetworkType()) {
                case ConnectivityManager.TYPE_WIFI:
                    return ConnectionState.WIFI;
                case ConnectivityManager.TYPE_MOBILE:
                    return ConnectionState.MOBILE_DATA;
                default:
                    return ConnectionState.UNKNOWN;
            }
        } else {
            Log.d(TAG, "NO CONNECTION");
            return ConnectionState.NO_CONNECTION;
        }
    }

    /**
     * Waits 2000 ms on a Timer thread, then sends ACTION_CONNECT with a DnsConnection built from
     * the stored IP, prefix and selected DNS. Because it runs off the main thread, it marks the
     * session connected with postValue.
     */
    public void connectVpnService() {

        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Intent intent = new Intent(DnsViewModel.this.getApplication(), DnsConnectionService.class);
                // selectedDns is read when the task runs, so a selection changed during the delay
                // is the one sent.
                DnsConnection dnsConnection = new DnsConnection(deviceIp, deviceIpPrefix, selectedDns.getValue());
                intent.putExtra(DnsConnectionService.NEW_DNS_CONNECTION, dnsConnection);
                // From Android O onward, a service started from the background must go through
                // startForegroundService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    getApplication().startForegroundService(intent.setAction(
                            DnsConnectionService.ACTION_CONNECT));
                }
                else {
                    getApplication().startService(intent.setAction(
                            DnsConnectionService.ACTION_CONNECT));
                }
                isDnsConnected.postValue(true);
                // Cancelling ends the Timer's thread after this single run.
                timer.cancel();
            }
        }, 2000);
    }

    /**
     * Shows the disconnecting indicator and sends ACTION_DISCONNECT only if the service is found
     * running, but clears the connected flag in both cases.
     */
    public void disconnectVpnService() {

        isDnsDisconnecting.postValue(true);

        if (isDnsServiceRunning()) {
            Intent intent = new Intent(getApplication(), DnsConnectionService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getApplication().startForegroundService(intent.setAction(
                        DnsConnectionService.ACTION_DISCONNECT));
            }
            else {
                getApplication().startService(intent.setAction(
                        DnsConnectionService.ACTION_DISCONNECT));
            }
        }

        isDnsConnected.postValue(false);
    }

    public boolean isDnsServiceRunning() {
        ActivityManager manager = (ActivityManager) getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            // Integer.MAX_VALUE sets no limit on the list; a match is made by comparing the full
            // class name of each running service.
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (DnsConnectionService.class.getName().equals(service.service.getClassName())) {
                    Log.i("isMyServiceRunning?", true+"");
                    return true;
                }
            }
        }
        Log.i ("isMyServiceRunning?", false+"");
        return false;
    }

    /**
     * Publishes the result of the running-service scan for observers, using postValue so it can be
     * called from any thread.
     */
    public void updateServiceStatus() {
        if (isDnsServiceRunning())
            isServiceRunning.postValue(true);
        else
            isServiceRunning.postValue(false);
    }

    public LiveData<Boolean> getIsDnsConnected() {
        return isDnsConnected;
    }

    public LiveData<String> getDnsConnectError() {
        return dnsConnectError;
    }

    /**
     * position must be a valid index into the loaded list. For example, while connected, choosing
     * position 2 selects that entry, sets isSwitching and the switching flag, and reruns
     * handleDnsConnection, which goes to the permission request instead of disconnecting.
     */
    public void setSelectedDns(int position) {
        if (dnsList.getValue() == null)
            return;

        selectedDns.setValue(dnsList.getValue().get(position));

        if (isDnsConnected.getValue() != null && isDnsConnected.getValue()) {
            isSwitching = true;
            isDnsSwitching.setValue(true);
            handleDnsConnection();
        }
    }

    /**
     * Takes the connected flag straight from whether dns is null, without checking or touching the
     * service.
     */
    public void setSelectedDns(Dns dns) {
        if (dns == null) {
            selectedDns.postValue(null);
            isDnsConnected.postValue(false);
        }
        else {
            selectedDns.postValue(dns);
            isDnsConnected.postValue(true);
        }
    }

    public LiveData<Dns> getSelectedDns() {
        return selectedDns;
    }

    public LiveData<Boolean> getIsCheckingVpnPermission() {
        return isCheckingVpnPermission;
    }

    public LiveData<Boolean> getIsDnsConnecting() {
        return isDnsConnecting;
    }

    public LiveData<Boolean> getIsDnsSwitching() {
        return isDnsSwitching;
    }

    public LiveData<Boolean> getIsDnsDisconnecting() { return isDnsDisconnecting; }

    public LiveData<Boolean> getIsServiceRunning() { return isServiceRunning; }
}
