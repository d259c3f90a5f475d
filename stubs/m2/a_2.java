/* Stand-in for the ads SDK, which no registry here serves: written from the app's calls, no ad server. */
package m2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** An interstitial ad. */
public class a_2 {
    /** Loads: the ad is handed to the callback later on the main thread, as the SDK does. */
    public static void b(Context context, String adUnitId, com.google.android.gms.ads.c_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new a_2()));
    }

    /** Shows the ad; with no ad server there is nothing to draw, and no callback is set. */
    public void e(Activity activity) {
    }
}
