/*
 * Lists the connection kinds a terminal can use, each with its search settings and a default port,
 * and maps a numeric connection type id back to its entry.
 */
package com.norvivan.library.hardware.terminal.roam;

import android.support.annotation.Nullable;

import com.norvivan.library.hardware.enums.ConnectionType;

@SuppressWarnings({"unused", "WeakerAccess", "RedundantSuppression", "SameParameterValue"})
public enum SupportedTerminalConnectionType {
    // Both entries turn search off, give no filter strings and use -1 as the port, so code reading
    // these fields sees the same values for either entry.
    AUDIO_JACK(ConnectionType.AUDIO_JACK, false, null, -1),
    BLUETOOTH(ConnectionType.BLUETOOTH, false, null, -1);

    public final ConnectionType connectionType;
    public final boolean isSearchSupported;
    // Null for every entry, so readers must handle null rather than an empty array.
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

    // Scans values() in declaration order and returns the first entry whose ConnectionType id
    // equals the argument. For example, the Bluetooth id returns BLUETOOTH, and an id that matches
    // neither entry returns null.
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
