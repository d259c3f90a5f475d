/* Stand-in for the ads SDK, which no registry here serves: written from the app's calls, no ad server. */
package h2;

import java.util.Map;

/** Initialisation status: each adapter's status by its class name. */
public class b_2 {
    private final Map<String, a_2> statusMap;

    public b_2(Map<String, a_2> statusMap) {
        this.statusMap = statusMap;
    }

    public Map<String, a_2> a() {
        return statusMap;
    }
}
