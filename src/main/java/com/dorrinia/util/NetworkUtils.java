/*
 * Answers whether the device has an active network that is connected or connecting, asking
 * ConnectivityManager again on each call.
 */
package com.dorrinia.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a network connection (or is making one).
 */
public class NetworkUtils {
    private final Context mContext;

    public NetworkUtils(Context context) {
        // Keeps the application context when there is one, so holding this object does not keep an
        // activity alive.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public boolean isConnectedOrConnecting() {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        // A missing manager or no active network counts as not connected.
        return info != null && info.isConnectedOrConnecting();
    }
}
