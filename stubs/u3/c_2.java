/* Stand-in for the consent SDK, which no registry here serves: written from the app's calls, no server. */
package u3;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/** Consent information, kept in SharedPreferences: status 2 (required) until the form records consent, then 3. */
public class c_2 {
    static final String PREFS = "consent_stand_in";
    static final String STATUS = "status";
    private final SharedPreferences prefs;

    c_2(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Requests an update; it succeeds later on the main thread. */
    public void b(Activity activity, d_2 params, b_2 onUpdated, a_2 onFailed) {
        new Handler(Looper.getMainLooper()).post(onUpdated::a);
    }

    /** Whether a consent form is available. */
    public boolean a() {
        return true;
    }

    public int c() {
        return prefs.getInt(STATUS, 2);
    }

    public interface b_2 {
        void a();
    }

    public interface a_2 {
        void a(e_2 requestConsentError);
    }
}
