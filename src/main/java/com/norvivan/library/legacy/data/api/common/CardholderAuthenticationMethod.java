package com.norvivan.library.legacy.data.api.common;

/**
 * Defines how the cardholder authentication method was collected and verified.
 */
public enum CardholderAuthenticationMethod {

    /**
     * NOT_AUTHENTICATED means no verification was done; UNKNOWN means the method isn't known.
     */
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
