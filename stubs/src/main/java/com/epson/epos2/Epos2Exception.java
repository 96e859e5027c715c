// Stand-in for the Epson ePOS2 SDK (not served): an SDK call that failed, with its status.
package com.epson.epos2;

public class Epos2Exception extends Exception {

    /** Status of a call made while the printer is not connected. */
    public static final int ERR_DISCONNECT = 4;
    public static final int ERR_PARAM = 1;
    public static final int ERR_CONNECT = 2;
    public static final int ERR_TIMEOUT = 3;
    public static final int ERR_ILLEGAL = 5;
    public static final int ERR_NOT_FOUND = 6;
    public static final int ERR_FAILURE = 255;

    private final int mErrorStatus;

    public Epos2Exception(int errorStatus) {
        super("ePOS2 error status " + errorStatus);
        mErrorStatus = errorStatus;
    }

    public int getErrorStatus() {
        return mErrorStatus;
    }
}
