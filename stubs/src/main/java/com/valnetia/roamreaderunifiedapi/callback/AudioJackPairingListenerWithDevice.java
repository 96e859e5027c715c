// Stand-in for the ROAM card-reader SDK (not served): audio jack pairing callback.
package com.valnetia.roamreaderunifiedapi.callback;

import com.valnetia.roamreaderunifiedapi.data.Device;

public interface AudioJackPairingListenerWithDevice {

    void onPairConfirmation(String keyIndex, String pairedMessage, Device device);

    void onPairSucceeded(Device device);

    void onPairNotSupported();

    void onPairFailed();
}
