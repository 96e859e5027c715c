/*
 * Enumerates the card-data entry modes a terminal can support, mixing magstripe, chip, contactless
 * and keyed entry; ordinal() follows declaration order, so inserting constants shifts every later
 * ordinal.
 */
package com.norvivan.library.legacy.data.api.common;

/**
 * Used to indicate the entry capabilities of the terminal.
 */
public enum TerminalCapability {

    UNKNOWN,
    NO_TERMINAL_MANUAL,
    MAGSTRIPE_READ_ONLY,
    OCR,
    ICC_CHIP_READ_ONLY,
    KEYED_ENTRY_ONLY,
    MAGSTRIPE_CONTACTLESS_ONLY,
    MAGSTRIPE_KEYED_ENTRY_ONLY,
    MAGSTRIPE_ICC_KEYED_ENTRY_ONLY,
    MAGSTRIPE_ICC_ONLY,
    ICC_KEYED_ENTRY_ONLY,
    ICC_CHIP_CONTACT_CONTACTLESS,
    ICC_CONTACTLESS_ONLY,
    OTHER_CAPABILITY_FOR_MASTERCARD,
    MAGSTRIPE_SIGNATURE_FOR_AMEX_ONLY
}
