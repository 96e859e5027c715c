/*
 * Severity levels numbered 1 to 6, rising from Debug to Critical in declaration order.
 */
package com.norvivan.emvsdk.webservices.enums;

public enum AuditLevel {
    Debug(1),
    Verbose(2),
    Information(3),
    Warning(4),
    Error(5),
    Critical(6);

    public int key;

    private AuditLevel(int key) {
        this.key = key;
    }

    /**
     * For example, fromKey(3) yields Information, while 0 or 7 fall outside the range and yield
     * null.
     */
    public static AuditLevel fromKey(int key) {
        for (AuditLevel type : AuditLevel.values()) {
            if (type.key == key) {
                return type;
            }
        }
        return null;
    }
}
