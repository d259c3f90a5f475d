/* Stand-in for the ads SDK, which no registry here serves: written from the app's calls, no ad server. */
package com.google.android.gms.ads;

/** An ad request. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
