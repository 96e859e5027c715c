/*
 * Answers static device checks: hardware support is delegated to the terminal, printer and scanner
 * helpers, and model checks search an uppercased vendor string for a marker.
 */
package com.norvivan.app.util;

import com.norvivan.app.hardware.utils.PaymentTerminalHelper;
import com.norvivan.app.hardware.utils.PrinterHelper;
import com.norvivan.app.hardware.utils.ScannerHelper;

public final class DeviceUtil {

    public static boolean isA920() {
        // Uppercasing makes the vendor side case-insensitive, since every marker is written in
        // uppercase.
        return "vendor".toUpperCase().contains("A920");
    }

    public static boolean areTerminalsSupported() {
        return PaymentTerminalHelper.terminalsAreSupported();
    }

    public static boolean arePrintersSupported() {
        return PrinterHelper.printersAreSupported();
    }

    public static boolean areScannersSupported() {
        return ScannerHelper.scannersAreSupported();
    }

    public static boolean isOnEloHardware() {
        return "vendor".toUpperCase().contains("ELO");
    }

    public static boolean isOnPaxE600() {
        return "vendor".toUpperCase().contains("E600");
    }
}
