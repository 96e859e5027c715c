/*
 * Filters devices reported by a reader search, keeping any audio jack reader and any Bluetooth
 * device that is bonded and whose name contains a known model string. Accepted devices are stored
 * by name, and the full list of names is pushed to EmvDeviceManager after each acceptance and
 * again when discovery completes. The bonded device set is read once at construction, and the
 * search callbacks arrive on a worker thread.
 */
package com.norvivan.emvsdk.hardware.ingenico.rp;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;
import android.text.TextUtils;

import com.valnetia.roamreaderunifiedapi.callback.SearchListener;
import com.valnetia.roamreaderunifiedapi.constants.CommunicationType;
import com.valnetia.roamreaderunifiedapi.data.Device;
import com.norvivan.emvsdk.hardware.EmvDeviceManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Listens for discovered Roam card reader devices
 */
final class DeviceSearchListener implements SearchListener {

    @NonNull
    private final BluetoothAdapter mBluetoothAdapter;

    /**
     * Taken once when the listener is built, so devices bonded later are not matched; it is empty
     * when the device has no Bluetooth adapter.
     */
    @NonNull
    private final Set<BluetoothDevice> mBondedDevices;

    /**
     * Keyed by device name, so a device reported twice replaces its earlier entry instead of
     * appearing twice.
     */
    @NonNull
    private final Map<String, Device> mDiscoverDevices;

    @NonNull
    private final EmvDeviceManager mCallbacks;

    @NonNull
    Map<String, Device> getDiscoverDevices() { return mDiscoverDevices; }

    DeviceSearchListener(@NonNull EmvDeviceManager callbacks) {
        mDiscoverDevices = new HashMap<>(3);
        mCallbacks = callbacks;

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter != null) {
            mBondedDevices = mBluetoothAdapter.getBondedDevices();
        } else {
            mBondedDevices = Collections.emptySet();
        }
    }

    @Override
    @WorkerThread
    public void onDeviceDiscovered(@NonNull Device device) {
        // A null or empty name becomes "", which never contains a model string, so only an audio
        // jack reader can pass the filter without a name.
        String deviceName = (TextUtils.isEmpty(device.getName())) ? "" : device.getName();

        boolean matched = false;
        for (BluetoothDevice bluetoothDevice : mBondedDevices) {
            // Matches when the reader's identifier appears inside a bonded device's address; the
            // loop keeps going after a match, which leaves the result unchanged.
            if (bluetoothDevice.getAddress().contains(device.getIdentifier())) {
                matched = true;
            }
        }

        // Accept bonded Bluetooth readers with a known name, or any audio jack reader
        if (containsRoamDeviceName(deviceName) && matched
                || device.getConnectionType() == CommunicationType.AudioJack) {
            mDiscoverDevices.put(device.getName(), device);

            // Passes a fresh copy of all names accepted so far, so the manager's list is
            // independent of later changes to the map.
            mCallbacks.onDevicesDiscovered(new ArrayList<>(mDiscoverDevices.keySet()));
        }
    }

    private static boolean containsRoamDeviceName(@NonNull String name) {
        // For example, "RP450c" matches through "RP45", while "RP300" matches nothing.
        return name.contains("RP350") || name.contains("RP45") || name.contains("MOB30");
    }

    @Override
    @WorkerThread
    public void onDiscoveryComplete() {
        // Sends the list once more before signalling completion, so the manager gets a final list,
        // empty if nothing was accepted.
        mCallbacks.onDevicesDiscovered(new ArrayList<>(mDiscoverDevices.keySet()));
        mCallbacks.onDiscoveryComplete();
    }

    @Override
    public String toString() {
        return "DeviceSearchListener{" +
                "mBluetoothAdapter=" + mBluetoothAdapter +
                ", mBondedDevices=" + mBondedDevices +
                ", mDiscoverDevices=" + mDiscoverDevices +
                '}';
    }
}
