/*
 * Static helpers that read Android connectivity and Wi-Fi scan data. isConnectedToNetwork asks the
 * connectivity service for an active, connected network. isWifiSecure builds on
 * getAllSecurityProtocols, which matches enum names inside a scan result's capabilities text, and
 * isWifiConnected builds on getConnectedSsid. getSignalStrengthDescription turns a scan result's
 * signal level into one of seven labels.
 */
package com.norvivan.app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.annotation.NonNull;

import java.util.ArrayList;

public final class WifiHelper {

    private WifiHelper() {

    }

    /**
     * Network connection isn't guaranteed, but its likely
     *
     * @return true if connected to a network, otherwise false
     */
    public static boolean isConnectedToNetwork(@NonNull Context context) {

        // The application context is used for the service lookup rather than the passed context
        // itself.
        ConnectivityManager connectivityMgr = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // Null when no network is active, which the check below treats as not connected.
        NetworkInfo networkInfo = connectivityMgr.getActiveNetworkInfo();

        if ((networkInfo != null) && networkInfo.isConnected()) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isWifiSecure(ScanResult scanResult) {
        final ArrayList<SecurityProtocol> protocols = getAllSecurityProtocols(scanResult);
        // NONE is in the list when nothing else matched, or when the capabilities text itself
        // contains "NONE".
        return !protocols.contains(SecurityProtocol.NONE);
    }

    public static boolean isWifiConnected(ScanResult scanResult, @NonNull WifiManager wifiManager) {
        final String connectedSsid = getConnectedSsid(wifiManager);
        // When not connected getConnectedSsid returns "", so only a scan result with an empty SSID
        // would match.
        return connectedSsid.equals(scanResult.SSID);
    }

    @NonNull
    public static ArrayList<SecurityProtocol> getAllSecurityProtocols(ScanResult scanResult) {

        final ArrayList<SecurityProtocol> securityProtocols = new ArrayList<>();

        final String capabilities = scanResult.capabilities;

        // Matching is by substring, so "[WPA2-PSK-CCMP]" contains both "WPA" and "WPA2" and yields
        // [WPA, WPA2].
        for (SecurityProtocol securityProtocol : SecurityProtocol.values()) {
            if (capabilities.contains(securityProtocol.getCommonName())) {
                securityProtocols.add(securityProtocol);
            }
        }

        if (securityProtocols.isEmpty()) {
            securityProtocols.add(SecurityProtocol.NONE);
        }

        return securityProtocols;
    }

    @NonNull
    public static String getConnectedSsid(@NonNull WifiManager wifiManager) {
        final WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // Android reports a UTF-8 SSID wrapped in double quotes; removing them lets it compare
        // equal to ScanResult.SSID.
        return (wifiInfo != null) ? wifiInfo.getSSID().replaceAll("\"", "")
                : "";
    }

    public enum SecurityProtocol {
        WEP, WPA, WPA2, NONE;

        /**
         * The constant's own name is the exact substring searched for in the capabilities text.
         */
        public String getCommonName() {
            return name();
        }
    }

    public static String getSignalStrengthDescription(ScanResult scanResult) {

        // Buckets the RSSI into seven levels, 0 to 6, each matched to a label below; any other
        // value falls back to "Very Weak".
        final int signalStrength = WifiManager.calculateSignalLevel(scanResult.level, 7);
        String signalStrengthDescription;

        switch (signalStrength) {
            case 0:
                signalStrengthDescription = "Very Weak";
                break;
            case 1:
                signalStrengthDescription = "Weak";
                break;
            case 2:
                signalStrengthDescription = "Poor";
                break;
            case 3:
                signalStrengthDescription = "Average";
                break;
            case 4:
                signalStrengthDescription = "Good";
                break;
            case 5:
                signalStrengthDescription = "Strong";
                break;
            case 6:
                signalStrengthDescription = "Very Strong";
                break;
            default:
                signalStrengthDescription = "Very Weak";
                break;
        }

        return signalStrengthDescription;
    }
}
