// Stand-in for the ROAM card-reader SDK (not served): device search callback.
package com.valnetia.roamreaderunifiedapi.callback;

import com.valnetia.roamreaderunifiedapi.data.Device;

public interface SearchListener {

    void onDeviceDiscovered(Device device);

    void onDiscoveryComplete();
}
