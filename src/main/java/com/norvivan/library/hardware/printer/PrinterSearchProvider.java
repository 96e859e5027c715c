/*
 * Starts a printer search for a Context and ConnectionType with results returned through
 * PrinterSearchCallbacks, offers stopSearch, and reports whether external search is supported.
 */
package com.norvivan.library.hardware.printer;

import android.content.Context;
import android.support.annotation.NonNull;

import com.norvivan.library.hardware.enums.ConnectionType;

/**
 * The interface Printer search provider.
 */
public interface PrinterSearchProvider {

    boolean isExternalSearchSupported();

    void search(@NonNull Context context, @NonNull ConnectionType connectionType,
                @NonNull PrinterSearchCallbacks printerSearchCallbacks);

    void stopSearch();
}
