package com.norvivan.library.network.domain.enums;

/**
 * Outcome of a gateway request as the reply's status element gives it.
 */
public enum Status {
    PASS,
    FAIL
}
