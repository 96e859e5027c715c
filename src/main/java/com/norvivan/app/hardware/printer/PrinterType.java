/*
 * Names the two printer roles, REGISTER_PRINTER and ORDER_PRINTER.
 */
package com.norvivan.app.hardware.printer;

public enum PrinterType {
    REGISTER_PRINTER,
    ORDER_PRINTER
}
