/* Stand-in for the ads SDK, which no registry here serves: written from the app's calls, no ad server. */
package com.google.android.gms.ads;

/** Banner events; the app overrides the failed load. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
