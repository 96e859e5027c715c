/*
 * Maps a deviceDetails XML element with Simple XML; the single @Element covers all three fields,
 * each required by default, and no setters exist.
 */
package com.norvivan.library.legacy.data.api.common;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "deviceDetails")
public class DeviceDetails {
    @Element
    String deviceID, deviceType, deviceAlias;

    public String getDeviceID() {
        return deviceID;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }
}
