/*
 * Checked exception carrying a message about a scanner failure.
 */
package com.norvivan.library.hardware.scanner;

public final class ScannerException extends Exception {
    public ScannerException(final String detailMessage) {
        super(detailMessage);
    }
}
