package com.norvivan.emvsdk.webservices.generated;

/**
 * <p>Java class for TokenRequiredType.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;simpleType name="TokenRequiredType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Y"/>
 *     &lt;enumeration value="N"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
public enum TokenRequiredType {
    Y,
    N;

    /**
     * Case-sensitive: only "Y" and "N" match. Any other text throws IllegalArgumentException, and
     * null throws NullPointerException.
     */
    public static TokenRequiredType fromValue(String v) {
        return valueOf(v);
    }

    /**
     * Returns the constant name, so fromValue(value()) yields the same constant.
     */
    public String value() {
        return name();
    }
}
