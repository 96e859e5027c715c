package com.norvivan.app.event;

/**
 * A confirmed master pin has been entered
 */
public class MasterPinEnteredEvent extends PinEvent {
}
