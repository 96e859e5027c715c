/*
 * Base class for a device connection whose work is done in native code. connect and disconnect
 * pass a timeout straight to native methods, falling back to ioTimeout when none is given.
 * NativeHandle.close releases the native object through nativeDestroy, and subclasses supply
 * createObject.
 */
package com.alnolix.framework.libtsisdkwrapper;

import android.app.Activity;

public abstract class IConnectDevice extends NativeHandle {
    public interface Logger {
        void onLog(String s);
    }

    public void enableTsiTraces(boolean enable, Logger logger) {
        nativeEnableTsiTraces(enable, logger);
    }

    /**
     * Default for the no-argument connect and disconnect; it is forwarded unchanged, so its unit
     * is set by the native side.
     */
    private final static long ioTimeout = 3000L;

    public void connect(long timeout) throws TsiException {
        nativeConnect(timeout);
    }

    public void connect() throws TsiException {
        connect(ioTimeout);
    }

    public void disconnect(long timeout) throws TsiException {
        nativeDisconnect(timeout);
    }

    public void disconnect() throws TsiException {
        disconnect(ioTimeout);
    }

    @Override
    protected void destroyObject() {
        nativeDestroy();
    }

    /**
     * Does nothing unless the activity implements Logger; otherwise onLog runs on the UI thread,
     * so it may update views even when called from a worker thread.
     */
    public static void dispatchLogOnUiThread(final Activity activity, final String message) {
        if (activity instanceof Logger)
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((Logger) activity).onLog(message);
                }
            });
    }

    protected native void nativeEnableTsiTraces(boolean enable, Logger logger);

    protected native void nativeDestroy();

    private native void nativeConnect(long timeout) throws TsiException;

    private native void nativeDisconnect(long timeout) throws TsiException;
}
