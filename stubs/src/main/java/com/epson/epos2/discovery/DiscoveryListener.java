// Stand-in for the Epson ePOS2 SDK (not served): discovery callback.
package com.epson.epos2.discovery;

public interface DiscoveryListener {

    void onDiscovery(DeviceInfo deviceInfo);
}
