/*
 * Two gift card metadata kinds, Activate and Reload, keyed 100000 and 100001.
 */
package com.norvivan.emvsdk.webservices.enums;

public enum GiftCardMetaDataType {
    Activate(100000),
    Reload(100001);

    public int key;

    GiftCardMetaDataType(int key) {
        this.key = key;
    }

    /**
     * For example, fromKey(100001) returns Reload; any other key returns null.
     */
    public static GiftCardMetaDataType fromKey(int key) {
        for (GiftCardMetaDataType type : GiftCardMetaDataType.values()) {
            if (type.key == key) {
                return type;
            }
        }
        return null;
    }

}
