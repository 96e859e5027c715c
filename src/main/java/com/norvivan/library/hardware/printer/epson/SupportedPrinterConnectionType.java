package com.norvivan.library.hardware.printer.epson;

import android.support.annotation.Nullable;

import com.norvivan.library.hardware.enums.ConnectionType;

/**
 * The enum class that provides an enumerated list of the different connection types supported for
 * a I/O connected to an Epson Printer.
 */
enum SupportedPrinterConnectionType {

    /**
     * BLUETOOTH carries no filter strings (null), so any reader of searchFilterStrings must allow
     * for null.
     */
    BLUETOOTH(ConnectionType.BLUETOOTH.value, ConnectionType.BLUETOOTH, true, null),
    TCP(ConnectionType.TCP.value, ConnectionType.TCP, true, new String[] {"64:EB:8C", "B0:E8:92"});

    /**
     * Key used for obtaining preference for connection to the device.
     */
    public final String key;

    /**
     * The type of {@link ConnectionType} represented by this key.
     */
    public final ConnectionType connectionType;

    /**
     * Boolean value used for indicating whether searching for this connection type is supported on this
     * program or not
     */
    public final boolean searchSupported;

    /**
     * Strings array used for filtering search results based on this name definition.
     */
    public final String[] searchFilterStrings;

     /**
      * Constructor that basically provides the definitions for each of the printer connection types
      * supported
      *
      * @param key the key used for accessing the device with this key
      * @param connectionType the type of connection as per {@link ConnectionType}
      * @param searchForSupport true if searching for this connection is supported, false otherwise
      * @param searchFilterStrings array of strings for filtering the searching based on identifier
      */
    SupportedPrinterConnectionType(String key, ConnectionType connectionType, boolean searchForSupport,
                                   String[] searchFilterStrings) {
        this.key = key;
        this.connectionType = connectionType;
        searchSupported = searchForSupport;
        this.searchFilterStrings = searchFilterStrings;
    }

    /**
     * Method used for getting the corresponding {@link SupportedPrinterConnectionType} by the input
     * connection type id.
     *
     * @param connectionTypeId the type of connection as per {@link ConnectionType}
     * @return the reference {@link SupportedPrinterConnectionType} object if found,
     *         {@code null} otherwise.
     */
    @Nullable public static SupportedPrinterConnectionType fromId(final int connectionTypeId) {
        // Iterate the enum values to find if the connection type id is provided
        for (SupportedPrinterConnectionType printerConnectionType : SupportedPrinterConnectionType.values()) {
            // Matches on ConnectionType.id, not on key. The first constant in declaration order
            // wins, and an unmatched id returns null, which search reports as unsupported.
            if (printerConnectionType.connectionType.id == connectionTypeId) {
                return printerConnectionType;
            }
        }
        return null;
    }
}
