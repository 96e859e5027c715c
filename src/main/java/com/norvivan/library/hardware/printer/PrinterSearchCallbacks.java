/*
 * Receives the outcome of a printer search, either a list of results or an error message.
 */
package com.norvivan.library.hardware.printer;

import android.support.annotation.NonNull;

import java.util.List;

/**
 * The type Printer search callbacks.
 */
public interface PrinterSearchCallbacks {
    void onPrinterSearchComplete(@NonNull List<PrinterSearchResult> printerList);

    void onPrinterSearchError(@NonNull String message);
}
