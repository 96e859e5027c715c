/*
 * Lists the connection kinds a printing terminal can use and maps a numeric connection type id
 * back to one of them; Bluetooth is the only kind listed.
 */
package com.norvivan.library.hardware.terminal.woosim;

import android.support.annotation.Nullable;

import com.norvivan.library.hardware.enums.ConnectionType;

@SuppressWarnings({"unused", "WeakerAccess", "RedundantSuppression", "SameParameterValue"})
public enum SupportedTerminalConnectionType {
    // Search is off, no filter strings are given, and the port is -1.
    BLUETOOTH(ConnectionType.BLUETOOTH, false, null, -1);

    public final ConnectionType connectionType;
    public final boolean isSearchSupported;
    public final String[] searchFilterStrings;
    public final int defaultPort;

    SupportedTerminalConnectionType(final ConnectionType connectionType,
                                    final boolean isSearchSupported,
                                    final String[] searchFilterStrings,
                                    final int defaultPort) {
        this.connectionType = connectionType;
        this.isSearchSupported = isSearchSupported;
        this.searchFilterStrings = searchFilterStrings;
        this.defaultPort = defaultPort;
    }

    // Returns BLUETOOTH only when the id equals ConnectionType.BLUETOOTH's id; any other id, such
    // as the audio jack's, gives null.
    @Nullable
    public static SupportedTerminalConnectionType fromId(final int connectionTypeId) {
        for (final SupportedTerminalConnectionType supportedTerminalConnectionType : values()) {
            if (supportedTerminalConnectionType.connectionType.id == connectionTypeId) {
                return supportedTerminalConnectionType;
            }
        }
        return null;
    }
}
