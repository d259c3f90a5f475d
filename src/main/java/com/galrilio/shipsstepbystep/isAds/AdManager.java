package com.galrilio.shipsstepbystep.isAds;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.RelativeLayout;

import c2.d_2;
import c2.f_2;
import c2.i_2;

import com.google.android.gms.ads.MobileAds;

import h2.c_2;

import java.util.Map;

/**
 * Loaded ads are static, so all AdManager instances share the one interstitial and banner.
 */
public class AdManager {
    public static m2.a_2 interstitialAd = null;
    public static f_2 bannerAd;

    /**
     * Banner width in dp from the screen width, e.g. 1080px at density 2.75 gives 392.
     */
    private static d_2 getAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return d_2.a(activity, adWidth);
    }

    public void initializeAds(Activity activity) {
        MobileAds.a(activity,
                new c_2() {
                    @Override
                    public void a(h2.b_2 initializationStatus) {
                        Map<String, h2.a_2> statusMap = initializationStatus.a();

                        for (String adapterClass : statusMap.keySet()) {
                            h2.a_2 status = statusMap.get(adapterClass);
                        }
                    }
                }
        );
    }

    /**
     * The load callback replaces interstitialAd on success and clears it on failure;
     * showImmediately only acts on an ad already held when this returns.
     */
    public void loadInterstitialAd(Activity activity, Boolean showImmediately) {
        com.google.android.gms.ads.c_2 adRequest = new com.google.android.gms.ads.c_2.a_2().c();

        m2.a_2.b(
                activity,
                AdConfig.interstitialAdUnitId,
                adRequest,
                new m2.b_2() {
                    @Override
                    public void b(m2.a_2 ad) {
                        interstitialAd = ad;
                    }

                    @Override
                    public void a(i_2 loadAdError) {
                        interstitialAd = null;

                        Log.i("adslog", "onAdFailedToLoad: " + loadAdError.c());
                    }
                }
        );

        if (showImmediately && interstitialAd != null) {
            interstitialAd.e(activity);
        }
    }

    /**
     * Each call creates a new banner, replaces bannerAd and adds it to bannerContainer, which must
     * be non-null.
     */
    public void loadBannerAd(Activity activity, RelativeLayout bannerContainer) {
        com.google.android.gms.ads.c_2 adRequest = new com.google.android.gms.ads.c_2.a_2().c();

        bannerAd = new f_2(activity);
        bannerAd.setAdUnitId(AdConfig.bannerAdUnitId);
        bannerContainer.addView(bannerAd);

        d_2 adaptiveAdSize = getAdSize(activity);
        bannerAd.setAdSize(adaptiveAdSize);

        bannerAd.b(adRequest);

        bannerAd.setAdListener(new c2.b_2() {
            @Override
            public void e(i_2 adError) {
                super.e(adError);
            }
        });
    }

    /**
     * With interstitialFrequency 3 the count goes 1, 2, 3 and the fourth call shows an ad and
     * resets to 0; the reset happens even with no ad loaded.
     */
    public void showInterstitialIfDue(Activity activity) {
        if (AdConfig.interstitialCounter >= AdConfig.interstitialFrequency) {
            if (interstitialAd != null) {
                interstitialAd.e(activity);
            }
            AdConfig.interstitialCounter = 0;
        } else {
            AdConfig.interstitialCounter++;
        }

        // A new interstitial is requested after every call, whether or not one was shown.
        loadInterstitialAd(activity, false);
    }
}
