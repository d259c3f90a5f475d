/*
 * Hosts the drawing grid through its layout and reacts to connectivity changes. On resume it
 * becomes the single static listener that ConnectivityReceiver calls. A lost network builds and
 * shows a fresh dialog kept in a static field, and a regained network dismisses the dialog held
 * there.
 */
package com.galrilio.shipsstepbystep;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galrilio.shipsstepbystep.utilities.ConnectivityReceiver;
import com.galrilio.shipsstepbystep.utilities.MyApplication;

/**
 * Holds StepListFragment, the grid of drawings, and the no-internet dialog.
 */
public class MainActivity extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Holds only the most recently built dialog, since each loss overwrites it, so a reconnect
     * dismisses that one.
     */
    public static Dialog noInternetDialog;

    public static void showNoInternetDialog(Context context) {
        noInternetDialog = new AlertDialog.Builder(context)
                .setMessage(R.string.no_internet)
                .create();
        noInternetDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is never cleared on pause, so this screen stays the listener until another one sets
        // itself.
        MyApplication.getInstance().setConnectivityListener(this);
    }

    @Override
    public void onNetworkChanged(boolean isConnected) {
        if (!isConnected) {
            showNoInternetDialog(this);
        } else if (noInternetDialog != null) {
            noInternetDialog.dismiss();
        }
    }
}
