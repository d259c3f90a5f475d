/* Stand-in for the ads SDK, which no registry here serves: written from the app's calls, no ad server. */
package c2;

/** Banner events; the app overrides the failed load. */
public abstract class b_2 {
    public void e(i_2 loadAdError) {
    }
}
