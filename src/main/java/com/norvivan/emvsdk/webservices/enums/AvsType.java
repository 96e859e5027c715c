/*
 * AvsType values keyed from 100000. None is a real constant, distinct from the null that fromKey
 * returns for an unknown key.
 */
package com.norvivan.emvsdk.webservices.enums;

public enum AvsType {
    None(100000),
    Zip(100001),
    ZipAddress(100002);

    public int key;

    AvsType(int key) {
        this.key = key;
    }

    /**
     * For example, fromKey(100002) returns ZipAddress.
     */
    public static AvsType fromKey(int key) {
        for (AvsType type : AvsType.values()) {
            if (type.key == key) {
                return type;
            }
        }
        return null;
    }

}
