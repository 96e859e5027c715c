/*
 * Password format codes 0 and 1, starting at zero rather than at a 10000-range base.
 */
package com.norvivan.emvsdk.webservices.enums;

public enum PasswordFormat {
    PlainText(0),
    BCrypt(1);

    public int key;

    private PasswordFormat(int key) {
        this.key = key;
    }

    /**
     * For example, fromKey(1) returns BCrypt; negative or larger keys return null.
     */
    public static PasswordFormat fromKey(int key) {
        for (PasswordFormat type : PasswordFormat.values()) {
            if (type.key == key) {
                return type;
            }
        }
        return null;
    }
}
