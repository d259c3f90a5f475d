/* Stand-in for the ads SDK, which no registry here serves: written from the app's calls, no ad server. */
package e2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c2.h_2;

/** An app-open ad. */
public class a_2 {
    private h_2 callback;

    /** Loads: the ad is handed to the callback later on the main thread, as the SDK does. */
    public static void b(Context context, String adUnitId, com.google.android.gms.ads.c_2 request, int orientation, a_3 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new a_2()));
    }

    public void c(h_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad: reports it shown and then dismissed, later on the main thread. */
    public void d(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.e();
                callback.b();
            }
        });
    }

    /** The load callback. */
    public interface a_3 {
        void b(a_2 appOpenAd);

        void a(c2.i_2 loadAdError);
    }
}
