// Stand-in for the Epson ePOS2 SDK (not served): discovery finds one simulated printer, named by
// the system property "epson.printer.name" (default TM-T88V) at "epson.printer.address"
// (default this machine, or a Bluetooth address).
package com.epson.epos2.discovery;

import android.content.Context;

import com.epson.epos2.Epos2Exception;

public class Discovery {

    private static volatile boolean sRunning;

    private Discovery() {
    }

    public static void start(Context context, FilterOption filter, DiscoveryListener listener) throws Epos2Exception {
        sRunning = true;
        String name = System.getProperty("epson.printer.name", "TM-T88V");
        boolean bluetooth = filter.mPortType == 2;
        String address = System.getProperty("epson.printer.address", bluetooth ? "00:00:00:00:00:01" : "127.0.0.1");
        DeviceInfo deviceInfo = bluetooth
                ? new DeviceInfo(name, "BT:" + address, "")
                : new DeviceInfo(name, "TCP:" + address, address);
        if (sRunning) {
            listener.onDiscovery(deviceInfo);
        }
    }

    public static void stop() throws Epos2Exception {
        sRunning = false;
    }
}
