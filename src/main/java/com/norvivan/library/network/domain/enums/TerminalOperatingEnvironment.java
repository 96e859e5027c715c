package com.norvivan.library.network.domain.enums;

/**
 * Where the terminal stands and whether it is attended.
 */
public enum TerminalOperatingEnvironment {
    NO_TERMINAL,
    ON_MERCHANT_PREMISES_ATTENDED,
    ON_MERCHANT_PREMISES_UNATTENDED,
    OFF_MERCHANT_PREMISES_ATTENDED,
    OFF_MERCHANT_PREMISES_UNATTENDED,
    ON_CUSTOMER_PREMISES_UNATTENDED,
    UNKNOWN,
    ELECTRONIC_DELIVERY_AMEX,
    PHYSICAL_DELIVERY_AMEX
}
