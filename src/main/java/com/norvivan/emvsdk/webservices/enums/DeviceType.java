/*
 * Seven device kinds keyed consecutively from 100000 to 100006, so each key minus 100000 equals
 * that constant's ordinal.
 */
package com.norvivan.emvsdk.webservices.enums;

public enum DeviceType {
    IosPro(100000),
    AndroidPro(100001),
    IosMobile(100002),
    AndroidMobile(100003),
    Virtual(100004),
    IosRegister(100005),
    AndroidRegister(100006);

    public int key;

    private DeviceType(int key) {
        this.key = key;
    }

    /**
     * For example, fromKey(100004) returns Virtual; any key outside 100000 to 100006 returns null.
     */
    public static DeviceType fromKey(int key) {
        for (DeviceType type : DeviceType.values()) {
            if (type.key == key) {
                return type;
            }
        }
        return null;
    }
}
