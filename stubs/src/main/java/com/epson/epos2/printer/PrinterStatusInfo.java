// Stand-in for the Epson ePOS2 SDK (not served): printer status (1 = true, 0 = false).
package com.epson.epos2.printer;

public class PrinterStatusInfo {

    private final int mConnection;
    private final int mOnline;

    PrinterStatusInfo(int connection, int online) {
        mConnection = connection;
        mOnline = online;
    }

    public int getConnection() {
        return mConnection;
    }

    public int getOnline() {
        return mOnline;
    }
}
