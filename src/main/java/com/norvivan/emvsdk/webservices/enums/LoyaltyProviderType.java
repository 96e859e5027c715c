package com.norvivan.emvsdk.webservices.enums;

/**
 * Keys start at 10000; fromKey returns null rather than None for an unknown key.
 */
public enum LoyaltyProviderType {
    None(10000),
    PassMarket(10001);

    public int key;

    LoyaltyProviderType(int key) {
        this.key = key;
    }

    public static LoyaltyProviderType fromKey(int key) {
        LoyaltyProviderType type;
        for (LoyaltyProviderType typeTmp : LoyaltyProviderType.values()) {
            if (typeTmp.key == key) {
                type = typeTmp;
                return type;
            }
        }
        type = null;
        return type;
    }

}
