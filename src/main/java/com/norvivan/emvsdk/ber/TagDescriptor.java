package com.norvivan.emvsdk.ber;

/**
 * EMV BER-TLV tags the SDK looks for in the gateway's issuer scripts.
 */
public enum TagDescriptor {
    ISSUER_SCRIPT_TEMPLATE_1("71"),
    ISSUER_SCRIPT_TEMPLATE_2("72");

    private final String mHex;

    TagDescriptor(String hex) {
        mHex = hex;
    }

    /**
     * The tag as upper-case hex digits, as TlvHelper writes a tag it reads.
     */
    public String asHexString() {
        return mHex;
    }
}
