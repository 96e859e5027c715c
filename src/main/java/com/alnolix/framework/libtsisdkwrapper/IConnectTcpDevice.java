/*
 * Device connection that stores an address and port as strings and hands them to native creation.
 */
package com.alnolix.framework.libtsisdkwrapper;

public final class IConnectTcpDevice extends IConnectDevice {
    private String address;
    private String port;

    public IConnectTcpDevice(String address, String port) {
        this.address = address;
        this.port = port;
        // The fields must be assigned before this call, because createObject reads them.
        createObject();
    }

    @Override
    protected void createObject() {
        nativeCreate(address, port);
    }

    private native void nativeCreate(String address, String port);
}
