/*
 * Five loyalty program kinds keyed 10000 to 10004 in declaration order.
 */
package com.norvivan.emvsdk.webservices.enums;

public enum LoyaltyProgramType {
    Punches(10000),
    Points(10001),
    Amount(10002),
    Visits(10003),
    StoredValue(10004);

    public int key;

    LoyaltyProgramType(int key) {
        this.key = key;
    }

    /**
     * For example, fromKey(10004) returns StoredValue; the scan visits constants in declaration
     * order and returns null if none matches.
     */
    public static LoyaltyProgramType fromKey(int key) {
        for (LoyaltyProgramType type : LoyaltyProgramType.values()) {
            if (type.key == key) {
                return type;
            }
        }
        return null;
    }

}
