package com.norvivan.library.hardware.printer.epson;

import com.norvivan.library.hardware.enums.SupportedHardware;

/**
 * The enum class that provides an enumerated list of the different devices supported for use as an
 * Epson printer
 */
enum SupportedPrinterDevice {

    // Builder name property startsWith the printer name
    TM_T88(SupportedHardware.EPSON_TM_T88, true, "TM-T88V", new SupportedPrinterConnectionType[] {
                SupportedPrinterConnectionType.BLUETOOTH,
                SupportedPrinterConnectionType.TCP
            }),

    /**
     * "TM-T70" is also a prefix of "TM-T70II" names, so prefix matching maps those to this device.
     */
    TM_T70(SupportedHardware.EPSON_TM_T70, true, "TM-T70", new SupportedPrinterConnectionType[] {
                SupportedPrinterConnectionType.BLUETOOTH,
                SupportedPrinterConnectionType.TCP
            }),

    TM_T90(SupportedHardware.EPSON_TM_T90, true, "TM-T90", new SupportedPrinterConnectionType[] {
                SupportedPrinterConnectionType.BLUETOOTH,
                SupportedPrinterConnectionType.TCP
            }),

    /**
     * "TM-P60" is also a prefix of TM_P60II's "TM-P60II", so prefix lookups must test TM_P60II
     * first, as PrinterSpecs.fromName does.
     */
    TM_P60(SupportedHardware.EPSON_TM_P60, true, "TM-P60", new SupportedPrinterConnectionType[] {
                SupportedPrinterConnectionType.BLUETOOTH,
                SupportedPrinterConnectionType.TCP
            }),

    TM_P60II(SupportedHardware.EPSON_TM_P60II, true, "TM-P60II", new SupportedPrinterConnectionType[] {
                SupportedPrinterConnectionType.BLUETOOTH,
                SupportedPrinterConnectionType.TCP
            }),

    TM_P80(SupportedHardware.EPSON_TM_P80, true, "TM-P80", new SupportedPrinterConnectionType[] {
                SupportedPrinterConnectionType.BLUETOOTH,
                SupportedPrinterConnectionType.TCP
           }),

    TM_U220(SupportedHardware.EPSON_TM_U220, true, "TM-U220", new SupportedPrinterConnectionType[] {
                SupportedPrinterConnectionType.BLUETOOTH,
                SupportedPrinterConnectionType.TCP
            }),

    TM_T20(SupportedHardware.EPSON_TM_T20, true, "TM-T20", new SupportedPrinterConnectionType[] {
                SupportedPrinterConnectionType.BLUETOOTH,
                SupportedPrinterConnectionType.TCP
            }),

    TM_T81(SupportedHardware.EPSON_TM_T81, true, "TM-T81", new SupportedPrinterConnectionType[] {
                SupportedPrinterConnectionType.BLUETOOTH,
                SupportedPrinterConnectionType.TCP
            }),


    TM_T82(SupportedHardware.EPSON_TM_T82, true, "TM-T82", new SupportedPrinterConnectionType[] {
                    SupportedPrinterConnectionType.BLUETOOTH,
                    SupportedPrinterConnectionType.TCP
            }),

    TM_M30(SupportedHardware.EPSON_TM_M30, true, "TM-M30", new SupportedPrinterConnectionType[] {
            SupportedPrinterConnectionType.BLUETOOTH,
            SupportedPrinterConnectionType.TCP
    });

    /**
     * Related {@link SupportedHardware} used as reference to the selected device.
     */
    public final SupportedHardware supportedHardware;

    /**
     * Boolean value used for indicating if this device has a cash drawer
     * or not.
     */
    public final boolean isCashDrawerSupported;

    /**
     * Model name prefix of the device
     */
    public final String builderModelName;

    /**
     * Connection types supported for this device
     */
    public final SupportedPrinterConnectionType[] connectionTypes;

    /**
     * The third argument becomes builderModelName. Keep it upper-case, because
     * PrinterSpecs.fromName compares it against the upper-cased device name.
     */
    SupportedPrinterDevice(final SupportedHardware correspondingHardware, final boolean hasCashDrawer,
                           final String devicesManifestName, final SupportedPrinterConnectionType[] connectionTypes) {
        this.supportedHardware = correspondingHardware;
        // Every constant currently passes true here and lists both BLUETOOTH and TCP.
        this.isCashDrawerSupported = hasCashDrawer;
        this.builderModelName = devicesManifestName;
        this.connectionTypes = connectionTypes;
    }

    /**
     * Method used for getting the corresponding {@link SupportedPrinterDevice} by the input supported
     * hardware id.
     *
     * @param id the supported hardware id
     * @return the SupportedPrinterDevice class object if found, null otherwise.
     */
    public static SupportedPrinterDevice fromId(final int id) {
        // Iterate the enum values to find if such supported hardware id is provided
        for (SupportedPrinterDevice printerDevice : SupportedPrinterDevice.values()) {
            // Compares against SupportedHardware.id. If two constants share a hardware id, the one
            // declared earlier is returned. No match returns null.
            if (id == printerDevice.supportedHardware.id) {
                return printerDevice;
            }
        }
        return null;
    }
}
