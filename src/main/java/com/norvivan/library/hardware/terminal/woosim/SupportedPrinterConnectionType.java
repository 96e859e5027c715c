/*
 * Lists the connection kinds a printer can use, each with a string key, the matching connection
 * type and its search settings.
 */
package com.norvivan.library.hardware.terminal.woosim;

import com.norvivan.library.hardware.enums.ConnectionType;

@SuppressWarnings({"unused", "WeakerAccess", "RedundantSuppression", "SameParameterValue"})
enum SupportedPrinterConnectionType {
    // The key reuses ConnectionType.BLUETOOTH.value. Unlike the terminal connection entries,
    // search is turned on, but no filter strings are given.
    BLUETOOTH(ConnectionType.BLUETOOTH.value, ConnectionType.BLUETOOTH, true, null);

    @SuppressWarnings({"unused", "RedundantSuppression"})
    public final String key;
    public final ConnectionType connectionType;
    public final boolean searchSupported;
    public final String[] searchFilterStrings;


    SupportedPrinterConnectionType(String key, ConnectionType connectionType, boolean searchSupported, String[] searchFilterStrings) {
        this.key = key;
        this.connectionType = connectionType;
        this.searchSupported = searchSupported;
        this.searchFilterStrings = searchFilterStrings;
    }
}
