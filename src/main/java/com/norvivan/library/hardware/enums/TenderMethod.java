package com.norvivan.library.hardware.enums;

/**
 * How the card data was entered.
 */
public enum TenderMethod {
    SWIPE, EMV, NFC, FALLBACK_SWIPE, MANUAL_ENTRY
}
