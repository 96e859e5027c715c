package com.norvivan.emvsdk.hardware.ingenico.enums;

import android.support.annotation.NonNull;

/**
 * Status codes are two-digit strings, so "0" or "1" would not match any of them.
 */
public enum EmvResponseStatus {
    /**
     * Command executed successfully.
     */
    OK("00"),
    /**
     * Command failed to execute.
     */
    FAIL("01"),
    /**
     * Invalid Packet Number for Type
     */
    INVALID_PACKET_NUMBER_FOR_TYPE("02"),
    /**
     * Invalid Message Header.
     */
    INVALID_MESSAGE_HEADER("03"),
    /**
     * Update List Fail.
     */
    UPDATE_LIST_FAIL("04"),
    /**
     * Suspend List Fail.
     */
    SUSPEND_LIST_FAIL("05"),
    /**
     * The Update Timer Fail.
     */
    UPDATE_TIMER_FAIL("06"),
    /**
     * The Tag List Fail.
     */
    TAG_LIST_FAIL("07"),
    /**
     * Invalid Target.
     */
    INVALID_TARGET("08"),
    /**
     * Invalid Load Source.
     */
    INVALID_LOAD_SOURCE("09"),
    /**
     * Invalid Filename.
     */
    INVALID_FILENAME("10"),
    /**
     * File Not Found.
     */
    FILE_NOT_FOUND("11"),
    /**
     * Invalid Command Type.
     */
    INVALID_COMMAND_TYPE("12");
    
    private String mKey;

    EmvResponseStatus(String key) {
        this.mKey = key;
    }

    public String getKey() {
        return this.mKey;
    }

    /**
     * Unrecognised codes fall back to FAIL and are indistinguishable from a genuine "01".
     */
    @NonNull
    public static EmvResponseStatus fromKey(String key) {
        for (EmvResponseStatus rs : EmvResponseStatus.values()) {
            if (rs.getKey().equals(key)) {
                return rs;
            }
        }
        return FAIL;
    }

    @NonNull
    @Override
    public String toString() {
        return name() + "(" +getKey()  + ")";
    }
}
