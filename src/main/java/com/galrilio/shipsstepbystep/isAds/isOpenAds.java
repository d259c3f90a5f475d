/*
 * Shows an app-open ad whenever the app as a whole comes back to the foreground. The constructor
 * registers the instance for activity lifecycle callbacks, which keep currentActivity pointing at
 * the latest started activity, and for process lifecycle events, whose ON_START asks
 * AppOpenAdManager to show an ad on that activity. AppOpenAdManager holds one ad in static state,
 * loads it with the unit id set by configure, treats an ad older than four hours as unavailable,
 * and reloads after every show or failed show.
 */
package com.galrilio.shipsstepbystep.isAds;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.galrilio.shipsstepbystep.utilities.MyApplication;

import java.util.Date;

public class isOpenAds implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Empty until configure runs, and left empty when configure is called with enabled false.
     */
    public static String pendingAdUnitId = "";
    public static MyApplication application;
    public static Activity currentActivity;
    public static boolean adsEnabled;

    public static class AppOpenAdManager {
        public static AppOpenAd appOpenAd = null;
        /**
         * Set on each successful load; wasLoadedWithin measures the ad's age from this time.
         */
        private static long loadTimeMillis = 0;
        /**
         * Blocks a second load while one is in flight; both load callbacks clear it.
         */
        private static boolean isLoading = false;
        /**
         * Package-visible so onActivityStarted can leave currentActivity unchanged while an ad is
         * on screen.
         */
        static boolean isShowing = false;

        /**
         * Returns early while a load is running or a fresh ad is already held, so repeated calls
         * do not stack up requests.
         */
        public static void loadAd(final Context context) {
            if (isLoading || isAdAvailable()) {
                return;
            }

            isLoading = true;

            AdRequest request = new AdRequest.Builder().build();

            AppOpenAd.load(
                    context,
                    pendingAdUnitId,
                    request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            appOpenAd = ad;
                            isLoading = false;
                            loadTimeMillis = new Date().getTime();
                            Log.d("AppOpenAdManager", "onAdLoaded.");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            isLoading = false;
                            Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.getMessage());
                        }
                    });
        }

        /**
         * An ad counts as available only if it was loaded less than 4 hours ago.
         */
        private static boolean isAdAvailable() {
            return appOpenAd != null && wasLoadedWithin(4);
        }

        public static void showAdIfAvailable(final Activity activity) {
            showAdIfAvailable(
                    activity,
                    new OnAdCompleteListener() {
                        @Override
                        public void onComplete() {
                        }
                    });
        }

        /**
         * Without a usable ad, the listener fires at once and a load starts, so a first call shows
         * nothing. isShowing is set before show, so a call made while an ad is up returns without
         * calling the listener.
         */
        public static void showAdIfAvailable(final Activity activity, final OnAdCompleteListener listener) {
            if (isShowing) {
                return;
            }

            if (!isAdAvailable()) {
                listener.onComplete();

                loadAd(activity);

                return;
            }

            // Dismissal and a failed show both clear the ad, reset isShowing, notify the listener
            // and load the next ad, so no ad is shown twice.
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    appOpenAd = null;

                    isShowing = false;

                    listener.onComplete();

                    loadAd(activity);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    appOpenAd = null;
                    isShowing = false;
                    listener.onComplete();
                    loadAd(activity);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                }
            });

            isShowing = true;

            appOpenAd.show(activity);
        }

        /**
         * 4 hours is 4 × 3,600,000 = 14,400,000 ms; an ad loaded that long ago or longer fails the
         * check.
         */
        private static boolean wasLoadedWithin(long numHours) {
            long dateDifference = new Date().getTime() - loadTimeMillis;

            long numMilliSecondsPerHour = 3600000;

            return dateDifference < (numMilliSecondsPerHour * numHours);
        }
    }

    public interface OnAdCompleteListener {
        void onComplete();
    }

    /**
     * Only the flag and the unit id are stored here and no load starts; AppOpenAdManager reads
     * pendingAdUnitId each time it loads.
     */
    public static void configure(String adUnitId, boolean enabled) {
        adsEnabled = enabled;

        String finalUnitId = "";

        if (enabled) {
            finalUnitId = adUnitId;
        }

        try {
            pendingAdUnitId = finalUnitId;
        } catch (Exception e) {
            Log.i("AppOpenAdManager", "LoadOpenAds: excption " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Registering on the application covers every activity, while ProcessLifecycleOwner sends
     * ON_START once when the app as a whole comes to the foreground, not once per activity.
     */
    public isOpenAds(MyApplication myApplication) {
        application = myApplication;

        application.registerActivityLifecycleCallbacks(this);

        ProcessLifecycleOwner.get()
                .getLifecycle()
                .addObserver(this);
    }

    /**
     * Passes on the activity last recorded by onActivityStarted.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onMoveToForeground() {
        AppOpenAdManager.showAdIfAvailable(currentActivity);
    }

    public void onActivityCreated(Activity activity, Bundle saveInstanceState) {
    }

    /**
     * While an ad is showing, the recorded activity is kept, so the next show targets an app
     * activity rather than one started while the ad was up.
     */
    public void onActivityStarted(Activity activity) {
        if (!AppOpenAdManager.isShowing) {
            currentActivity = activity;
        }
    }


    public void onActivityResumed(Activity activity) {
    }


    public void onActivityStopped(Activity activity) {
    }


    public void onActivityPaused(Activity activity) {
    }


    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }


    public void onActivityDestroyed(Activity activity) {
    }
}
