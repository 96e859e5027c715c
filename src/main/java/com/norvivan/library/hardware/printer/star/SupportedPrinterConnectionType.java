/*
 * Lists the connection types the Star printer search accepts. There is only TCP, whose
 * ConnectionType StarPrinterSearchProvider compares against before searching, along with its key,
 * search flag and filter strings.
 */
package com.norvivan.library.hardware.printer.star;

import com.norvivan.library.hardware.enums.ConnectionType;

enum SupportedPrinterConnectionType {
    TCP(ConnectionType.TCP.value, ConnectionType.TCP, true, new String[] {"64:EB:8C","B0:E8:92"});

    public final String key;
    public final ConnectionType connectionType;
    public final boolean searchSupported;
    public final String[] searchFilterStrings;

    SupportedPrinterConnectionType(final String key, final ConnectionType connectionType,
                                   final boolean searchSupported, final String[] searchFilterStrings) {
        this.key = key;
        this.connectionType = connectionType;
        this.searchSupported = searchSupported;
        this.searchFilterStrings = searchFilterStrings;
    }

}
