package com.norvivan.emvsdk.webservices.enums;

/**
 * Keys start at 100000; fromKey returns null for a key with no constant.
 */
public enum AvsType {
    None(100000),
    Zip(100001),
    ZipAddress(100002);

    public int key;

    AvsType(int key) {
        this.key = key;
    }

    public static AvsType fromKey(int key) {
        AvsType type;
        for (AvsType typeTmp : AvsType.values()) {
            if (typeTmp.key == key) {
                type = typeTmp;
                return type;
            }
        }
        type = null;
        return type;
    }

}
