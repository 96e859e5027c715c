package com.norvivan.app.event;

/**
 * Holds pin value
 */
public class ConfirmPinEvent extends PinEvent{
}
