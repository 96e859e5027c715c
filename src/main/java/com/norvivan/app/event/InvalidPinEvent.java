package com.norvivan.app.event;

/**
 * Signals that an invalid PIN was entered
 */
public class InvalidPinEvent extends ErrorEvent {
}
