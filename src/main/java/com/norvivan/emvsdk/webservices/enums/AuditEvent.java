/*
 * Audit event kinds keyed by integer. Generic uses 0, while the other two use 100001 and 100002.
 */
package com.norvivan.emvsdk.webservices.enums;

public enum AuditEvent {
    Generic(0),
    SecurityAudit(100001),
    FinancialAudit(100002);

    public int key;

    private AuditEvent(int key) {
        this.key = key;
    }

    /**
     * Returns the constant whose key matches, or null, so callers must handle unknown codes.
     */
    public static AuditEvent fromKey(int key) {
        for (AuditEvent type : AuditEvent.values()) {
            if (type.key == key) {
                return type;
            }
        }
        return null;
    }
}
