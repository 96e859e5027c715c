/*
 * Lists the connection types the scanners support. Each has a string key, the library
 * ConnectionType, whether searching is allowed, and the filter strings for that search. fromKey
 * maps a key back to its constant.
 */
package com.norvivan.library.hardware.scanner.socketmobile;

import android.support.annotation.Nullable;

import com.norvivan.library.hardware.enums.ConnectionType;

enum SupportedScannerConnectionType {

    BLUETOOTH(ConnectionType.BLUETOOTH.value, ConnectionType.BLUETOOTH, true, new String[]{"00:06"}),
    USB(ConnectionType.USB.value, ConnectionType.USB, false, null);

    public final String key;
    public final ConnectionType connectionType;
    public final boolean isSearchSupported;
    public final String[] searchFilterStrings;


    SupportedScannerConnectionType(String key, ConnectionType connectionType, boolean isSearchSupported,
                                      String[] searchFilterStrings) {
        this.key = key;
        this.connectionType = connectionType;
        this.isSearchSupported = isSearchSupported;
        this.searchFilterStrings = searchFilterStrings;
    }

    /**
     * Linear search with equals on each stored key. A null or unmatched key returns null.
     */
    @Nullable
    public static SupportedScannerConnectionType fromKey(String key){
        for (SupportedScannerConnectionType value : values()) {
            if(value.key.equals(key)){
                return value;
            }
        }
        return null;
    }

}
