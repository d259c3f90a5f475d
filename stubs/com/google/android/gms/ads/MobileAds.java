/* Stand-in for the ads SDK, which no registry here serves: written from the app's calls, no ad server. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class MobileAds {
    /** Initialises, then reports completion on the main thread; there are no adapters to report. */
    public static void a(Context context, h2.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new h2.b_2(new HashMap<>())));
    }
}
