/*
 * Passes audio jack pairing events to EmvDeviceManager. A confirmation request hands the key index
 * and message up, and a success activates the paired device before reporting true. The
 * not-supported and failed cases both report false, so the manager cannot tell them apart.
 */
package com.norvivan.emvsdk.hardware.ingenico.rp;

import com.valnetia.roamreaderunifiedapi.DeviceManager;
import com.valnetia.roamreaderunifiedapi.callback.AudioJackPairingListenerWithDevice;
import com.valnetia.roamreaderunifiedapi.data.Device;
import com.norvivan.emvsdk.hardware.EmvDeviceManager;
import com.norvivan.emvsdk.utils.LogHelper;

/**
 * Listens for when headphone pairing has been initiated.
 *
 */
public final class PairingListener implements AudioJackPairingListenerWithDevice {
    private static final String TAG = PairingListener.class.getSimpleName();

    private final EmvDeviceManager mCallbacks;
    private final DeviceManager mDeviceManager;

    public PairingListener(EmvDeviceManager emvDeviceManager, DeviceManager deviceManager) {
        mCallbacks = emvDeviceManager;
        mDeviceManager = deviceManager;
    }

    @Override
    public void onPairConfirmation(String keyIndex, String pairedMsg, Device device) {
        LogHelper.write(TAG, "onPairConfirmation: ");
        // Only the key index and message are passed up; the device itself is not.
        mCallbacks.onRequestPairConfirmation(keyIndex, pairedMsg);
    }

    @Override
    public void onPairSucceeded(Device device) {
        LogHelper.write(TAG, "onPairSucceeded: ");
        // The activation request is made before success is reported, so it has already been sent
        // when the manager learns the device is paired.
        mDeviceManager.getConfigurationManager().activateDevice(device);
        mCallbacks.onDevicePaired(true);
    }

    @Override
    public final void onPairNotSupported() {
        LogHelper.write(TAG, "onPairNotSupported: ");
        // Reported with the same false result as onPairFailed.
        mCallbacks.onDevicePaired(false);
    }

    @Override
    public final void onPairFailed() {
        LogHelper.write(TAG, "onPairFailed: ");
        mCallbacks.onDevicePaired(false);
    }

}
