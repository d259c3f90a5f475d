/* Stand-in for the ads SDK, which no registry here serves: written from the app's calls, no ad server. */
package com.google.android.gms.ads;

/** An ad error. */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
