package com.norvivan.app.util;

/**
 * Icon-font glyphs given by their hexadecimal code point (e.g. "f081").
 */
public final class GlyphHelper {

    private GlyphHelper() {
    }

    public static String parseUnicodeGlyph(String hexCode) {
        return new String(Character.toChars(Integer.parseInt(hexCode.trim(), 16)));
    }
}
