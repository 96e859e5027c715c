/*
 * Three constants keyed 100000 to 100002 in declaration order.
 */
package com.norvivan.emvsdk.webservices.enums;

public enum CategoryType {
    Category(100000),
    SubCategory(100001),
    Group(100002);

    public int key;

    CategoryType(int key) {
        this.key = key;
    }

    /**
     * Scans values() in order and returns the first match, or null. For example, fromKey(100001)
     * gives SubCategory.
     */
    public static CategoryType fromKey(int key) {
        for (CategoryType type : CategoryType.values()) {
            if (type.key == key) {
                return type;
            }
        }
        return null;
    }

}
