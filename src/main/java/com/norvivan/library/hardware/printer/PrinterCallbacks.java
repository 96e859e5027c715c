package com.norvivan.library.hardware.printer;

/**
 * The type PrinterCallbacks.
 */
public interface PrinterCallbacks {
    /**
     * Callback that's received when printing completed.
     */
    void onPrintComplete();

    /**
     * Callback that's received when the cash drawer was opened.
     */
    void onCashDrawerOpen();

    /**
     * Callback that's received when the cash drawer failed to open due to an error.
     *
     * @param errorMessage The error message.
     */
    void onCashDrawerError(String errorMessage);

    /**
     * Callback that's received when printing failed due to an error.
     *
     * @param errorMessage The error message.
     */
    void onPrinterError(String errorMessage);
}
