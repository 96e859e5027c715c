package com.norvivan.app;

import com.norvivan.library.hardware.printer.PrinterFactory;
import com.norvivan.library.hardware.printer.epson.EpsonPrinterControllerFactory;
import com.norvivan.library.hardware.printer.star.StarPrinterControllerFactory;
import com.norvivan.library.hardware.scanner.ScannerFactory;
import com.norvivan.library.hardware.scanner.socketmobile.SocketMobileScannerFactory;
import com.norvivan.library.hardware.terminal.PaymentTerminalFactory;
import com.norvivan.library.hardware.terminal.idtech.IdTechPaymentTerminalFactory;
import com.norvivan.library.hardware.terminal.roam.RoamPaymentTerminalFactory;
import com.norvivan.library.hardware.terminal.woosim.WoosimPaymentTerminalFactory;
import com.norvivan.library.hardware.terminal.woosim.WoosimPrinterControllerFactory;

/**
 * The app's build constants (what the Android build generates from its build file), with the
 * hardware factories this build supports: card readers, receipt printers and barcode scanners.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.norvivan.app";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "tsys";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";

    public static final PaymentTerminalFactory[] TERMINALS = new PaymentTerminalFactory[] {
            new RoamPaymentTerminalFactory(),
            new IdTechPaymentTerminalFactory(),
            new WoosimPaymentTerminalFactory()
    };

    public static final PrinterFactory[] PRINTERS = new PrinterFactory[] {
            new EpsonPrinterControllerFactory(),
            new StarPrinterControllerFactory(),
            new WoosimPrinterControllerFactory()
    };

    public static final ScannerFactory[] SCANNERS = new ScannerFactory[] {
            new SocketMobileScannerFactory()
    };
}
