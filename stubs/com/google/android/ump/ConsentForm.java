/* Stand-in for the consent SDK, which no registry here serves: written from the app's calls, no server. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A consent form. */
public class ConsentForm {
    /** Shows the form: records consent, then reports it dismissed later on the main thread. */
    public void show(Activity activity, OnConsentFormDismissedListener onDismissed) {
        activity.getSharedPreferences(ConsentInformation.PREFS, Context.MODE_PRIVATE).edit()
                .putInt(ConsentInformation.STATUS, ConsentInformation.ConsentStatus.OBTAINED).apply();
        new Handler(Looper.getMainLooper()).post(() -> onDismissed.onConsentFormDismissed(null));
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
