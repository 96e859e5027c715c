// Stand-in for the Socket Mobile ScanAPI (not served): the ScanAPI session. Requests complete,
// and scanner events arrive, through Wait.
package com.socketmobile.scanapi;

public interface ISktScanApi {

    long Open(String name);

    long Close();

    /** Fills scanObject[0] with the next event; ESKT_WAITTIMEOUT when none came in time. */
    long Wait(ISktScanObject[] scanObject, long timeoutMillis);

    /** Reads a property; the result arrives through Wait as ID_GET_COMPLETE. */
    long GetProperty(ISktScanObject scanObject);

    /** Writes a property; the result arrives through Wait as ID_SET_COMPLETE. */
    long SetProperty(ISktScanObject scanObject);
}
