// Stand-in for the Socket Mobile ScanAPI (not served): what Wait hands back (a message) and
// what GetProperty/SetProperty take (a property).
package com.socketmobile.scanapi;

public interface ISktScanObject {

    SktScanMessage getMessage();

    SktScanProperty getProperty();
}
