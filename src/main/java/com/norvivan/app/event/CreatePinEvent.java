package com.norvivan.app.event;

/**
 * Signals PIN entry
 */
public class CreatePinEvent extends PinEvent {
}
