/* Stand-in for the ads SDK, which no registry here serves: written from the app's calls, no ad server. */
package com.google.android.gms.ads;

import android.content.Context;

/** An ad size in dp. */
public class AdSize {
    final int width;
    final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An adaptive banner size for the given width: 50dp high, 90dp from tablet widths. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, width >= 728 ? 90 : 50);
    }
}
