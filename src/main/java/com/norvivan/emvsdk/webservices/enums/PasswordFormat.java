package com.norvivan.emvsdk.webservices.enums;

/**
 * PlainText is 0 and BCrypt 1; fromKey returns null for any other stored value.
 */
public enum PasswordFormat {
    PlainText(0),
    BCrypt(1);

    public int key;

    private PasswordFormat(int key) {
        this.key = key;
    }

    public static PasswordFormat fromKey(int key) {
        PasswordFormat type;
        for (PasswordFormat typeTmp : PasswordFormat.values()) {
            if (typeTmp.key == key) {
                type = typeTmp;
                return type;
            }
        }
        type = null;
        return type;
    }
}
