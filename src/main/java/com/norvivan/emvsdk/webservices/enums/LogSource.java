/*
 * Log origins keyed with the same three values as AuditSource: 100001, 100003 and 100006.
 */
package com.norvivan.emvsdk.webservices.enums;

public enum LogSource {
    AndroidPro(100001),
    AndroidMobile(100003),
    AndroidECR(100006);

    public int key;

    LogSource(int key) {
        this.key = key;
    }

    /**
     * Returns null for any key that is not listed, such as 100002.
     */
    public static LogSource fromKey(int key) {
        for (LogSource type : LogSource.values()) {
            if (type.key == key) {
                return type;
            }
        }
        return null;
    }

}
