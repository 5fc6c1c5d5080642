/*
 * Wraps the app's default SharedPreferences in a lazily created, process-wide singleton that reads
 * and writes values keyed by Preference entries. Callers must call init with a Context before any
 * getter or setter, or sharedPreferences is still null. Writes go through apply, and lists are
 * stored as Gson JSON strings that are read back as Dns lists.
 */
package com.valmelio.unblockhighspeed.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmelio.unblockhighspeed.model.Dns;

import java.util.ArrayList;
import java.util.List;

public class UhsPreferenceManager {
    /**
     * Created by getInstance; it holds no preferences until init runs.
     */
    private static UhsPreferenceManager sInstance;

    private SharedPreferences sharedPreferences;
    private Context mContext;

    /**
     * synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized UhsPreferenceManager getInstance() {
        if (sInstance == null) {
            sInstance = new UhsPreferenceManager();
        }
        return sInstance;
    }

    public void init(Context context) {
        // Keeps the application context rather than the caller's, so the singleton does not hold
        // on to an Activity that was passed in.
        mContext = context.getApplicationContext();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
    }

    public void setPreferenceBoolean(Preference preference, boolean value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(preference.getKey(), value);
        // apply updates the in-memory values at once and writes to disk in the background, without
        // reporting failure.
        editor.apply();
    }

    public void setPreferenceString(Preference preference, String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(preference.getKey(), value);
        editor.apply();
    }

    public void setPreferenceInt(Preference preference, int value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(preference.getKey(), value);
        editor.apply();
    }

    /**
     * Serializes with Gson; for example, an empty list is stored as "[]".
     */
    public <T> void setPreferenceList(Preference preference, List<T> list) {
        Gson gson = new Gson();
        setPreferenceString(preference, gson.toJson(list));
    }

    public boolean getIsIp6Preferred() {
        return sharedPreferences.getBoolean(Preference.IS_IP6_PREFERRED.getKey(), false);
    }

    public boolean getIsUserPro() {
        return sharedPreferences.getBoolean(Preference.IS_USER_PRO.getKey(), false);
    }

    /**
     * Defaults to true, so a fresh install with no stored key counts as a first launch.
     */
    public boolean getIsFirstLaunch() { return sharedPreferences.getBoolean(Preference.IS_FIRST_LAUNCH.getKey(), true); }

    public int getUsageCount() { return sharedPreferences.getInt(Preference.USAGE_COUNT.getKey(), 0); }

    public List<Dns> getDefaultDnsList() {
        List<Dns> defaultDnsList = new ArrayList<>();
        String defaultDnsListStr = sharedPreferences.getString(Preference.DEFAULT_DNS.getKey(), null);
        if (defaultDnsListStr != null) {
            Gson gson = new Gson();
            // The TypeToken keeps the generic element type, so Gson builds Dns objects rather than
            // maps; with no stored key, the empty list is returned.
            defaultDnsList = gson.fromJson(defaultDnsListStr, new TypeToken<List<Dns>>(){}.getType());
        }
        return defaultDnsList;
    }

    public List<Dns> getCustomDnsList() {
        List<Dns> customDnsList = new ArrayList<>();
        String customDnsListStr = sharedPreferences.getString(Preference.SAVED_CUSTOM_DNS.getKey(), null);
        if(customDnsListStr != null) {
            Gson gson = new Gson();
            customDnsList = gson.fromJson(customDnsListStr, new TypeToken<List<Dns>>(){}.getType());
        }
        return customDnsList;
    }
}
