package com.galrilio.shipsstepbystep.utilities;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.galrilio.shipsstepbystep.isAds.isOpenAds;

/**
 * Registers the connectivity receiver (an app that targets API 24 or later gets no
 * CONNECTIVITY_ACTION through its manifest) and starts app-open ads.
 */
public class MyApplication extends Application {
    private static MyApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        registerReceiver(new ConnectivityReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        new isOpenAds(this);
    }

    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }
}
