package com.norvivan.library.network.domain.enums;

/**
 * Whether the gateway should return a token for the card (element text Y or N).
 */
public enum TokenRequiredType {
    Y,
    N
}
