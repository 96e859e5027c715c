package com.norvivan.app.event;

/**
 * Signals to ask the user to enter their PIN
 */
public class PromptUserToEnterPinEvent {

    /**
     * Plain public fields; null until the sender assigns them.
     */
    public String username;
    public String password;
}
