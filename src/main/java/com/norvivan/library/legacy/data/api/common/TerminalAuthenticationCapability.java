package com.norvivan.library.legacy.data.api.common;

/**
 * Used to indicate capabilities of the terminal with regards to cardholder authentication methods.
 */
public enum TerminalAuthenticationCapability {

    /**
     * NO_CAPABILITY means none; UNKNOWN means the capability was not determined.
     */
    NO_CAPABILITY,
    PIN_ENTRY,
    SIGNATURE_ANALYSIS,
    SIGNATURE_ANALYSIS_INOPERATIVE,
    OTHER,
    UNKNOWN
}
