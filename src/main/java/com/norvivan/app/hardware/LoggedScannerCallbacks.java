package com.norvivan.app.hardware;

import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;

import com.norvivan.library.hardware.scanner.ScannerCallbacks;
import com.norvivan.library.logging.CoreLogger;

import java.util.logging.Logger;

/**
 * Implementation of ScannerCallbacks that logs messages before invoking subclass method.
 * Subclasses must override all abstract methods and are expected to call super for each method.
 */
public abstract class LoggedScannerCallbacks implements ScannerCallbacks {

    /**
     * The logger is bound to this base class, so every subclass logs under LoggedScannerCallbacks.
     * Each instance still runs its own init call.
     */
    private Logger LOGGER = CoreLogger.get().init(LoggedScannerCallbacks.class, "Device_Scanner");

    @Override
    @CallSuper
    public void onScannerEnabled() {
        LOGGER.fine("onScannerEnabled");
    }

    @Override
    @CallSuper
    public void onScannerResult(@NonNull String rawResult) {
        // The raw scan result is logged in full whenever fine logging is enabled.
        LOGGER.fine("onScannerResult:" + rawResult);
    }

    @Override
    @CallSuper
    public void onScannerError(@NonNull Throwable throwable) {
        LOGGER.fine("onScannerError:" + throwable);
    }
}
