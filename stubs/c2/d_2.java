/* Stand-in for the ads SDK, which no registry here serves: written from the app's calls, no ad server. */
package c2;

import android.content.Context;

/** An ad size in dp. */
public class d_2 {
    final int width;
    final int height;

    d_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An adaptive banner size for the given width: 50dp high, 90dp from tablet widths. */
    public static d_2 a(Context context, int width) {
        return new d_2(width, width >= 728 ? 90 : 50);
    }
}
