/*
 * Source identifiers keyed by integer. They use the same three keys, 100001, 100003 and 100006, as
 * the same-named constants in LogSource.
 */
package com.norvivan.emvsdk.webservices.enums;

public enum AuditSource {
    AndroidPro(100001),
    AndroidMobile(100003),
    AndroidECR(100006);

    public int key;

    private AuditSource(int key) {
        this.key = key;
    }

    /**
     * Returns null for any key other than those three.
     */
    public static AuditSource fromKey(int key) {
        for (AuditSource type : AuditSource.values()) {
            if (type.key == key) {
                return type;
            }
        }
        return null;
    }
}
