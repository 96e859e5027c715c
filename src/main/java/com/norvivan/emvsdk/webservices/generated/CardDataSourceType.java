package com.norvivan.emvsdk.webservices.generated;

/**
 * Enumerated values used to identify the means by which the credit card information is
 * presented.
 * 
 */
public enum CardDataSourceType {

    SWIPE,
    NFC,
    EMV,
    EMV_CONTACTLESS,
    BAR_CODE,
    MANUAL,
    PHONE,
    MAIL,
    INTERNET,
    FALLBACK_SWIPE;

    /**
     * valueOf needs the exact constant name, case included. Unknown text throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static CardDataSourceType fromValue(String v) {
        return valueOf(v);    }

}
