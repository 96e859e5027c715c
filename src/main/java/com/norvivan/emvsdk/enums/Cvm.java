package com.norvivan.emvsdk.enums;

/**
 * Cardholder verification method, with the text the gateway takes for it.
 */
public enum Cvm {
    UNKNOWN("UNKNOWN");

    private final String mTsysValue;

    Cvm(String tsysValue) {
        mTsysValue = tsysValue;
    }

    /**
     * The gateway's cardholderAuthenticationMethod value.
     */
    public String getTsysValue() {
        return mTsysValue;
    }
}
