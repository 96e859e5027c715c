// Stand-in for the ROAM card-reader SDK (not served): connection status callback.
package com.valnetia.roamreaderunifiedapi.callback;

public interface DeviceStatusHandler {

    void onConnected();

    void onDisconnected();

    void onError(String message);
}
