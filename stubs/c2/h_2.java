/* Stand-in for the ads SDK, which no registry here serves: written from the app's calls, no ad server. */
package c2;

/** Full-screen ad events: b() dismissed, c() failed to show, e() shown. */
public abstract class h_2 {
    public void b() {
    }

    public void c(a_2 adError) {
    }

    public void e() {
    }
}
