/*
 * Static ad settings shared by the ad classes: a master switch, the ad unit ids, and the
 * interstitial frequency with its running counter.
 */
package com.galrilio.shipsstepbystep.isAds;

public class AdConfig {
    public static Boolean enabled = false;
    public static int interstitialFrequency = 3;
    public static String appOpenAdUnitId = "YOUR_APP_OPEN_AD_UNIT_ID";
    public static String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
    public static int interstitialCounter = 0;
}
