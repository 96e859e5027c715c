/*
 * Encryption kinds whose text value is exactly the constant name, so value and fromValue
 * round-trip.
 */
package com.norvivan.emvsdk.webservices.generated;

/**
 * Encryption type
 * 
 */
public enum EncryptionTypeType {


    /**
     * Voltage
     * 
     */
    VOLTAGE,

    /**
     * Tdes
     * 
     */
    TDES,

    /**
     * Idt Tdes
     * 
     */
    IDT_TDES;

    public String value() {
        return name();
    }

    public static EncryptionTypeType fromValue(String v) {
        // Matching is case-sensitive: "tdes" throws IllegalArgumentException.
        return valueOf(v);
    }

}
