package com.norvivan.library.hardware.terminal;

import com.norvivan.library.hardware.domainobjects.PaymentTerminalRequest;

/**
 * A PaymentTerminal defined the operations required to communicate with a payment terminal hardware device.
 *
 * Specific hardware implementations should implement this interface to provide the necessary capabilities
 *
 */

public interface PaymentTerminal {

    /**
     * Send a request using the terminal hardware
     * @param request The request to send
     */
    void sendRequest(PaymentTerminalRequest request);

    /**
     * Select a specific application
     * @param index The index of the application to select
     */
    void selectApplication(int index);

    /**
     * Return true if setup is complete
     */
    boolean isSetupComplete();
}
