// Stand-in for the Epson ePOS2 SDK (not served): a printer found by discovery.
package com.epson.epos2.discovery;

public class DeviceInfo {

    private final String mDeviceName;
    private final String mTarget;
    private final String mIpAddress;

    DeviceInfo(String deviceName, String target, String ipAddress) {
        mDeviceName = deviceName;
        mTarget = target;
        mIpAddress = ipAddress;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public String getTarget() {
        return mTarget;
    }

    public String getIpAddress() {
        return mIpAddress;
    }
}
