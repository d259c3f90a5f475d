/* Stand-in for the consent SDK, which no registry here serves: written from the app's calls, no server. */
package u3;

/** Consent request parameters. */
public class d_2 {
    final boolean underAge;

    d_2(boolean underAge) {
        this.underAge = underAge;
    }

    public static class a_2 {
        private boolean underAge;

        public a_2 b(boolean underAge) {
            this.underAge = underAge;
            return this;
        }

        public d_2 a() {
            return new d_2(underAge);
        }
    }
}
