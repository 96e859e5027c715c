/*
 * Converts between byte arrays and lowercase hex text, two characters per byte, high nibble first.
 */
package com.dorrinia.crypto;

/**
 * Byte/hex conversions for the encryptors.
 */
public final class Crypto {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private Crypto() {
    }

    public static String toHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask drops the sign bits that shifting a negative byte brings in; byte 0xA3
            // gives indexes 10 and 3, so "a3".
            chars[i * 2] = HEX[(bytes[i] >> 4) & 0x0f];
            chars[i * 2 + 1] = HEX[bytes[i] & 0x0f];
        }
        return new String(chars);
    }

    public static byte[] fromHex(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Odd length hex string");
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Each pair is parsed in base 16 and cast, so "ff" becomes -1; a non-hex pair makes
            // parseInt throw NumberFormatException.
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }
}
