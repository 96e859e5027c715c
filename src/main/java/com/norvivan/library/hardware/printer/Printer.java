package com.norvivan.library.hardware.printer;

/**
 * The Printer
 */
public interface Printer {
    /**
     * Prints the given PrintJob.
     *
     * @param printJob         the printJob containing components to print
     * @param printerCallbacks the callback
     */
    void print(PrintJob printJob, PrinterCallbacks printerCallbacks);

    /**
     * Requests to open the cash drawer.
     *
     * @param printerCallbacks the callback
     */
    void openCashDrawer(PrinterCallbacks printerCallbacks);

    /**
     * Prints the given text.
     *
     * @param text                     The text to print
     * @param shouldPrintAndFeedOnePage Whether to print and feed one page
     * @param printerCallbacks         The callbacks
     */
    void printText(String text, boolean shouldPrintAndFeedOnePage, PrinterCallbacks printerCallbacks);
}
