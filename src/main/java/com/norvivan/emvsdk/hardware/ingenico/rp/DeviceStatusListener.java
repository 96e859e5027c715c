/*
 * Forwards reader connection, disconnection and error events to EmvDeviceManager. On connect it
 * also asks the configuration manager for the device's capabilities, and the answer goes to the
 * DeviceResponseHandler given at construction.
 */
package com.norvivan.emvsdk.hardware.ingenico.rp;

import com.valnetia.roamreaderunifiedapi.DeviceManager;
import com.valnetia.roamreaderunifiedapi.callback.DeviceResponseHandler;
import com.valnetia.roamreaderunifiedapi.callback.DeviceStatusHandler;
import com.norvivan.emvsdk.hardware.EmvDeviceManager;
import com.norvivan.emvsdk.utils.LogHelper;

public final class DeviceStatusListener implements DeviceStatusHandler {
    
    private static final String TAG = DeviceStatusListener.class.getSimpleName();

    private final EmvDeviceManager mCallbacks;
    /**
     * Not final so that setDeviceManager can replace it; onConnected uses whichever manager is
     * current.
     */
    private DeviceManager mDeviceManager;
    private DeviceResponseHandler mDeviceResponseHandler;

    public DeviceStatusListener(EmvDeviceManager emvDeviceManager, DeviceManager deviceManager,
                                DeviceResponseHandler deviceResponseHandler) {
        mCallbacks = emvDeviceManager;
        mDeviceManager = deviceManager;
        mDeviceResponseHandler = deviceResponseHandler;
    }

    @Override
    public void onConnected() {
        mCallbacks.onDeviceConnected();

        // The manager is told about the connection first, and the capabilities request is sent
        // only after that.
        mDeviceManager.getConfigurationManager().getDeviceCapabilities(mDeviceResponseHandler);
    }

    @Override
    public void onDisconnected() {
        LogHelper.write(TAG, "onDisconnected: ");
        mCallbacks.onDeviceDisconnected();
    }

    @Override
    public void onError(String message) {
        LogHelper.write(TAG, "onError: ");
        mCallbacks.onError(message);
    }

    /**
     * Only later onConnected calls use the new manager.
     */
    public void setDeviceManager(DeviceManager deviceManager){
        mDeviceManager = deviceManager;
    }
}
