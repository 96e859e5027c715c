/*
 * On each broadcast, checks the Wi-Fi, mobile and Ethernet NetworkInfo entries. If any of them
 * reports connected while TSYSApp says an authenticated screen is showing, it starts SyncService
 * with the run_offline_transactions extra set to true. The intent's action is only logged; it
 * never decides the outcome.
 */
package com.norvivan.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.norvivan.app.TSYSApp;
import com.norvivan.app.sync.SyncService;
import com.norvivan.library.logging.CoreLogger;

import java.util.logging.Logger;

/**
 * ConnectivityReceiver listens for relevant connectivity changes such as network
 * connect/disconnect messages. If the app is currently in an authenticated screen
 * and a network is detected then offline transactions (if any) will be processed.
 *
 */
public class ConnectivityReceiver extends BroadcastReceiver {
    private static final Logger LOGGER = CoreLogger.get().init(ConnectivityReceiver.class, "Application");

    @Override
    public void onReceive(Context context, Intent intent) {

        LOGGER.config("onReceive with intent: " + intent.getAction());

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getSystemService can return null; in that case the broadcast is ignored and no sync
        // starts.
        if (cm != null) {
            NetworkInfo wifiNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo ethernetNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);

            boolean connected = false;

            // Each type is null-checked because getNetworkInfo returns null for a network type the
            // device does not support.
            if ((wifiNetworkInfo != null && wifiNetworkInfo.isConnected())
                    || (mobileNetworkInfo != null && mobileNetworkInfo.isConnected())
                    || (ethernetNetworkInfo != null && ethernetNetworkInfo.isConnected())) {
                connected = true;
            }

            if (connected && TSYSApp.getInstance().isInAuthenticatedScreen()) {
                runOfflineTransactionsSync(context);
            }
        }
    }


    private void runOfflineTransactionsSync(Context context) {
        Intent intent = new Intent(context, SyncService.class);
        intent.putExtra("run_offline_transactions", true);
        // A new start request is sent on every qualifying broadcast, so repeated connectivity
        // events produce repeated requests to SyncService.
        context.startService(intent);
    }
}
