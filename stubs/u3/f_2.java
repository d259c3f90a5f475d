/* Stand-in for the consent SDK, which no registry here serves: written from the app's calls, no server. */
package u3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class f_2 {
    /** The consent information of this app. */
    public static c_2 a(Context context) {
        return new c_2(context);
    }

    /** Loads a consent form and hands it to onLoaded later on the main thread. */
    public static void b(Context context, a_3 onLoaded, b_3 onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> onLoaded.a(new b_2()));
    }

    public interface a_3 {
        void a(b_2 consentForm);
    }

    public interface b_3 {
        void a(e_2 formError);
    }
}
