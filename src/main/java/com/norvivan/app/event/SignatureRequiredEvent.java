package com.norvivan.app.event;

/**
 * Signals that a signature needs to be captured
 */

public class SignatureRequiredEvent {
}
