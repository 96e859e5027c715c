// Stand-in for the Epson ePOS2 SDK (not served): what a discovery looks for.
package com.epson.epos2.discovery;

public class FilterOption {

    /** Port types: 1 = TCP, 2 = Bluetooth (the values the code sets). */
    int mPortType = 1;
    int mDeviceType;
    int mDeviceModel;
    int mEpsonFilter;
    String mBroadcast;

    public void setPortType(int portType) {
        mPortType = portType;
    }

    public void setDeviceType(int deviceType) {
        mDeviceType = deviceType;
    }

    public void setDeviceModel(int deviceModel) {
        mDeviceModel = deviceModel;
    }

    public void setBroadcast(String broadcast) {
        mBroadcast = broadcast;
    }

    public void setEpsonFilter(int epsonFilter) {
        mEpsonFilter = epsonFilter;
    }
}
