package com.norvivan.library.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/**
 * Generic utility class for performing operations on bytes and byte arrays.
 *
 */
public final class ByteUtils {

    private ByteUtils() {
    }

    /**
     * Converts a byte array into a Hex string. For example, following byte array
     * 0x0F, 0x0B, 0x0A will be converted to "0F0B0A" or "0F 0B 0A" based on the value of the addSpaces flag.
     *
     * @param bytes     The data to convert.
     * @param addSpaces Flag to add space after every hex value
     * @return The hex string.
     */
    public static String toHexString(byte[] bytes, boolean addSpaces) {
        final StringBuilder str = new StringBuilder();

        for (final byte value : bytes) {
            // A space goes only between values, never leading or trailing. An empty array gives
            // "".
            if (addSpaces && (str.length() > 0)) {
                str.append(" ");
            }
            str.append(toHexString(value));
        }

        return str.toString();
    }

    public static String toHexString(byte value) {
        // The formatter treats a negative Byte as unsigned, so (byte) -1 gives "FF" and 10 gives
        // "0A".
        return String.format("%02X", value);
    }

    /**
     * Converts a byte array to a ASCII string. If the data cannot be converted
     * then null is returned.
     *
     * @param bytes data to convert
     * @return ASCII string or null
     */
    @Nullable
    public static String toAscii(@NonNull byte[] bytes) {
        String result = null;
        try {
            // Every Java platform must support US-ASCII, so null is not expected. Bytes above 0x7F
            // decode to the replacement character.
            result = new String(bytes, "US-ASCII");
        } catch (UnsupportedEncodingException ignored) {
        }

        return result;
    }

    public static String getDebugString(@NonNull byte[] bytes) {
        final StringBuilder str = new StringBuilder();
        // For bytes {0x41, 0x0A} this yields "(us-ascii: [A\n]) (hex: [41 0A]) (bytes: [65, 10])",
        // with a real newline after A.
        str.append("(us-ascii: [");
        str.append(ByteUtils.toAscii(bytes));
        str.append("]) (hex: [");
        str.append(ByteUtils.toHexString(bytes, true));
        str.append("]) (bytes: ");
        str.append(Arrays.toString(bytes));
        str.append(")");
        return str.toString();
    }

}
