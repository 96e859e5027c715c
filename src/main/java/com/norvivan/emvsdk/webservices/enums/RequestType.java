/*
 * Pairs each request type with keys 0 to 2; fromKey scans values() in order and returns null for
 * any other key.
 */
package com.norvivan.emvsdk.webservices.enums;

public enum RequestType {
    Sale(0),
    Authorization(1),
    Credit(2);

    public int key;

    RequestType(int key) {
        this.key = key;
    }

    public static RequestType fromKey(int key) {
        for (RequestType type : RequestType.values()) {
            if(type.key == key) return type;
        }

        return null;
    }
}
