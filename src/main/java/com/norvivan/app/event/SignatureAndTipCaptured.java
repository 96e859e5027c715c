package com.norvivan.app.event;

/**
 * Signals that a signature and tip has been captured
 */

public class SignatureAndTipCaptured {
}
