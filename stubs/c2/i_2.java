/* Stand-in for the ads SDK, which no registry here serves: written from the app's calls, no ad server. */
package c2;

/** A failed load. */
public class i_2 extends a_2 {
    public i_2(String message) {
        super(message);
    }
}
