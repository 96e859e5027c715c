/*
 * Base for native request objects; close releases each one through its own nativeDestroy.
 */
package com.alnolix.framework.libtsisdkwrapper;

public abstract class Request extends NativeHandle {

    private native void nativeDestroy();

    @Override
    protected void destroyObject() {
        nativeDestroy();
    }
}
