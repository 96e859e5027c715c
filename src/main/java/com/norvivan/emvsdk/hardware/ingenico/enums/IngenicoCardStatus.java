/*
 * Maps the one-letter smart card status codes I, R and P to enum constants, with lookup by code
 * and a name-plus-code string form.
 */
package com.norvivan.emvsdk.hardware.ingenico.enums;

import android.support.annotation.NonNull;

public enum IngenicoCardStatus {
    
    SMC_INSERTED("I"),
    SMC_REMOVED("R"),
    UNKNOWN_PROBLEM("P");
    
    private String mKey;

    IngenicoCardStatus(String key) {
        this.mKey = key;
    }

    public String getKey() {
        return this.mKey;
    }

    @NonNull
    public static IngenicoCardStatus fromKey(String key) {
        for (IngenicoCardStatus rs : IngenicoCardStatus.values()) {
            if (rs.getKey().equals(key)) {
                return rs;
            }
        }
        // Any unmatched code, such as "X" or null, is reported as UNKNOWN_PROBLEM, the same as
        // "P".
        return UNKNOWN_PROBLEM;
    }

    @NonNull
    @Override
    public String toString() {
        // For example, SMC_INSERTED prints as "SMC_INSERTED(I)".
        return name() + "(" +getKey()  + ")";
    }
}
