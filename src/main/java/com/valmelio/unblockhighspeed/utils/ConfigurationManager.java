/*
 * Lazily created singleton for app settings and DNS lists. Most reads and writes go to
 * UhsPreferenceManager under Preference keys. The default DNS list is written to preferences the
 * first time it is read while empty. The pro list is rebuilt on every call and never stored.
 * Custom-list edits read the stored list, change it and write the whole list back. One flag lives
 * only in memory as LiveData.
 */
package com.valmelio.unblockhighspeed.utils;

import androidx.lifecycle.MutableLiveData;

import com.valmelio.unblockhighspeed.model.Dns;

import java.util.ArrayList;
import java.util.List;

public class ConfigurationManager {

    private static ConfigurationManager sInstance;


    public static synchronized ConfigurationManager getInstance() {
        if (sInstance == null) {
            sInstance = new ConfigurationManager();
        }
        return sInstance;
    }


    /**
     * Starts as false and is not persisted, so it resets whenever the manager is recreated.
     */
    MutableLiveData<Boolean> isConnectedFromSpeedTest = new MutableLiveData<>(false);

    public boolean isFirstLaunch() {
        return UhsPreferenceManager.getInstance().getIsFirstLaunch();
    }

    public void setIsFirstLaunch(boolean isFirstLaunch) {
        UhsPreferenceManager.getInstance().setPreferenceBoolean(Preference.IS_FIRST_LAUNCH, isFirstLaunch);
    }

    public boolean isUserPro() {
        return UhsPreferenceManager.getInstance().getIsUserPro();
    }

    /**
     * Revoking pro also turns off the IPv6 preference. Granting pro leaves that preference
     * unchanged.
     */
    public void setUserPro(boolean isUserPro) {
        UhsPreferenceManager.getInstance().setPreferenceBoolean(Preference.IS_USER_PRO, isUserPro);
        if (!isUserPro)
            setIsIp6Preferred(false);
    }

    public boolean isIp6Preferred() {
        return UhsPreferenceManager.getInstance().getIsIp6Preferred();
    }

    public void setIsIp6Preferred(boolean isIp6Preferred) {
        UhsPreferenceManager.getInstance().setPreferenceBoolean(Preference.IS_IP6_PREFERRED, isIp6Preferred);
    }

    /**
     * Returns a new list built from the stored defaults. If nothing is stored, it seeds the 15
     * built-in providers, saves them and returns them, so later calls read them from preferences.
     */
    public List<Dns> getDefaultDnsList() {
        List<Dns> uhsDnsList = new ArrayList<>(UhsPreferenceManager.getInstance().getDefaultDnsList());
        if (uhsDnsList.isEmpty()) {
            uhsDnsList.add(new Dns("Google", "8.8.8.8", "8.8.4.4", "2001:4860:4860::8888", "2001:4860:4860::8844"));
            uhsDnsList.add(new Dns("OpenDNS", "208.67.222.222", "208.67.220.220", "2620:119:35::35", "2620:119:53::53"));
            uhsDnsList.add(new Dns("Cloudflare", "1.1.1.1", "1.0.0.1", "2606:4700:4700::1111", "2606:4700:4700::1001"));
            uhsDnsList.add(new Dns("Level3", "209.244.0.3", "209.244.0.4", "", ""));
            uhsDnsList.add(new Dns("Quad9", "9.9.9.9", "149.112.112.112", "2620:fe::fe", "2620:fe::9"));
            uhsDnsList.add(new Dns("Verisign", "64.6.64.6", "64.6.65.6", "2620:74:1b::1:1", "2620:74:1c::2:2"));
            uhsDnsList.add(new Dns("Comodo Secure DNS", "8.26.56.26", "8.20.247.20", "", ""));
            uhsDnsList.add(new Dns("DNS.Watch", "84.200.69.80", "84.200.70.40", "2001:1608:10:25::1c04:b12f", "2001:1608:10:25::9249:d69b"));
            uhsDnsList.add(new Dns("Norton ConnectSafe", "199.85.126.10", "199.85.127.10", "", ""));
            uhsDnsList.add(new Dns("Safe DNS", "195.46.39.39", "195.46.39.40", "", ""));
            uhsDnsList.add(new Dns("OpenNIC", "185.121.177.177", "169.239.202.202", "2a05:dfc7:5::53", "2a05:dfc7:5353::53"));
            uhsDnsList.add(new Dns("Yandex.DNS", "77.88.8.8", "77.88.8.1", "2a02:6b8::feed:0ff", "2a02:6b8:0:1::feed:0ff"));
            uhsDnsList.add(new Dns("UncensoredDNS", "91.239.100.100", "89.233.43.71", "2001:67c:28a4::", "2a01:3a0:53:53::"));
            uhsDnsList.add(new Dns("AliDNS", "223.5.5.5", "223.6.6.6", "", ""));
            uhsDnsList.add(new Dns("Baidu Public DNS", "180.76.76.76", "", "2400:da00::6666", ""));
            UhsPreferenceManager.getInstance().setPreferenceList(Preference.DEFAULT_DNS, uhsDnsList);
        }
        return uhsDnsList;
    }

    /**
     * Returns three ad-blocking providers in a new list on each call. They are never written to
     * preferences.
     */
    public List<Dns> getProDnsList() {
        List<Dns> proDnsList = new ArrayList<>();
        //Ad blocking dns
        proDnsList.add(new Dns("🛡 AdGuard [Ad Blocker]", "94.140.14.14", "94.140.15.15", "2a10:50c0::ad1:ff", "2a10:50c0::ad2:ff"));
        proDnsList.add(new Dns("🛡 Alternate [Ad Blocker]", "76.76.19.19", "76.223.122.150", "2602:fcbc::ad", "2602:fcbc:2::ad"));
        proDnsList.add(new Dns("🛡 NextDNS [Ad Blocker]", "45.90.28.222", "45.90.30.222", "2a07:a8c0::4c:1f34", "2a07:a8c1::4c:1f34"));

        return proDnsList;
    }

    public List<Dns> getCustomDnsList() {
        return UhsPreferenceManager.getInstance().getCustomDnsList();
    }

    public void setCustomDnsList(List<Dns> dnsList) {
        UhsPreferenceManager.getInstance().setPreferenceList(Preference.SAVED_CUSTOM_DNS, dnsList);
    }

    /**
     * Integer.MAX_VALUE is the marker for appending a new entry; any other index replaces an
     * existing entry. With three stored entries, index 2 replaces the third and returns true.
     * Index 3 changes nothing and returns false.
     */
    public boolean addOrUpdateCustomDnsList(int index, Dns dns) {
        List<Dns> customDnsList = getCustomDnsList();
        if (index == Integer.MAX_VALUE) {
            customDnsList.add(dns);
            setCustomDnsList(customDnsList);
            return true;
        } else if (index < customDnsList.size()) {
            customDnsList.set(index, dns);
            setCustomDnsList(customDnsList);
            return true;
        }
        return false;
    }

    /**
     * Integer.MAX_VALUE is the same new-entry marker used by addOrUpdateCustomDnsList, so no
     * stored entry is removed. Any other index removes that entry and saves the list.
     */
    public void deleteCustomDns(int index) {
        if (index == Integer.MAX_VALUE) {
            return;
        }
        List<Dns> customDnsList = getCustomDnsList();
        customDnsList.remove(index);
        setCustomDnsList(customDnsList);
    }

    public MutableLiveData<Boolean> getIsConnectedFromSpeedTest() {
        return isConnectedFromSpeedTest;
    }

    /**
     * postValue hands the update to the main thread, so this setter can be called from any thread.
     * Observers see the value only after that dispatch.
     */
    public void setIsConnectedFromSpeedTest(boolean isFromSpeedTest) {
        isConnectedFromSpeedTest.postValue(isFromSpeedTest);
    }

    public int getUsageCount() {
        return UhsPreferenceManager.getInstance().getUsageCount();
    }

    /**
     * Reads the stored count, pre-increments it and writes it back. A stored 4 becomes 5.
     */
    public void updateUsageCount() {
        int usageCount = UhsPreferenceManager.getInstance().getUsageCount();
        UhsPreferenceManager.getInstance().setPreferenceInt(Preference.USAGE_COUNT, ++usageCount);
    }
}
