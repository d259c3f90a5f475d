/* Stand-in for the ads SDK, which no registry here serves: written from the app's calls, no ad server. */
package com.google.android.gms.ads.initialization;

/** One adapter's status. */
public class AdapterStatus {
}
