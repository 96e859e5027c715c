package com.norvivan.app.event;

/**
 * Pin event
 */
public class PinEvent {
    /**
     * Shared by every PIN event subclass; none of them sets it itself.
     */
    public String PIN;
}
