// Stand-in for the Epson ePOS2 SDK (not served): an SDK call that failed, with its status.
package com.epson.epos2;

public class Epos2Exception extends Exception {

    /** Status of a call made while the printer is not connected. */
    public static final int ERR_DISCONNECT = 4;

    private final int mErrorStatus;

    public Epos2Exception(int errorStatus) {
        super("ePOS2 error status " + errorStatus);
        mErrorStatus = errorStatus;
    }

    public int getErrorStatus() {
        return mErrorStatus;
    }
}
