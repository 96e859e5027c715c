// Stand-in for the Socket Mobile ScanAPI (not served): an event from ScanAPI.
package com.socketmobile.scanapi;

public class SktScanMessage {

    public static final int ID_DEVICE_ARRIVAL = 1;
    public static final int ID_DEVICE_REMOVAL = 2;
    public static final int ID_DECODED_DATA = 3;
    public static final int ID_GET_COMPLETE = 4;
    public static final int ID_SET_COMPLETE = 5;
    public static final int ID_TERMINATE = 6;

    private final int mId;
    private final long mResult;
    private final String mDeviceName;
    private final ISktScanDecodedData mDecodedData;

    SktScanMessage(int id, long result, String deviceName, ISktScanDecodedData decodedData) {
        mId = id;
        mResult = result;
        mDeviceName = deviceName;
        mDecodedData = decodedData;
    }

    public int getID() {
        return mId;
    }

    public long getResult() {
        return mResult;
    }

    /** The scanner the message is about (arrival, removal, decoded data, property of a device). */
    public String getDeviceName() {
        return mDeviceName;
    }

    public ISktScanDecodedData getDecodedData() {
        return mDecodedData;
    }
}
