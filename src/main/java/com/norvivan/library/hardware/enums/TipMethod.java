package com.norvivan.library.hardware.enums;

/**
 * Whether and how a tip is asked for: not at all, with the sale (retail) or on the signed receipt
 * (restaurant).
 */
public enum TipMethod {
    NONE, RETAIL, RESTAURANT
}
