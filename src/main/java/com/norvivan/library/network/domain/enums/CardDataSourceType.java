package com.norvivan.library.network.domain.enums;

/**
 * Where the card data of a request came from.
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

    public static CardDataSourceType fromValue(String v) {
        return valueOf(v);
    }
}
