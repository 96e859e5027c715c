/*
 * Discount kinds keyed 10000 and 10001, a lower base than the 100000-range keys used by several
 * sibling enums.
 */
package com.norvivan.emvsdk.webservices.enums;

public enum DiscountType {
    Amount(10000),
    Percentage(10001);

    public int key;

    DiscountType(int key) {
        this.key = key;
    }

    /**
     * Returns null for any key other than those two.
     */
    public static DiscountType fromKey(int key) {
        for (DiscountType type : DiscountType.values()) {
            if (type.key == key) {
                return type;
            }
        }
        return null;
    }

}
