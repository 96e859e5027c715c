package com.norvivan.emvsdk.webservices.generated;

/**
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;simpleType name="VoidReason"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="POST_AUTH_USER_DECLINE" /&gt;
 *     &lt;enumeration value="DEVICE_TIMEOUT" /&gt;
 *     &lt;enumeration value="DEVICE_UNAVAILABLE" /&gt;
 *     &lt;enumeration value="PARTIAL_REVERSAL" /&gt;
 *     &lt;enumeration value="TORN_TRANSACTIONS" /&gt;
 *     &lt;enumeration value="POST_AUTH_CHIP_DECLINE" /&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
public enum VoidReason {

    /**
     * Each constant name is the literal value written to and read from the XML, so renaming one
     * changes the wire format.
     */
    POST_AUTH_USER_DECLINE,

    /**
     * Voided after device timeout.
     *
     */
    DEVICE_TIMEOUT,

    /**
     * Voided because the device was unavailable.
     *
     */
    DEVICE_UNAVAILABLE,

    /**
     * Reordering constants changes only ordinal(), because the serialized form uses the name.
     */
    PARTIAL_REVERSAL,

    /**
     * Correcting torn transactions.
     *
     */
    TORN_TRANSACTIONS,

    /**
     * Online transaction was declined offline by the chip.
     *
     */
    POST_AUTH_CHIP_DECLINE;

}
