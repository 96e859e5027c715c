/*
 * Two provider constants keyed 10000 and 10001, with None taking key 10000.
 */
package com.norvivan.emvsdk.webservices.enums;

public enum LoyaltyProviderType {
    None(10000),
    PassMarket(10001);

    public int key;

    LoyaltyProviderType(int key) {
        this.key = key;
    }

    /**
     * For example, fromKey(10001) returns the second constant; any other key returns null.
     */
    public static LoyaltyProviderType fromKey(int key) {
        for (LoyaltyProviderType type : LoyaltyProviderType.values()) {
            if (type.key == key) {
                return type;
            }
        }
        return null;
    }

}
