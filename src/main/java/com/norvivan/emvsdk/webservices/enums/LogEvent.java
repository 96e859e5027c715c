/*
 * Log event kinds. The first three use the same keys as AuditEvent, although the third is named
 * ZipFinancialAudit here, and the two API entries extend the range to 100004.
 */
package com.norvivan.emvsdk.webservices.enums;

public enum LogEvent {
    Generic(0),
    SecurityAudit(100001),
    ZipFinancialAudit(100002),
    ApiRequest(100003),
    ApiResponse(100004);

    public int key;

    private LogEvent(int key) {
        this.key = key;
    }

    /**
     * For example, fromKey(100003) returns ApiRequest.
     */
    public static LogEvent fromKey(int key) {
        for (LogEvent type : LogEvent.values()) {
            if (type.key == key) {
                return type;
            }
        }
        return null;
    }
}
