/*
 * Bluetooth helpers for the scanner code. They list paired devices and read this device's own
 * Bluetooth address with the colons removed.
 */
package com.norvivan.library.hardware.scanner.socketmobile;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

final class ScannerUtils {
    private ScannerUtils() {
    }

    private static List<BluetoothDevice> getPairedBluetoothDevices(String searchFilter) {
        List<BluetoothDevice> bluetoothDevices = new ArrayList<>();
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        if (defaultAdapter != null) {
            // Devices come from the adapter's bonded set, and with no adapter the list is empty.
            for (BluetoothDevice device : BluetoothAdapter.getDefaultAdapter().getBondedDevices()) {
                // A null or empty filter accepts every paired device; otherwise the device name
                // must start with the filter, case-sensitively.
                if (TextUtils.isEmpty(searchFilter)) {
                    bluetoothDevices.add(device);
                } else if (device.getName().startsWith(searchFilter)) {
                    bluetoothDevices.add(device);
                }
            }
        }
        return bluetoothDevices;
    }

    public static List<BluetoothDevice> getPairedBluetoothDevices() {
        return getPairedBluetoothDevices(null);
    }

    static String getHostBluetoothAddress(Context context) {
        String bluetoothMacAddress = null;
        final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            // Up to API 22 the adapter reports its own address. Later versions no longer return
            // the real address from getAddress, so the secure setting is read instead.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                bluetoothMacAddress = bluetoothAdapter.getAddress();
            } else {
                bluetoothMacAddress = Settings.Secure.getString(context.getContentResolver(),
                        "bluetooth_address");
            }

            // Sanitize MAC address
            if (bluetoothMacAddress != null) {
                // For example, A1:B2:C3 becomes A1B2C3. The result stays null when there is no
                // adapter or the setting is unset.
                bluetoothMacAddress = bluetoothMacAddress.replace(":", "");
            }
        }

        return bluetoothMacAddress;
    }
}
