package com.norvivan.emvsdk.webservices.enums;

public enum AccountType {
    Restaurant(100000),
    Retail(100001);

    public int key;

    private AccountType(int key) {
        this.key = key;
    }

    /**
     * Scans values() linearly; returns null, not an exception, when no constant has this key.
     */
    public static AccountType fromKey(int key) {
        AccountType type;
        for (AccountType typeTmp : AccountType.values()) {
            if (typeTmp.key == key) {
                type = typeTmp;
                return type;
            }
        }
        type = null;
        return type;
    }

}
