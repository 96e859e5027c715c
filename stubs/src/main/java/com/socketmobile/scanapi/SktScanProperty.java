// Stand-in for the Socket Mobile ScanAPI (not served): a property of ScanAPI or of a scanner,
// identified by its id (and, for a ScanAPI configuration, by the key in getString()).
package com.socketmobile.scanapi;

public class SktScanProperty {

    /** ScanAPI configuration: getKey() names it, getString() holds its value. */
    public static final int ID_CONFIGURATION = 1;
    /** A scanner's timers, as an array of chars. */
    public static final int ID_DEVICE_TIMERS = 2;
    /** A scanner's profile configuration, as an array of chars. */
    public static final int ID_DEVICE_PROFILE_CONFIG = 3;
    /** Asks a scanner to disconnect. */
    public static final int ID_DEVICE_DISCONNECT = 4;

    public static class ArrayValue {
        private char[] mValue = new char[0];

        public char[] getValue() {
            return mValue;
        }

        public int getLength() {
            return mValue.length;
        }

        public void setValue(char[] value) {
            mValue = value == null ? new char[0] : value.clone();
        }
    }

    public static class StringValue {
        private String mValue = "";

        public String getValue() {
            return mValue;
        }

        public void setValue(String value) {
            mValue = value == null ? "" : value;
        }
    }

    private final ArrayValue mArray = new ArrayValue();
    private final StringValue mString = new StringValue();
    private int mId;
    private String mKey;
    private String mDeviceName;
    private Object mContext;

    public int getID() {
        return mId;
    }

    public void setID(int id) {
        mId = id;
    }

    public String getKey() {
        return mKey;
    }

    public void setKey(String key) {
        mKey = key;
    }

    /** The scanner a device property belongs to; null for ScanAPI's own properties. */
    public String getDeviceName() {
        return mDeviceName;
    }

    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    /** Whatever the caller wants back with the completion. */
    public Object getContext() {
        return mContext;
    }

    public void setContext(Object context) {
        mContext = context;
    }

    public ArrayValue getArray() {
        return mArray;
    }

    public StringValue getString() {
        return mString;
    }
}
