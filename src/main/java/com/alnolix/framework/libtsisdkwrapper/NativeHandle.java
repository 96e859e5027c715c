/*
 * Owns a native object identified by nativeHandle. The static block loads the library before any
 * subclass native call, and close, dispose and finalize all route to destroyObject.
 */
package com.alnolix.framework.libtsisdkwrapper;

abstract class NativeHandle implements AutoCloseable {
    static {
        Loader.load();
    }

    protected long nativeHandle;

    protected abstract void createObject();

    protected abstract void destroyObject();

    @Override
    public void close() {
        // Only a positive handle is destroyed, and it is then zeroed, so repeated close calls do
        // nothing.
        if (nativeHandle > 0L){
            destroyObject();
            nativeHandle = 0L;
        }
    }

    @Override
    protected void finalize() throws Throwable {
        dispose();
        super.finalize();
    }

    public void dispose() {
        close();
    }

    public long getNativeHandle() {
        return nativeHandle;
    }
}
