// Stand-in for the Socket Mobile ScanAPI (not served): result codes (0 and above = success).
package com.socketmobile.scanapi;

public final class SktScanErrors {

    public static final long ESKT_NOERROR = 0;
    public static final long ESKT_WAITTIMEOUT = 1;
    public static final long ESKT_NOTINITIALIZED = -1;
    public static final long ESKT_NOTFOUND = -2;
    public static final long ESKT_INVALIDPARAMETER = -3;

    private SktScanErrors() {
    }

    public static boolean SKTSUCCESS(long result) {
        return result >= 0;
    }
}
