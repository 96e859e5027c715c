package com.norvivan.library.utils;

/**
 * Hex text to and from bytes, and the BER length of a hex value.
 */
public class HexHelper {

    protected HexHelper() {
    }

    /**
     * Upper-case hex digits, two a byte, no separators.
     */
    public static String byteArrayToHexString(byte[] bytes) {
        return ByteUtils.toHexString(bytes, false);
    }

    /**
     * The bytes of a hex string, or null when it is null, of odd length or not hex.
     */
    public static byte[] hexStringToByteArray(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            return null;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                return null;
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }

    /**
     * The BER-TLV length field, in hex, of a value given in hex: one byte up to 127, else 81 or
     * 82 followed by the length.
     */
    public static String getHexStrLength(String hexValue) {
        int length = hexValue.length() / 2;
        if (length < 0x80) {
            return String.format("%02X", length);
        } else if (length <= 0xFF) {
            return String.format("81%02X", length);
        }
        return String.format("82%04X", length);
    }
}
