// Stand-in for the ROAM card-reader SDK (not served): a reader found by a device search.
package com.valnetia.roamreaderunifiedapi.data;

import com.valnetia.roamreaderunifiedapi.constants.CommunicationType;
import com.valnetia.roamreaderunifiedapi.constants.DeviceType;

public class Device {

    private final DeviceType deviceType;
    private final CommunicationType connectionType;
    private final String name;
    private final String identifier;

    public Device(DeviceType deviceType, CommunicationType connectionType, String name, String identifier) {
        this.deviceType = deviceType;
        this.connectionType = connectionType;
        this.name = name;
        this.identifier = identifier;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public CommunicationType getConnectionType() {
        return connectionType;
    }

    public String getName() {
        return name;
    }

    public String getIdentifier() {
        return identifier;
    }

    @Override
    public String toString() {
        return name + " (" + connectionType + ", " + identifier + ")";
    }
}
