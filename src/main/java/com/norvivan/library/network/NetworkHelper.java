/*
 * Finds the device's IP address as text. A connected Ethernet link is preferred, and its address
 * is read from a DHCP system property through reflection. Otherwise the Wi-Fi address is taken
 * from WifiManager as an int and converted to dotted text, with the wlan0 DHCP property as a
 * fallback. Failures are logged and produce an empty string or null instead of an exception.
 */
package com.norvivan.library.network;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteOrder;
import java.util.logging.Logger;

/**
 * Helper methods for interpreting the IP address
 */
public final class NetworkHelper
{
    private NetworkHelper()
    {
    }

    /**
     * Reaches the hidden android.os.SystemProperties class through the context's class loader and
     * calls its static get(String).
     */
    @SuppressWarnings("unchecked")
    public static String getSystemProperty(Context context, String propertyId)
    {
        // Starts as the empty string so that any failure below returns "" rather than null.
        String retval = "";
        try
        {
            ClassLoader contextClassLoader = context.getClassLoader();
            Class probeClass = contextClassLoader.loadClass("android.os.SystemProperties");
            Method callableGetMethod = probeClass.getMethod("get", String.class);
            // The target argument is ignored because get is static.
            retval = (String) callableGetMethod.invoke(probeClass, propertyId);

        }
        catch (Exception e)
        {
            String tag = NetworkHelper.class.getName();
            Logger.getLogger(tag).severe(
                    "Error getting system property: " + Log.getStackTraceString(e));
        }
        return retval;
    }

    @Nullable
    public static String convertIpAddressToString(int address)
    {
        BigInteger ipAddressAsInteger = BigInteger.valueOf(address);
        if (ByteOrder.nativeOrder()
                .equals(ByteOrder.LITTLE_ENDIAN))
        {
            ipAddressAsInteger = BigInteger.valueOf(Integer.reverseBytes(address));
        }

        // toByteArray gives the shortest two's-complement form. For 0x0A000005 this is the four
        // bytes 10, 0, 0, 5, but the value 0 yields a single byte.
        byte[] addressAsBytes = ipAddressAsInteger.toByteArray();

        String ipAddressAsString = null;
        try
        {
            // getByAddress only accepts arrays of 4 or 16 bytes and does no name lookup. Any other
            // length throws, and the method then returns null.
            InetAddress ipAddress = InetAddress.getByAddress(addressAsBytes);
            ipAddressAsString = ipAddress.getHostAddress();
        }
        catch (UnknownHostException e)
        {
            String tag = NetworkHelper.class.getName();
            Logger.getLogger(tag).severe(
                    "Unable to get host address: " + Log.getStackTraceString(e));
        }

        return ipAddressAsString;
    }

    @Nullable
    public static String getIpAddress(@NonNull Activity activity)
    {
        // getSystemService may return null, and in that case the method returns null.
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Activity.CONNECTIVITY_SERVICE);
        String ipAddress = null;
        if (connectivityManager != null)
        {
            NetworkInfo ethernetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            // Ethernet is checked first, so when both links are connected the eth0 address wins.
            if (ethernetInfo != null && ethernetInfo.isConnected())
            {
                // Gets ip of eth0
                String property = "dhcp.eth0.ipaddress";
                ipAddress = getSystemProperty(activity, property);
            }
            else if (wifiInfo != null && wifiInfo.isConnected())
            {
                // Used when no WifiManager is available
                int address = 0;
                WifiManager wifiManager = (WifiManager) activity.getApplicationContext()
                        .getSystemService(Context.WIFI_SERVICE);
                if (wifiManager != null)
                {
                    address = wifiManager.getConnectionInfo()
                            .getIpAddress();
                }
                ipAddress = convertIpAddressToString(address);

                // A null here means the conversion failed, so the DHCP property is read instead.
                if (ipAddress == null)
                {
                    // Fall back to the DHCP property of wlan0
                    String property = "dhcp.wlan0.ipaddress";

                    ipAddress = getSystemProperty(activity, property);
                }
            }
        }

        return ipAddress;
    }
}
