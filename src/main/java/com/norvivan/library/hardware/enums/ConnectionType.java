package com.norvivan.library.hardware.enums;

import android.support.annotation.Nullable;

/**
 * The ways a device can be connected. The id is what the preferences and the factories store, the
 * value is the text shown for it (and the key of the per-brand connection tables).
 */
public enum ConnectionType {
    BLUETOOTH(1, "Bluetooth"),
    TCP(2, "TCP/IP"),
    USB(3, "USB"),
    AUDIO_JACK(4, "Audio Jack"),
    INTERNAL(5, "Internal");

    public final int id;
    public final String value;

    ConnectionType(int id, String value) {
        this.id = id;
        this.value = value;
    }

    @Nullable
    public static ConnectionType fromId(int id) {
        for (ConnectionType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }

    @Nullable
    public static ConnectionType fromValue(@Nullable String value) {
        for (ConnectionType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return null;
    }
}
