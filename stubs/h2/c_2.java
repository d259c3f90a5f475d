/* Stand-in for the ads SDK, which no registry here serves: written from the app's calls, no ad server. */
package h2;

/** Told when initialisation has completed. */
public interface c_2 {
    void a(b_2 initializationStatus);
}
