/*
 * Single-constant enum in which None carries key 10000.
 */
package com.norvivan.emvsdk.webservices.enums;

public enum GiftCardProviderType {
    None(10000);

    public int key;

    GiftCardProviderType(int key) {
        this.key = key;
    }

    /**
     * Only 10000 matches, so every other key returns null.
     */
    public static GiftCardProviderType fromKey(int key) {
        for (GiftCardProviderType type : GiftCardProviderType.values()) {
            if (type.key == key) {
                return type;
            }
        }
        return null;
    }

}
