/*
 * Names the app's settings, each bound to the string key that getKey returns. The key need not
 * match the name: SAVED_CUSTOM_DNS maps to customDns.
 */
package com.valmelio.unblockhighspeed.utils;

public enum Preference {
    IS_USER_PRO("isUserPro"),
    IS_IP6_PREFERRED("isIp6Preferred"),
    DEFAULT_DNS("defaultDns"),
    SAVED_CUSTOM_DNS("customDns"),
    IS_FIRST_LAUNCH("isFirstLaunch"),
    USAGE_COUNT("usageCount");

    private final String preferenceKey;

    Preference(String key) {
        this.preferenceKey = key;
    }

    public String getKey() {
        return preferenceKey;
    }
}
