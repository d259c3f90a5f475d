/* Stand-in for the ads SDK, which no registry here serves: written from the app's calls, no ad server. */
package h2;

/** One adapter's status. */
public class a_2 {
}
