package com.norvivan.library.hardware.enums;

/**
 * The address verification asked for with a keyed card.
 */
public enum AvsType {
    NONE, ZIP, ZIP_ADDRESS
}
