package com.norvivan.library.legacy.data.generated;

/**
 * <p/>
 * <p>Java class for cardDataSourceType.
 * <p/>
 * <p>
 * <pre>
 * &lt;simpleType name="cardDataSourceType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SWIPE"/>
 *     &lt;enumeration value="NFC"/>
 *     &lt;enumeration value="EMV"/>
 *     &lt;enumeration value="EMV_CONTACTLESS"/>
 *     &lt;enumeration value="BAR_CODE"/>
 *     &lt;enumeration value="MANUAL"/>
 *     &lt;enumeration value="PHONE"/>
 *     &lt;enumeration value="MAIL"/>
 *     &lt;enumeration value="INTERNET"/>
 *     &lt;enumeration value="FALLBACK_SWIPE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
public enum CardDataSourceType {

    /**
     * fromValue uses valueOf, so the constant names must match the listed enumeration values
     * exactly.
     */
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
        // Case-sensitive. An unknown name throws IllegalArgumentException and null throws
        // NullPointerException.
        return valueOf(v);
    }

}
