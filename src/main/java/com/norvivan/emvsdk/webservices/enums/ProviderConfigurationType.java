/*
 * Maps three provider configuration kinds to integer keys and back; fromKey scans values() in
 * declaration order.
 */
package com.norvivan.emvsdk.webservices.enums;

public enum ProviderConfigurationType {
    Gateway(100000),
    Loyalty(100001),
    Gift(100002);

    public int key;

    ProviderConfigurationType(int key) {
        this.key = key;
    }

    public static ProviderConfigurationType fromKey(int key) {
        for (ProviderConfigurationType type : ProviderConfigurationType.values()) {
            if(type.key == key) return type;
        }

        // An unknown key, such as 100003, falls through to null, so callers must check for it.
        return null;
    }
}
