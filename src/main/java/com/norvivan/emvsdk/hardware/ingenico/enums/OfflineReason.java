package com.norvivan.emvsdk.hardware.ingenico.enums;

import android.support.annotation.NonNull;

/**
 * Reason for offline mode
 */
public enum OfflineReason {
    /**
     * No error condition detected.
     */
    NO_ERRORS("0000"),

    /**
     * Request message not valid.
     */
    REQUEST_NOT_VALID("2000"),
    
    /**
     * Missing Parameter File.
     */
    MISSING_PARAM_FILE("4000"),

    /**
     * MSR encryption error.
     */
    MSR_ENCRYPTION_ERROR("9000"),

    /**
     * Fallback for any key not listed above.
     */
    UNKNOWN("");

    private String mKey;

    OfflineReason(String key) {
        mKey = key;
    }

    public String getKey() {
        return mKey;
    }
    
    /**
     * Codes are compared exactly, so "0" does not equal NO_ERRORS; unmatched keys return UNKNOWN.
     */
    @NonNull
    public static OfflineReason fromKey(String key) {
        for (OfflineReason status : OfflineReason.values()) {
            if (status.getKey().equals(key)) {
                return status;
            }
        }
        return UNKNOWN;
    }
    

}
