package com.norvivan.library.hardware.scanner.socketmobile;

import com.socketmobile.scanapi.ISktScanApi;
import com.socketmobile.scanapi.SktScanObject;

/**
 * One get or set of a ScanAPI or scanner property waiting to be sent, with the callback its
 * completion goes to. The property carries this context, so the completion leads back to it.
 */
class CommandContext {
    private final boolean mGet;
    private final SktScanObject mScanObject;
    private final SocketDeviceInfo mDeviceInfo;
    private final CommandContextCallback mCallback;

    CommandContext(boolean get, SktScanObject scanObject, SocketDeviceInfo deviceInfo,
                   CommandContextCallback callback) {
        mGet = get;
        mScanObject = scanObject;
        mDeviceInfo = deviceInfo;
        mCallback = callback;
        scanObject.getProperty().setContext(this);
    }

    /** The scanner the command is for; null for ScanAPI's own configuration. */
    SocketDeviceInfo getDeviceInfo() {
        return mDeviceInfo;
    }

    CommandContextCallback getCallback() {
        return mCallback;
    }

    /** Sends the command; the returned code tells whether ScanAPI took it. */
    long send(ISktScanApi scanApi) {
        return mGet ? scanApi.GetProperty(mScanObject) : scanApi.SetProperty(mScanObject);
    }
}
