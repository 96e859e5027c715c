package com.norvivan.app.hardware.scanner;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class to assist clients in handling common scanner commands.
 */
public final class ScannerUtils
{
    // Hidden constructor to prevent instantiation
    private ScannerUtils() { }

    /**
     * A null or empty prefix returns every bonded device. With a prefix, devices whose name is
     * null are skipped. The list is empty when there is no adapter.
     */
    public static List<BluetoothDevice> getPairedBluetoothDevices(String deviceNamePrefix)
    {
        List<BluetoothDevice> listDevices = new ArrayList<>();

        if (BluetoothAdapter.getDefaultAdapter() != null)	// some devices do not have bluetooth
        {
            for (BluetoothDevice device : BluetoothAdapter.getDefaultAdapter().getBondedDevices())
            {
                if (TextUtils.isEmpty(deviceNamePrefix))
                {
                    listDevices.add(device);
                }
                else if (device.getName() != null && device.getName().startsWith(deviceNamePrefix))
                {
                    listDevices.add(device);
                }
            }
        }

        return listDevices;
    }

    public static List<BluetoothDevice> getPairedBluetoothDevices()
    {
        return getPairedBluetoothDevices(null);
    }

    /**
     * @param context Context used to read the secure settings.
     * @return	The bluetooth address of the host (tablet/phone) where this application is running.
     */
    public static String getHostBluetoothAddress(Context context)
    {
        String hostBtAddress = null;

        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null)	// some devices do not have bluetooth
        {
            // Newer Android versions return a fixed placeholder from getAddress, so the real
            // address is read from the secure setting instead.
            if (Build.VERSION.SDK_INT <= 22)	// version 5.1 of Android
            {
                hostBtAddress = bluetoothAdapter.getAddress();
            }
            else
            {
                hostBtAddress = Settings.Secure.getString(context.getContentResolver(), "bluetooth_address");
            }

            if (hostBtAddress != null)
            {
                // Strips the separators, so "00:11:22:AA:BB:CC" becomes "001122AABBCC". The result
                // stays null if no address could be read.
                hostBtAddress = hostBtAddress.replace(":", "");
            }
        }

        return hostBtAddress;
    }
}
