/*
 * Provider choices for discount validation, keyed from 10000, with None taking key 10000.
 */
package com.norvivan.emvsdk.webservices.enums;

public enum DiscountValidationProviderType {
    None(10000),
    SixFlags(10001);

    public int key;

    DiscountValidationProviderType(int key) {
        this.key = key;
    }

    /**
     * A key with no constant, such as 10002, returns null rather than None, so callers see the two
     * cases differently.
     */
    public static DiscountValidationProviderType fromKey(int key) {
        for (DiscountValidationProviderType type : DiscountValidationProviderType.values()) {
            if (type.key == key) {
                return type;
            }
        }
        return null;
    }

}
