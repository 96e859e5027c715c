/*
 * Pairs each receipt option with an integer key; fromKey scans values() and returns null when
 * nothing matches, e.g. 100001.
 */
package com.norvivan.emvsdk.webservices.enums;

public enum ReceiptType {
    None(0),
    Email(100000),
    Print(100002);

    public int key;

    ReceiptType(int key) {
        this.key = key;
    }

    public static ReceiptType fromKey(int key) {
        for (ReceiptType type : ReceiptType.values()) {
            if(type.key == key) return type;
        }

        return null;
    }
}
