package com.norvivan.app.util;

/**
 * Phone numbers for display.
 */
public final class PhoneUtils {

    private PhoneUtils() {
    }

    /**
     * A ten-digit US number (with or without a leading 1) as (555) 123-4567; anything else is
     * returned as given.
     */
    public static String formatNumber(String number) {
        if (number == null) {
            return null;
        }
        String digits = number.replaceAll("[^0-9]", "");
        if (digits.length() == 11 && digits.charAt(0) == '1') {
            digits = digits.substring(1);
        }
        if (digits.length() != PhoneNumberRule.PHONE_DIGITS) {
            return number;
        }
        return "(" + digits.substring(0, 3) + ") " + digits.substring(3, 6) + "-" + digits.substring(6);
    }
}
