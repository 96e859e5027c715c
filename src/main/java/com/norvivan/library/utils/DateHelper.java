package com.norvivan.library.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Utility class which exposes the required date formatter(s) for use in library projects.  TSYS VT services require dates to be in a specific
 * format so any date and time field should be formatted using the date formatter exposed in this class.
 */
public final class DateHelper {

    /**
     * Supplies a new SimpleDateFormatter instance configured with TSYS date format which should be used to format and parse date and time
     * fields.
     *
     * @return TSYS date formatter for formatting date and time fields.
     */
    public static SimpleDateFormat getTsysDateFormatter() {
        // Each call returns a new instance because SimpleDateFormat is not thread-safe. No zone is
        // set, so the device default time zone applies.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    }
}
