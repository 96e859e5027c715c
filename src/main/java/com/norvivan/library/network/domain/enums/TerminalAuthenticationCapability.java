package com.norvivan.library.network.domain.enums;

/**
 * How the terminal can authenticate the cardholder.
 */
public enum TerminalAuthenticationCapability {
    NO_CAPABILITY,
    PIN_ENTRY,
    SIGNATURE_ANALYSIS,
    SIGNATURE_ANALYSIS_INOPERATIVE,
    OTHER,
    UNKNOWN
}
