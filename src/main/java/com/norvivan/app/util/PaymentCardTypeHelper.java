/*
 * Maps each card brand of the hardware library's enum to the name printed on receipts, returning
 * null when no name applies.
 */
package com.norvivan.app.util;

import android.support.annotation.Nullable;

import com.norvivan.library.hardware.enums.PaymentCardType;

/**
 * Names of the card brands as printed on receipts.
 */
public final class PaymentCardTypeHelper {

    private PaymentCardTypeHelper() {
    }

    /**
     * @return the brand's name, or null for a null or unknown card type
     */
    @Nullable
    public static String getReadableString(@Nullable PaymentCardType paymentCardType) {
        // Checked first because a switch on a null enum throws NullPointerException.
        if (paymentCardType == null) {
            return null;
        }
        switch (paymentCardType) {
            case VISA:
                return "Visa";
            case MASTERCARD:
                return "MasterCard";
            case AMEX:
                return "American Express";
            case DISCOVER:
                return "Discover";
            case DINERS:
                return "Diners Club";
            case JCB:
                return "JCB";
            case BC:
                return "BC Card";
            case DINA:
                return "Dina";
            case MAESTRO:
                return "Maestro";
            case UNIONPAY:
                return "UnionPay";
            case INTERAC:
                return "Interac";
            // Any constant not listed above ends here and gets null, so callers must handle a
            // missing name.
            default:
                return null;
        }
    }
}
