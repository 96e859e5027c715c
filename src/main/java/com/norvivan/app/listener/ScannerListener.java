/*
 * Scanner callbacks: barcode data as a char array, plus connect and disconnect status messages.
 */
package com.norvivan.app.listener;

public interface ScannerListener {

    void onBarcodeResult(char[] barcode);

    void onScannerConnected(String address, String statusMessage);

    void onScannerDisconnected(String statusMessage);
}
