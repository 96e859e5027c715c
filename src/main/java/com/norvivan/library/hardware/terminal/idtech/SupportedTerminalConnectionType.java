/*
 * Lists the connection types the ID Tech factory answers for, each with its ConnectionType,
 * whether searching is supported, search filter strings and a default port.
 */
package com.norvivan.library.hardware.terminal.idtech;

import com.norvivan.library.hardware.enums.ConnectionType;

/**
 * Supported connection types for a given terminal.
 */
enum SupportedTerminalConnectionType {

    /**
     * The audio jack offers no search, has null filter strings and uses -1 as its port.
     */
    AUDIO_JACK(
            ConnectionType.AUDIO_JACK,
            false,
            null,
            -1);

    public final ConnectionType connectionType;
    public final boolean isSearchSupported;
    public final String[] searchFilterStrings;
    public final int defaultPort;

    SupportedTerminalConnectionType(ConnectionType connectionType, boolean isSearchSupported, String[] searchFilterStrings, int defaultPort) {
        this.connectionType = connectionType;
        this.isSearchSupported = isSearchSupported;
        this.searchFilterStrings = searchFilterStrings;
        this.defaultPort = defaultPort;
    }
}
