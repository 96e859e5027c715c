package com.norvivan.library.hardware.printer;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norvivan.library.hardware.enums.ConnectionType;
import com.norvivan.library.hardware.enums.SupportedHardware;

/**
 * The Printer search result.
 */
public class PrinterSearchResult {

    /**
     * Immutable: all four fields are public final and set only in the constructor.
     */
    public final SupportedHardware printerHardware;
    public final ConnectionType printerConnectionType;
    public final String printerAddress;
    /**
     * The only field annotated nullable; the hardware, connection type and address are passed as
     * non-null.
     */
    public final String printerDisplayName;

    /**
     * Instantiates a new Printer search result.
     *
     * @param printerHardware       the printer hardware
     * @param printerConnectionType the printer connection type
     * @param printerAddress        the printer address
     * @param printerDisplayName    the printer display name
     */
    public PrinterSearchResult(@NonNull SupportedHardware printerHardware, @NonNull ConnectionType printerConnectionType, @NonNull String printerAddress, @Nullable String printerDisplayName) {
        this.printerHardware = printerHardware;
        this.printerConnectionType = printerConnectionType;
        this.printerAddress = printerAddress;
        this.printerDisplayName = printerDisplayName;
    }
}
