package com.norvivan.library.network.domain.enums;

/**
 * How the cardholder was verified for this transaction.
 */
public enum CardholderAuthenticationMethod {
    NOT_AUTHENTICATED,
    PIN,
    ELECTRONIC_SIGNATURE_ANALYSIS,
    MANUAL_SIGNATURE,
    MANUAL_OTHER,
    UNKNOWN,
    SYSTEMATIC_OTHER,
    E_TICKET_ENV_AMEX,
    OFFLINE_PIN
}
