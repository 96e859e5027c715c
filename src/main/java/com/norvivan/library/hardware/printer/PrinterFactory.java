/*
 * Describes printer support by integer device and connection-type ids: lists device ids, says
 * which allow a cash drawer or a search, gives search filter strings, and builds a Printer or
 * search provider for a Context.
 */
package com.norvivan.library.hardware.printer;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * The interface Printer factory.
 */
public interface PrinterFactory {
    @Nullable
    PrinterSearchProvider getSearchProvider(@NonNull Context context);

    int[] getPrinterDeviceIds();

    int[] getPrinterConnectionTypeIds(int printerDeviceId);

    boolean isCashDrawerSupported(int printerDeviceId);

    boolean isPrinterSearchSupported(int printerDeviceId, int printerConnectionTypeId);

    String[] getPrinterSearchFilterStrings(int printerDeviceId, int printerConnectionTypeId);

    Printer create(@NonNull Context context, int printerDeviceId, int printerConnectionTypeId,
                   @Nullable String printerAddress, boolean isCashDrawerEnabled);
}
