/*
 * Reports whether a network is usable by asking ConnectivityManager for the active network on each
 * call, with nothing cached.
 */
package com.entertainment.hebesteam.radio;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network.
 */
public class NetworkChecker {

    private final MainActivity activity;

    public NetworkChecker(MainActivity activity) {
        this.activity = activity;
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager)
                activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // No active network counts as disconnected, as does one that exists but is not yet
        // connected.
        return network != null && network.isConnected();
    }
}
