/*
 * Runs the User Messaging Platform consent flow. initConsent must run first: it stores the request
 * parameters and ConsentInformation in static fields and requests a consent info update. On
 * success, if a form is available, checkAndShowConsent loads one, and loadAndShowConsentForm shows
 * it only while the status is REQUIRED. Errors from the update or from loading the form are
 * received and dropped.
 */
package com.galrilio.shipsstepbystep.isAds;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class ConsentHelper {
    public static ConsentInformation consentInformation;
    public static ConsentRequestParameters consentRequestParams;

    /**
     * Reads consentInformation, so it relies on initConsent having set it; when consent is not
     * required, the loaded form is not shown.
     */
    private static void loadAndShowConsentForm(
            Activity activity,
            ConsentForm consentForm
    ) {

        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            // Once the form closes the check runs again, so the form comes back while consent is
            // still required.
            consentForm.show(activity,
                    new ConsentForm.OnConsentFormDismissedListener() {
                        @Override
                        public void onConsentFormDismissed(FormError formError) {
                            checkAndShowConsent(activity);
                        }
                    });
        }
    }

    private static void onConsentFormDismissed(FormError formError) {
    }

    public static void checkAndShowConsent(Activity activity) {
        UserMessagingPlatform.loadConsentForm(activity, consentForm -> {
            loadAndShowConsentForm(activity, consentForm);
        }, formError -> {
            onConsentFormDismissed(formError);
        });
    }

    /**
     * Each call replaces both static fields; if the update fails, no form is loaded.
     */
    public static void initConsent(
            Activity activity,
            boolean underAge
    ) {
        consentRequestParams = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(underAge)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(activity);

        consentInformation.requestConsentInfoUpdate(
                activity,
                consentRequestParams,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        if (consentInformation.isConsentFormAvailable()) {
                            checkAndShowConsent(activity);
                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError requestConsentError) {

                    }
                }
        );
    }
}
