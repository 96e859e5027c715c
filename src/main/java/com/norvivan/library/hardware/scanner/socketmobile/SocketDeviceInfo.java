package com.norvivan.library.hardware.scanner.socketmobile;

/**
 * A scanner connected through ScanAPI, known by the name ScanAPI gives it.
 */
class SocketDeviceInfo {
    private final String mName;

    SocketDeviceInfo(String name) {
        mName = name;
    }

    String getName() {
        return mName;
    }
}
