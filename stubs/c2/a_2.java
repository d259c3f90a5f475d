/* Stand-in for the ads SDK, which no registry here serves: written from the app's calls, no ad server. */
package c2;

/** An ad error. */
public class a_2 {
    private final String message;

    public a_2(String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }
}
