package com.norvivan.app.hardware.printer;

import android.content.Context;
import android.support.annotation.NonNull;

import com.norvivan.library.hardware.printer.PrintedComponent;

import java.util.List;

/**
 * An object that has a printable representation.
 */
public interface Printable {

    /**
     * Generate a list of PrintedComponent instances that represents the receipt.
     *
     * @param context Context used to build the receipt
     *
     * @return List of PrintedComponent instances that represents the receipt
     */
    @NonNull List<PrintedComponent> buildPrintedComponents(@NonNull Context context);
}
