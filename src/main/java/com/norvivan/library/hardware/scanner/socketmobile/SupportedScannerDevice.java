/*
 * Describes each supported scanner model as an enum constant. Each constant pairs a
 * SupportedHardware entry with a state-toggle flag, USB vendor and product ids, and the connection
 * types it accepts; the constructor only stores these values.
 */
package com.norvivan.library.hardware.scanner.socketmobile;

import com.norvivan.library.hardware.enums.SupportedHardware;

/**
 * Supported scanner hardware.
 */
enum SupportedScannerDevice {

    /**
     * SOCKET_MOBILE can be reached over Bluetooth and USB, and it is not limited to state
     * toggling.
     */
    SOCKET_MOBILE(
            SupportedHardware.SOCKET_MOBILE_SCANNER,
            false,
            "08FB",
            "050E",
            new SupportedScannerConnectionType[] {
                    SupportedScannerConnectionType.BLUETOOTH,
                    SupportedScannerConnectionType.USB

            });

    public final SupportedHardware supportedHardware;
    public final boolean isStateToggleOnly;
    public final String usbVendorId;
    public final String usbProductId;
    /**
     * Final fixes only the array reference, so its slots can still be written.
     */
    public final SupportedScannerConnectionType[] connectionTypes;

    SupportedScannerDevice(
            SupportedHardware supportedHardware,
            boolean isStateToggleOnly,
            String usbVendorId,
            String usbProductId,
            SupportedScannerConnectionType[] connectionTypes) {
        this.supportedHardware = supportedHardware;
        this.isStateToggleOnly = isStateToggleOnly;
        this.usbVendorId = usbVendorId;
        this.usbProductId = usbProductId;
        this.connectionTypes = connectionTypes;
    }
}
