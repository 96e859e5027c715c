// Stand-in for the Socket Mobile ScanAPI (not served): a message or a property.
package com.socketmobile.scanapi;

public class SktScanObject implements ISktScanObject {

    private final SktScanMessage mMessage;
    private final SktScanProperty mProperty;

    /** A property to get or set. */
    public SktScanObject() {
        this(null, new SktScanProperty());
    }

    SktScanObject(SktScanMessage message, SktScanProperty property) {
        mMessage = message;
        mProperty = property;
    }

    @Override
    public SktScanMessage getMessage() {
        return mMessage;
    }

    @Override
    public SktScanProperty getProperty() {
        return mProperty;
    }
}
