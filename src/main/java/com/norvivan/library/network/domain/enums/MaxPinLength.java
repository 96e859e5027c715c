package com.norvivan.library.network.domain.enums;

/**
 * Longest PIN the terminal accepts, as the gateway reads it.
 */
public enum MaxPinLength {
    NOT_SUPPORTED,
    UNKNOWN
}
