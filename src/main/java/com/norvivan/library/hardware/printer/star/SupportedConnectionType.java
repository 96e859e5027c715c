/*
 * Maps the library's ConnectionType values to Star connection entries, each with a lookup key, a
 * flag for search support and optional search filter strings. fromKey and fromId find an entry by
 * key or by ConnectionType id.
 */
package com.norvivan.library.hardware.printer.star;

import android.support.annotation.Nullable;

import com.norvivan.library.hardware.enums.ConnectionType;

enum SupportedConnectionType {
    BLUETOOTH(ConnectionType.BLUETOOTH.value, ConnectionType.BLUETOOTH, true, null),
    /**
     * Only TCP carries filter strings; BLUETOOTH and USB pass null.
     */
    TCP(ConnectionType.TCP.value, ConnectionType.TCP, true, new String[]{"64:EB:8C","B0:E8:92"}),
    USB(ConnectionType.USB.value, ConnectionType.USB, false, null);

    public final String key;
    public final ConnectionType connectionType;
    public final boolean searchSupported;
    public final String[] searchFilterStrings;

    SupportedConnectionType(final String key, final ConnectionType connectionType,
                            final boolean searchSupported, final String[] searchFilterStrings) {
        this.key = key;
        this.connectionType = connectionType;
        this.searchSupported = searchSupported;
        this.searchFilterStrings = searchFilterStrings;
    }

    @Nullable
    public static SupportedConnectionType fromKey(final String key) {
        for (SupportedConnectionType connectionType : values()) {
            if (connectionType.key.equals(key)) {
                return connectionType;
            }
        }
        return null;
    }

    @Nullable
    public static SupportedConnectionType fromId( int connectionTypeId ) {
        for ( SupportedConnectionType connectionType : values()) {
            // Matches on the wrapped ConnectionType id, so an id that matches none of the three
            // constants yields null.
            if ( connectionType.connectionType.id == connectionTypeId ) {
                return connectionType;
            }
        }
        return null;
    }
}
