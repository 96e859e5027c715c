/*
 * Receives a scanner's enabled notice, its errors and each scanned barcode string.
 */
package com.norvivan.library.hardware.scanner;

import android.support.annotation.NonNull;

public interface ScannerCallbacks {
    void onScannerEnabled();
    void onScannerError(@NonNull Throwable throwable);
    void onScannerResult(@NonNull String barcode);
}
