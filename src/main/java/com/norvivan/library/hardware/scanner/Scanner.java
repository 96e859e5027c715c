/*
 * Lets callers turn a scanner on or off and query its state.
 */
package com.norvivan.library.hardware.scanner;

public interface Scanner {
    boolean usesExternalApplication();
    void enableScanner();
    boolean isScannerTurnedOn();
    void disableScanner();
}
