/* Stand-in for the ads SDK, which no registry here serves: written from the app's calls, no ad server. */
package com.google.android.gms.ads;

/** A failed load. */
public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
