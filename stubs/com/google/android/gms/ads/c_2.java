/* Stand-in for the ads SDK, which no registry here serves: written from the app's calls, no ad server. */
package com.google.android.gms.ads;

/** An ad request. */
public class c_2 {
    public static class a_2 {
        public c_2 c() {
            return new c_2();
        }
    }
}
