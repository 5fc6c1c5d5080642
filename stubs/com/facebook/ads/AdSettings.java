package com.facebook.ads;

/**
 * Plain stand-in for Meta Audience Network's AdSettings (the served versions lack
 * setDataProcessingOptions): the ad network is not rebuilt here, so no data is processed.
 */
public class AdSettings {

    public static void setDataProcessingOptions(String[] options) {
    }
}
