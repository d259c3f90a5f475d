/* Stand-in for the consent SDK, which no registry here serves: written from the app's calls, no server. */
package com.google.android.ump;

/** Consent request parameters. */
public class ConsentRequestParameters {
    final boolean underAge;

    ConsentRequestParameters(boolean underAge) {
        this.underAge = underAge;
    }

    public static class Builder {
        private boolean underAge;

        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            this.underAge = underAge;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(underAge);
        }
    }
}
