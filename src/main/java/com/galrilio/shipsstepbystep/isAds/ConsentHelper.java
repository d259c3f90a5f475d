package com.galrilio.shipsstepbystep.isAds;

import android.app.Activity;

import u3.c_2;
import u3.d_2;
import u3.f_2;

/**
 * consentInformation is set only by initConsent, which must run before the other methods.
 */
public class ConsentHelper {
    public static c_2 consentInformation;
    public static d_2 consentRequestParams;

    private static void loadAndShowConsentForm(
            Activity activity,
            u3.b_2 consentForm
    ) {

        // 2: consent is required
        if (consentInformation.c() == 2) {
            // Once the form closes the check runs again, so the form comes back while status is
            // still 2.
            consentForm.a(activity,
                    new u3.b_2.a_2() {
                        @Override
                        public void a(u3.e_2 formError) {
                            checkAndShowConsent(activity);
                        }
                    });
        }
    }

    private static void onConsentFormDismissed(u3.e_2 formError) {
    }

    /**
     * The second callback receives a form error and does nothing with it.
     */
    public static void checkAndShowConsent(Activity activity) {
        f_2.b(activity, consentForm -> {
            loadAndShowConsentForm(activity, consentForm);
        }, formError -> {
            onConsentFormDismissed(formError);
        });
    }

    public static void initConsent(
            Activity activity,
            boolean underAge
    ) {
        // Splashscreen passes AdConfig.enabled as underAge.
        consentRequestParams = new d_2.a_2()
                .b(underAge)
                .a();

        consentInformation = f_2.a(activity);

        consentInformation.b(
                activity,
                consentRequestParams,
                new c_2.b_2() {
                    @Override
                    public void a() {
                        if (consentInformation.a()) {
                            checkAndShowConsent(activity);
                        }
                    }
                },
                new c_2.a_2() {
                    // A failed consent request shows no form.
                    @Override
                    public void a(u3.e_2 requestConsentError) {

                    }
                }
        );
    }
}
