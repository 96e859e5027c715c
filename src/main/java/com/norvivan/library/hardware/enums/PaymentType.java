package com.norvivan.library.hardware.enums;

/**
 * How a payment is tendered.
 */
public enum PaymentType {
    CREDIT_CARD, DEBIT_CARD, GIFT_CARD, GIFT_CERTIFICATE, CASH, CHECK, EBT, LOYALTY
}
