package com.norvivan.app.hardware;

import android.support.annotation.CallSuper;

import com.norvivan.library.hardware.printer.PrinterCallbacks;
import com.norvivan.library.logging.CoreLogger;

import java.util.logging.Logger;

/**
 * Implementation of PrinterCallbacks that logs messages before invoking subclass method.
 * Subclasses must override all abstract methods and are expected to call super for each method.
 */
public abstract class LoggedPrinterCallbacks implements PrinterCallbacks {

    /**
     * Unlike the payment terminal and scanner callbacks, this logger is static and bound to this
     * base class, so every subclass logs under LoggedPrinterCallbacks.
     */
    private final static Logger LOGGER = CoreLogger.get().init(LoggedPrinterCallbacks.class, "Device_Printer");

    @Override
    @CallSuper
    public void onPrintComplete() {
        // The message text does not name the callback, so onPrintComplete and onCashDrawerOpen
        // write identical messages.
        LOGGER.fine("Invoked");
    }

    @Override
    @CallSuper
    public void onCashDrawerOpen() {
        LOGGER.fine("Invoked");
    }

    @Override
    @CallSuper
    public void onCashDrawerError(String message) {
        LOGGER.fine("Invoked; message: " + message);
    }

    @Override
    @CallSuper
    public void onPrinterError(String message) {
        LOGGER.fine("Invoked; message: " + message);
    }
}
