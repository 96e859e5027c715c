/*
 * Maps the two-digit transaction type codes to enum constants, with lookup by code and a
 * name-plus-code string form.
 */
package com.norvivan.emvsdk.hardware.ingenico.enums;

import android.support.annotation.NonNull;

public enum IngenicoTransactionType {
    UNKNOWN("00"),
    PURCHASE("01");

    private String mKey;

    IngenicoTransactionType(String key) {
        this.mKey = key;
    }

    public String getKey() {
        return this.mKey;
    }

    @NonNull
    public static IngenicoTransactionType fromKey(String key) {
        for (IngenicoTransactionType type : IngenicoTransactionType.values()) {
            if (type.getKey().equals(key)) {
                return type;
            }
        }
        // UNKNOWN covers both the explicit "00" code and any code with no match, including null.
        return UNKNOWN;
    }

    @NonNull
    @Override
    public String toString() {
        return name() + "(" +getKey()  + ")";
    }
}
