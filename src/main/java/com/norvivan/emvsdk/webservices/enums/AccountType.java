/*
 * Pairs each account type with a numeric key, so a type can be converted to a key through the key
 * field and back through fromKey.
 */
package com.norvivan.emvsdk.webservices.enums;

public enum AccountType {
    Restaurant(100000),
    Retail(100001);

    public int key;

    private AccountType(int key) {
        this.key = key;
    }

    /**
     * Scans all constants in order; fromKey(100001) returns Retail, and an unmatched key returns
     * null.
     */
    public static AccountType fromKey(int key) {
        for (AccountType type : AccountType.values()) {
            if (type.key == key) {
                return type;
            }
        }
        return null;
    }

}
