package com.norvivan.emvsdk.webservices.enums;

/**
 * Keys start at 10000; fromKey returns null rather than None for an unknown key.
 */
public enum DiscountValidationProviderType {
    None(10000),
    SixFlags(10001);

    public int key;

    DiscountValidationProviderType(int key) {
        this.key = key;
    }

    public static DiscountValidationProviderType fromKey(int key) {
        DiscountValidationProviderType type;
        for (DiscountValidationProviderType typeTmp : DiscountValidationProviderType.values()) {
            if (typeTmp.key == key) {
                type = typeTmp;
                return type;
            }
        }
        type = null;
        return type;
    }

}
