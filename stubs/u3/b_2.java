/* Stand-in for the consent SDK, which no registry here serves: written from the app's calls, no server. */
package u3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A consent form. */
public class b_2 {
    /** Shows the form: records consent (status 3), then reports it dismissed later on the main thread. */
    public void a(Activity activity, a_2 onDismissed) {
        activity.getSharedPreferences(c_2.PREFS, Context.MODE_PRIVATE).edit().putInt(c_2.STATUS, 3).apply();
        new Handler(Looper.getMainLooper()).post(() -> onDismissed.a(null));
    }

    public interface a_2 {
        void a(e_2 formError);
    }
}
