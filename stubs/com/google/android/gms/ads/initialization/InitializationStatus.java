/* Stand-in for the ads SDK, which no registry here serves: written from the app's calls, no ad server. */
package com.google.android.gms.ads.initialization;

import java.util.Map;

/** Initialisation status: each adapter's status by its class name. */
public class InitializationStatus {
    private final Map<String, AdapterStatus> statusMap;

    public InitializationStatus(Map<String, AdapterStatus> statusMap) {
        this.statusMap = statusMap;
    }

    public Map<String, AdapterStatus> getAdapterStatusMap() {
        return statusMap;
    }
}
