package com.norvivan.library.hardware.enums;

import android.support.annotation.Nullable;

/**
 * Card brands, with the one-letter code the gateway reports for the ones it knows.
 */
public enum PaymentCardType {
    VISA("V"),
    MASTERCARD("M"),
    AMEX("X"),
    DISCOVER("R"),
    DINERS("I"),
    JCB("J"),
    BC(null),
    DINA(null),
    MAESTRO(null),
    UNIONPAY(null),
    INTERAC(null),
    UNKNOWN(null);

    @Nullable
    public final String code;

    PaymentCardType(@Nullable String code) {
        this.code = code;
    }

    /** The brand of a gateway card type code, also accepting the brand's name; UNKNOWN otherwise. */
    public static PaymentCardType fromCode(@Nullable String code) {
        if (code != null) {
            for (PaymentCardType type : values()) {
                if (code.equals(type.code) || code.equalsIgnoreCase(type.name())) {
                    return type;
                }
            }
        }
        return UNKNOWN;
    }
}
