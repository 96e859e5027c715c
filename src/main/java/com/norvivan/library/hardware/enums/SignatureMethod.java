package com.norvivan.library.hardware.enums;

/**
 * Where the cardholder signs, if at all.
 */
public enum SignatureMethod {
    NONE, ON_SCREEN, ON_PAPER
}
