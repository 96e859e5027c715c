/*
 * Maps the two-digit card type codes to enum constants, with lookup by code and a name-plus-code
 * string form.
 */
package com.norvivan.emvsdk.hardware.ingenico.enums;

import android.support.annotation.NonNull;

public enum IngenicoCardType {
    
    GENERIC_SMART_CARD("00"),
    WIC_SMART_CARD("01"),
    EMV_SMART_CARD("02"),
    INVALID_DAMAGED_CARD("99");
    
    private String mKey;

    IngenicoCardType(String key) {
        this.mKey = key;
    }

    public String getKey() {
        return this.mKey;
    }

    @NonNull
    public static IngenicoCardType fromKey(String key) {
        for (IngenicoCardType rs : IngenicoCardType.values()) {
            if (rs.getKey().equals(key)) {
                return rs;
            }
        }
        // An unlisted code such as "03", or null, is treated exactly like "99", so callers cannot
        // tell an unknown type from a damaged card.
        return INVALID_DAMAGED_CARD;
    }

    @NonNull
    @Override
    public String toString() {
        // For example, EMV_SMART_CARD prints as "EMV_SMART_CARD(02)".
        return name() + "(" +getKey()  + ")";
    }
}
