/* Stand-in for the ads SDK, which no registry here serves: written from the app's calls, no ad server. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/** An interstitial ad. */
public class InterstitialAd {
    /** Loads: the ad is handed to the callback later on the main thread, as the SDK does. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd()));
    }

    /** Shows the ad; with no ad server there is nothing to draw, and no callback is set. */
    public void show(Activity activity) {
    }
}
