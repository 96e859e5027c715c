package com.norvivan.app.event;

/**
 * Base class for sending exceptions to event handlers
 */
public class ErrorEvent {
    /**
     * Public and unset by default; subclasses or senders assign it.
     */
    public Throwable exception;
}
