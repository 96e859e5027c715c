/*
 * Pairs each tip method with an integer key; fromKey scans values() and yields null for keys
 * outside 100000 to 100002.
 */
package com.norvivan.emvsdk.webservices.enums;

public enum TipMethod {
    None(100000),
    Retail(100001),
    Restaurant(100002);

    public int key;

    TipMethod(int key) {
        this.key = key;
    }

    public static TipMethod fromKey(int key) {
        for (TipMethod type : TipMethod.values()) {
            if(type.key == key) return type;
        }

        return null;
    }
}
