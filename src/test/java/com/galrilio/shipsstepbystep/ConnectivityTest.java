/*
 * Checks both the intro and the grid. A connectivity broadcast with no active network must show
 * the no-internet dialog with its message, and one carrying the saved connected network must
 * dismiss it.
 */
package com.galrilio.shipsstepbystep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ConnectivityTest extends AppTestBase {

    private static void broadcast(NetworkInfo activeNetwork) {
        Application app = RuntimeEnvironment.getApplication();
        // Sets the network that ConnectivityReceiver.isConnected will read, then sends the action
        // MyApplication's receiver is registered for. Idling delivers it on the main looper.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(activeNetwork);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
    }

    @Test
    public void losingTheNetworkShowsTheDialogOverTheScreenInFrontAndGettingItBackDismissesIt() {
        // This is the connected network Robolectric reports by default, saved before the loop so
        // each pass can restore it.
        NetworkInfo connected = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        for (Class<? extends android.app.Activity> screen : new Class[]{Splashscreen.class, MainActivity.class}) {
            open(screen, null);

            broadcast(null);
            assertTrue(MainActivity.noInternetDialog.isShowing());
            assertEquals("No internet connection", shadowOf((AlertDialog) MainActivity.noInternetDialog).getMessage().toString());

            broadcast(connected);
            assertFalse(MainActivity.noInternetDialog.isShowing());
        }
    }
}
