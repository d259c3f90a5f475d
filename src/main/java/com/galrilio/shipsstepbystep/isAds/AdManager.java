/*
 * Wraps Google Mobile Ads for interstitials and adaptive banners. The loaded interstitial and the
 * latest banner live in static fields, so every AdManager instance shares them, and an ad loaded
 * from one screen can be shown from another. showInterstitialIfDue counts calls against
 * AdConfig.interstitialFrequency using the static AdConfig.interstitialCounter, and starts a new
 * load after every call.
 */
package com.galrilio.shipsstepbystep.isAds;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Map;

public class AdManager {
    public static InterstitialAd interstitialAd = null;
    public static AdView bannerAd;

    /**
     * Converts the screen width from pixels to dp, truncating the result; for example, 1080 px at
     * density 2.75 gives 392. It then asks for an anchored adaptive banner of that width in the
     * current orientation.
     */
    private static AdSize getAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    public void initializeAds(Activity activity) {
        MobileAds.initialize(activity,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();

                        for (String adapterClass : statusMap.keySet()) {
                            AdapterStatus status = statusMap.get(adapterClass);
                        }
                    }
                }
        );
    }

    /**
     * The load is asynchronous: its callback later stores the ad, or sets the field to null on
     * failure. The show check below runs as soon as the request is sent, so it acts on whatever ad
     * an earlier load left in the field.
     */
    public void loadInterstitialAd(Activity activity, Boolean showImmediately) {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(
                activity,
                AdConfig.interstitialAdUnitId,
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;

                        Log.i("adslog", "onAdFailedToLoad: " + loadAdError.getMessage());
                    }
                }
        );

        if (showImmediately && interstitialAd != null) {
            interstitialAd.show(activity);
        }
    }

    /**
     * Each call creates a new AdView and puts it in bannerAd; its unit id and size are set before
     * loadAd, because an AdView needs both in order to load.
     */
    public void loadBannerAd(Activity activity, RelativeLayout bannerContainer) {
        AdRequest adRequest = new AdRequest.Builder().build();

        bannerAd = new AdView(activity);
        bannerAd.setAdUnitId(AdConfig.bannerAdUnitId);
        bannerContainer.addView(bannerAd);

        AdSize adaptiveAdSize = getAdSize(activity);
        bannerAd.setAdSize(adaptiveAdSize);

        bannerAd.loadAd(adRequest);

        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
            }
        });
    }

    /**
     * With frequency 3 and the counter at 0, the first three calls raise the counter to 3, and the
     * fourth shows the ad if one is loaded and resets the counter to 0. The reset happens even
     * when no ad was ready, and a fresh load is requested after every call.
     */
    public void showInterstitialIfDue(Activity activity) {
        if (AdConfig.interstitialCounter >= AdConfig.interstitialFrequency) {
            if (interstitialAd != null) {
                interstitialAd.show(activity);
            }
            AdConfig.interstitialCounter = 0;
        } else {
            AdConfig.interstitialCounter++;
        }

        loadInterstitialAd(activity, false);
    }
}
