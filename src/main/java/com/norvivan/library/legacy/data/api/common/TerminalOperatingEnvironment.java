/*
 * Combines on- or off-premises location with attended or unattended operation; two constants
 * instead describe delivery channels.
 */
package com.norvivan.library.legacy.data.api.common;

/**
 * Terminal's physical location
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
