/*
 * Base class for payment terminal callbacks. Each of the five callback methods writes one
 * fine-level log line with the callback name and the string form of its argument, and does nothing
 * else. Subclasses supply the real handling. @CallSuper marks that overrides are expected to call
 * these methods so the log line still gets written.
 */
package com.norvivan.app.hardware;

import android.support.annotation.CallSuper;

import com.norvivan.library.hardware.domainobjects.PaymentTerminalResponse;
import com.norvivan.library.hardware.enums.TerminalMessage;
import com.norvivan.library.hardware.terminal.PaymentTerminalCallbacks;
import com.norvivan.library.logging.CoreLogger;

import java.util.List;
import java.util.logging.Logger;

/**
 * Implementation of PaymentTerminalCallbacks that logs messages before invoking subclass method.
 * Subclasses must override all abstract methods and are expected to call super for each method.
 */
public abstract class LoggedPaymentTerminalCallback implements PaymentTerminalCallbacks {

    /**
     * Each instance gets its own logger, initialized with getClass(). The runtime subclass, not
     * this base class, is therefore the logging source, and the tag groups all terminal callback
     * logs together.
     */
    private Logger LOGGER = CoreLogger.get().init(this.getClass(), "Device_Payment_Terminal");

    @CallSuper
    @Override
    public void onTerminalResponse(PaymentTerminalResponse response) {
        LOGGER.fine("onTerminalResponse:" + response);
    }

    @CallSuper
    @Override
    public void onTerminalSetupComplete() {
        LOGGER.fine("onTerminalSetupComplete");
    }

    @CallSuper
    @Override
    public void onTerminalRequestApplicationSelection(List<String> applications) {
        LOGGER.fine("onTerminalRequestApplicationSelection:" + applications);
    }

    @CallSuper
    @Override
    public void onTerminalSendMessage(TerminalMessage message) {
        LOGGER.fine("onTerminalSendMessage:" + message);
    }

    @CallSuper
    @Override
    public void onTerminalError(String message) {
        LOGGER.fine("onTerminalError:" + message);
    }
}
