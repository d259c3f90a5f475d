/* Stand-in for the ads SDK, which no registry here serves: written from the app's calls, no ad server. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** A banner view: once loaded it shows as a plain solid box of its ad size. */
public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private boolean loaded;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Loads later on the main thread, as the SDK does. */
    public void loadAd(AdRequest request) {
        post(() -> {
            loaded = true;
            setBackgroundColor(Color.GRAY);
            requestLayout();
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        if (loaded && adSize != null) {
            setMeasuredDimension((int) (adSize.width * density), (int) (adSize.height * density));
        } else {
            setMeasuredDimension(0, 0);
        }
    }
}
