// Stand-in for the ROAM card-reader SDK (not served): configuration commands of the simulated
// reader.
package com.valnetia.roamreaderunifiedapi;

import com.valnetia.roamreaderunifiedapi.callback.DeviceResponseHandler;
import com.valnetia.roamreaderunifiedapi.constants.Parameter;
import com.valnetia.roamreaderunifiedapi.constants.ResponseCode;
import com.valnetia.roamreaderunifiedapi.data.Device;

import java.util.EnumMap;
import java.util.Map;

public class ConfigurationManager {

    private final DeviceManager mDeviceManager;
    private Device mActiveDevice;

    ConfigurationManager(DeviceManager deviceManager) {
        mDeviceManager = deviceManager;
    }

    /**
     * The response holds only a Success code, without the capability entries a real reader
     * reports.
     */
    public void getDeviceCapabilities(final DeviceResponseHandler handler) {
        final Map<Parameter, Object> response = new EnumMap<>(Parameter.class);
        response.put(Parameter.ResponseCode, ResponseCode.Success);
        mDeviceManager.post(new Runnable() {
            @Override
            public void run() {
                handler.onResponse(response);
            }
        });
    }

    public void activateDevice(Device device) {
        mActiveDevice = device;
    }

    public Device getActiveDevice() {
        return mActiveDevice;
    }
}
