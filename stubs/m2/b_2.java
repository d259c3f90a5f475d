/* Stand-in for the ads SDK, which no registry here serves: written from the app's calls, no ad server. */
package m2;

/** The interstitial's load callback. */
public interface b_2 {
    void b(a_2 interstitialAd);

    void a(c2.i_2 loadAdError);
}
