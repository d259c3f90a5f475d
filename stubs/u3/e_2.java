/* Stand-in for the consent SDK, which no registry here serves: written from the app's calls, no server. */
package u3;

/** A form or consent request error. */
public class e_2 {
}
