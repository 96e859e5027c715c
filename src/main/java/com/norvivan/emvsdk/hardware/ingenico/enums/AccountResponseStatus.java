/*
 * Maps the account response codes "0" and "1" to SUCCESS and FAILED, with lookup by code and a
 * name-plus-code string form.
 */
package com.norvivan.emvsdk.hardware.ingenico.enums;

import android.support.annotation.NonNull;

public enum AccountResponseStatus {
    SUCCESS("0"),
    FAILED("1");
    private String mKey;

    AccountResponseStatus(String key) {
        this.mKey = key;
    }

    public String getKey() {
        return this.mKey;
    }

    @NonNull
    public static AccountResponseStatus fromKey(String key) {
        for (AccountResponseStatus rs : AccountResponseStatus.values()) {
            if (rs.getKey().equals(key)) {
                return rs;
            }
        }
        // Any other code, including null, gives FAILED, so callers never receive null.
        return FAILED;
    }

    @NonNull
    @Override
    public String toString() {
        return name() + "(" +getKey()  + ")";
    }
}
