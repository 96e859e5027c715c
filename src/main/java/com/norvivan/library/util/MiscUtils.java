package com.norvivan.library.util;

import android.text.TextUtils;

import java.util.Collection;

/**
 * Utility functions miscellaneous functions for the library.
 *
 */
public final class MiscUtils {

    private static final int UPC_REQUIRED_LENGTH = 13;

    private MiscUtils() {
    }

    /**
     * Checks if the specified collection has elements.
     *
     * @param collection collection to verify
     * @return true if the collection is null or has no elements, false otherwise
     */
    public static final boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Normalizes the specified UPC according to it being 13 digits long.<br>
     * @param upc UPC to normalize
     * @return 0 or more leading zeros based on the input value
     */
    public static String normalizeUpc(String upc) {
        // Null or empty input gives an empty string. A whitespace-only value passes this check,
        // trims to empty and becomes thirteen zeros.
        final String result;
        if (TextUtils.isEmpty(upc)) {
            result = "";
        } else {
            final StringBuilder temp = new StringBuilder(upc.trim());
            // This only pads. Longer values are returned trimmed but not cut, e.g. "12345" becomes
            // "0000000012345".
            while (temp.length() < UPC_REQUIRED_LENGTH) {
                temp.insert(0, '0');
            }
            result = temp.toString();
        }
        return result;
    }
}
