package com.norvivan.library.hardware.terminal;

import com.norvivan.library.hardware.domainobjects.PaymentTerminalResponse;
import com.norvivan.library.hardware.enums.TerminalMessage;

import java.util.List;

/**
 * Defines the callbacks used by a PaymentTerminal to communicate with the consumer(s)
 */

public interface PaymentTerminalCallbacks {

    /**
     * Receive an error from the hardware
     * @param error The description of the error
     */
    void onTerminalError(String error);

    /**
     * Request that the user select from a list of applications using the terminal
     * @param applicationOptions The list of application options
     */
    void onTerminalRequestApplicationSelection(List<String> applicationOptions);

    /**
     * A message was sent from the terminal
     * @param message The message sent by the terminal
     */
    void onTerminalSendMessage(TerminalMessage message);

    /**
     * The terminal setup has completed
     */
    void onTerminalSetupComplete();

    /**
     * A response has been received from the terminal.
     * This response may indicate successful interaction with the terminal or unsuccessful interaction
     * @param response The response object for further processing
     */
    void onTerminalResponse(PaymentTerminalResponse response);
}
