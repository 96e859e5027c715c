/*
 * Receives ScanAPI initialization, error codes or messages, and sound configuration results.
 */
package com.norvivan.library.hardware.scanner.socketmobile;

interface ScannerActionsListener {

    void onScanApiInitialized();

    void onError(long result);

    void onErrorMessage(String errorMessage);

    void onSoundConfigComplete(String value);
}
