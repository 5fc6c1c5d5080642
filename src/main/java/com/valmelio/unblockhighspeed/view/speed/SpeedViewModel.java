/*
 * Runs the DNS speed test and starts the DNS connection for the speed screen, reporting back only
 * through LiveData. initSpeedTest gathers the server list for the user's tier and pings each
 * chosen address on a new thread. It posts progress text per server and finally the list sorted by
 * time, while any exception thrown on that thread becomes a message on speedTestException.
 * connectToSelectedDns first has getIpConfig store the device address and prefix in shared fields.
 * After a two second delay it starts DnsConnectionService with them and sets isDnsConnected to
 * true.
 */
package com.valmelio.unblockhighspeed.view.speed;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valmelio.unblockhighspeed.R;
import com.valmelio.unblockhighspeed.model.Dns;
import com.valmelio.unblockhighspeed.model.DnsConnection;
import com.valmelio.unblockhighspeed.utils.ConfigurationManager;
import com.valmelio.unblockhighspeed.utils.ConnectionState;
import com.valmelio.unblockhighspeed.utils.DnsConnectionService;
import com.valmelio.unblockhighspeed.utils.IpTool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

// Speed test view model
public class SpeedViewModel extends AndroidViewModel {

    private final MutableLiveData<List<Dns>> fullDnsListSortedBySpeed = new MutableLiveData<>();
    private final MutableLiveData<String> speedListProgress = new MutableLiveData<>();
    private final MutableLiveData<String> speedTestException = new MutableLiveData<>();
    /**
     * Starts at false so a fresh observer gets a defined value; only connectToSelectedDns posts
     * true.
     */
    private final MutableLiveData<Boolean> isDnsConnected = new MutableLiveData<>(false);
    /**
     * Filled by getIpConfig and read later by the timer task in connectToSelectedDns, so
     * getIpConfig must run first.
     */
    String deviceIp;
    Integer deviceIpPrefix;

    public SpeedViewModel(@NonNull Application application) {
        super(application);
    }

    public void initSpeedTest() {

        // Uses postValue because the handler runs on the worker thread; the screen receives the
        // exception's message text.
        Thread.UncaughtExceptionHandler handler = (t, ex) -> speedTestException.postValue(ex.getMessage());

        Thread thread = new Thread(new Runnable() {

            public boolean stop = false;

            @Override
            public void run() {
                // Every path through the body either throws or sets stop, so the body runs once.
                while (!stop) {
                    IpTool ipTool = new IpTool(getApplication());
                    if (ipTool.getActiveNetworkType() == null) {
                        stop = true;
                        // Throwing ends the thread, and the uncaught-exception handler set before
                        // start turns the message into an error for the screen.
                        throw new RuntimeException(getApplication().getText(R.string.uhs_exception_message_speed_test_no_connection).toString());
                    }
                    List<Dns> dnsSpeedList = loadFullDnsList();
                    if (dnsSpeedList.isEmpty()) {
                        stop = true;
                        throw new RuntimeException(getApplication().getText(R.string.uhs_exception_message_speed_test_empty_list).toString());
                    }
                    for (int i = 0; i < dnsSpeedList.size(); i++) {
                        Dns dns = dnsSpeedList.get(i);
                        speedListProgress.postValue(getApplication().getString(R.string.uhs_speed_test_progress_message, i + 1, dnsSpeedList.size(), dns.getDnsName()));
                        String testedIpAddr;
                        // Pro users test IPv6 when an IPv6 address exists and either IPv6 is
                        // preferred or there is no IPv4 address; everyone else tests IPv4. For
                        // example, a pro entry with both addresses and IPv6 not preferred tests
                        // IPv4.
                        if (ConfigurationManager.getInstance().isUserPro()) {
                            if (!dns.getIp6Dns1().isEmpty() && (ConfigurationManager.getInstance().isIp6Preferred() || dns.getIp4Dns1().isEmpty())) {
                                testedIpAddr = dns.getIp6Dns1();
                            } else {
                                testedIpAddr = dns.getIp4Dns1();
                            }
                        } else {
                            testedIpAddr = dns.getIp4Dns1();
                        }
                        try {
                            long[] ping = ipTool.getPingTime(testedIpAddr);
                            // Only the first element of the ping result is stored as the entry's
                            // time.
                            dnsSpeedList.get(i).setSpeedTimeInMilliSec(ping[0]);
                        } catch (InterruptedException e) {
                            stop = true;
                            throw new RuntimeException(getApplication().getText(R.string.uhs_exception_message_speed_test_failed).toString());
                        }
                    }
                    // Collections.sort is stable, so entries with equal times keep their load
                    // order; entries at Integer.MAX_VALUE, which the adapter shows as failed, land
                    // after every smaller time.
                    Collections.sort(dnsSpeedList, (o1, o2) -> Long.compare(o1.getSpeedTimeInMilliSec(), o2.getSpeedTimeInMilliSec()));
                    fullDnsListSortedBySpeed.postValue(dnsSpeedList);
                    stop = true;
                }
            }
        });

        thread.setUncaughtExceptionHandler(handler);
        thread.start();
    }

    public List<Dns> loadFullDnsList() {
        List<Dns> fullDnsList = new ArrayList<>();
        // Pro users get pro, custom and default entries in that order, with no address filter.
        // Basic users get default then custom entries that have an IPv4 address, because only IPv4
        // is tested for them.
        if (ConfigurationManager.getInstance().isUserPro()) {
            fullDnsList = ConfigurationManager.getInstance().getProDnsList();
            fullDnsList.addAll(ConfigurationManager.getInstance().getCustomDnsList());
            fullDnsList.addAll(ConfigurationManager.getInstance().getDefaultDnsList());
        } else {
            for (Dns defaultDns : ConfigurationManager.getInstance().getDefaultDnsList()) {
                if (!defaultDns.getIp4Dns1().isEmpty()) {
                    fullDnsList.add(defaultDns);
                }
            }
            for (Dns customDns : ConfigurationManager.getInstance().getCustomDnsList()) {
                if (!customDns.getIp4Dns1().isEmpty()) {
                    fullDnsList.add(customDns);
                }
            }
        }
        return fullDnsList;
    }

    public void connectToSelectedDns(Dns dns) {
        ConnectionState currentConnectionState = getIpConfig();
        // Without a network or a readable address and prefix, no service is started, and the error
        // goes to the same message channel as test failures.
        if (currentConnectionState == ConnectionState.UNKNOWN || currentConnectionState == ConnectionState.NO_CONNECTION) {
            speedTestException.postValue(getApplication().getString(R.string.uhs_exception_message_speed_test_connect_failed));
        } else {
            Timer timer = new Timer();
            // Runs once after 2000 ms; the timer is cancelled inside the task so its background
            // thread ends after this single run.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Intent callingVPNIntent = new Intent(getApplication(), DnsConnectionService.class);
                    callingVPNIntent.putExtra(DnsConnectionService.NEW_DNS_CONNECTION, new DnsConnection(deviceIp, deviceIpPrefix, dns));
                    // From API 26 a service started with startForegroundService must call
                    // startForeground soon after it starts, a rule of the platform.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        getApplication().startForegroundService(callingVPNIntent.setAction(DnsConnectionService.ACTION_CONNECT));
                    } else {
                        getApplication().startService(callingVPNIntent.setAction(DnsConnectionService.ACTION_CONNECT));
                    }
                    isDnsConnected.postValue(true);
                    ConfigurationManager.getInstance().setIsConnectedFromSpeedTest(true);
                    timer.cancel();
                }
            }, 2000);
        }
    }

    private ConnectionState getIpConfig() {
        IpTool ipTool = new IpTool(getApplication());

        if (ipTool.getActiveNetworkType() == null) {
            return ConnectionState.NO_CONNECTION;
        }
        deviceIp = ipTool.getDeviceIPAddress(true);
        deviceIpPrefix = ipTool.getIpPrefix();
        // An empty address or a missing prefix gives UNKNOWN even with an active network, as does
        // any network type other than mobile or Wi-Fi.
        if (deviceIp.isEmpty() || deviceIpPrefix == null) {
            return ConnectionState.UNKNOWN;
        }
        switch (ipTool.getActiveNetworkType()) {
            case ConnectivityManager.TYPE_MOBILE:
                return ConnectionState.MOBILE_DATA;
            case ConnectivityManager.TYPE_WIFI:
                return ConnectionState.WIFI;
            default:
                return ConnectionState.UNKNOWN;
        }
    }

    //region Getters
    public MutableLiveData<List<Dns>> getFullDnsListSortedBySpeed() {
        return fullDnsListSortedBySpeed;
    }

    public MutableLiveData<String> getSpeedListProgress() {
        return speedListProgress;
    }

    public MutableLiveData<String> getSpeedTestException() {
        return speedTestException;
    }

    public MutableLiveData<Boolean> getIsDnsConnected() {
        return isDnsConnected;
    }
    //endregion
}
