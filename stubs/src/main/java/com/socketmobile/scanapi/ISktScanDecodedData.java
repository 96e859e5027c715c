// Stand-in for the Socket Mobile ScanAPI (not served): a scanned barcode.
package com.socketmobile.scanapi;

public interface ISktScanDecodedData {

    char[] getData();
}
