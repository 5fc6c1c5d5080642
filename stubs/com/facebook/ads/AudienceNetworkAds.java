package com.facebook.ads;

import android.content.Context;

/**
 * Plain stand-in for Meta Audience Network's AudienceNetworkAds: the ad network is not
 * rebuilt here, so there is nothing to initialise.
 */
public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
