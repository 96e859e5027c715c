/*
 * Describes each supported Star printer model: its SupportedHardware entry, cash drawer support,
 * model name string and usable connection types. fromId finds a model by its hardware id.
 */
package com.norvivan.library.hardware.printer.star;

import com.norvivan.library.hardware.enums.SupportedHardware;

enum SupportedPrinterDevice {
    /**
     * The TSP100 supports a cash drawer and connects only over TCP.
     */
    STAR_TSP100( SupportedHardware.STAR_TSP100_PRINTER, true, "TSP100",
            new SupportedConnectionType[] { SupportedConnectionType.TCP});

    public final SupportedHardware supportedHardware;
    public final boolean isCashDrawerSupported;

    public final String builderModelName;
    public final SupportedConnectionType[] connectionTypes;

    SupportedPrinterDevice( final SupportedHardware supportedHardware, final boolean isCashDrawerSupported,
                            final String builderModelName, final SupportedConnectionType[] connectionType) {
        this.supportedHardware = supportedHardware;
        this.isCashDrawerSupported = isCashDrawerSupported;
        this.builderModelName = builderModelName;
        this.connectionTypes = connectionType;
    }

    public static SupportedPrinterDevice fromId(int id) {
        for (SupportedPrinterDevice supported : values()) {
            // Returns null when no model's hardware id matches.
            if (id == supported.supportedHardware.id) return supported;
        }
        return null;
    }
}
