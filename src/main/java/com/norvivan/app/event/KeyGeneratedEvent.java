package com.norvivan.app.event;

/**
 * Carries a generated key to its receivers
 */
public class KeyGeneratedEvent {
    /**
     * No constructor sets it; it stays null until the sender assigns it.
     */
    public String key;
}
