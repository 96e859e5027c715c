/*
 * Ranks five roles by keys 1 through 5; fromKey returns the matching role, or null for keys such
 * as 0 or 6.
 */
package com.norvivan.emvsdk.webservices.enums;

public enum Role {
    Cashier(1),
    Manager(2),
    Owner(3),
    Administrator(4),
    SystemAdministrator(5);

    public int key;

    Role(int key) {
        this.key = key;
    }

    public static Role fromKey(int key) {
        for (Role type : Role.values()) {
            if(type.key == key) return type;
        }

        return null;
    }
}
