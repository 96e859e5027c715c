/*
 * Describes the supported printer model: its hardware value, whether it can drive a cash drawer, a
 * model name string, and the connection types it accepts.
 */
package com.norvivan.library.hardware.terminal.woosim;

import com.norvivan.library.hardware.enums.SupportedHardware;

@SuppressWarnings("unused")
enum SupportedPrinterDevice {

    /**
     * The single entry has no cash drawer support, and Bluetooth is its only connection type.
     */
    WOOSIM_SC30_PRINTER(SupportedHardware.WOOSIM_SC30_PRINTER, false, "Woosim SC-30", new SupportedPrinterConnectionType[]{SupportedPrinterConnectionType.BLUETOOTH});

    public final SupportedHardware supportedHardware;
    public final boolean isCashDrawerSupported;
    @SuppressWarnings({"unused", "RedundantSuppression"})
    public final String builderModelName;
    /**
     * These entries come from SupportedPrinterConnectionType, not from the terminal connection
     * enum in the same package.
     */
    public final SupportedPrinterConnectionType[] connectionTypes;


    SupportedPrinterDevice(SupportedHardware supportedHardware,
                           boolean isCashDrawerSupported,
                           String builderModelName,
                           SupportedPrinterConnectionType[] connectionTypes) {
        this.supportedHardware = supportedHardware;
        this.isCashDrawerSupported = isCashDrawerSupported;
        this.builderModelName = builderModelName;
        this.connectionTypes = connectionTypes;
    }
}
