package com.norvivan.app.event;

/**
 * Holds pin
 */
public class InitialPinCreatedEvent extends PinEvent {
}
