package com.norvivan.library.legacy.data.util;

import android.text.TextUtils;

import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Date and time text of the legacy API and the local tables. Dates are stored as "yyyy-MM-dd",
 * times as "HH:mm:ss" and timestamps as "yyyy-MM-dd'T'HH:mm:ss", so stored text sorts and compares
 * in time order.
 */
public final class DateUtility {

    private static final DateTimeFormatter API_DATE = DateTimeFormat.forPattern("yyyy-MM-dd");
    private static final DateTimeFormatter API_TIME = DateTimeFormat.forPattern("HH:mm:ss");
    private static final DateTimeFormatter TIMESTAMP = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final String READABLE_DATE = "MM/dd/yyyy";
    private static final String READABLE_TIME = "hh:mm a";

    private DateUtility() {
    }

    public static String getApiDate(DateTime dateTime) {
        return API_DATE.print(dateTime);
    }

    public static String getApiDate(Date date) {
        return API_DATE.print(new DateTime(date));
    }

    public static String getApiTime(DateTime dateTime) {
        return API_TIME.print(dateTime);
    }

    public static String getTransactionTimeStamp(DateTime dateTime) {
        return TIMESTAMP.print(dateTime);
    }

    /**
     * Reads an API date ("yyyy-MM-dd") or timestamp ("yyyy-MM-ddTHH:mm:ss", a space also taken
     * for the T). Returns null for empty or unreadable text.
     */
    public static DateTime getDateTime(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return ISODateTimeFormat.dateTimeParser().parseDateTime(text.trim().replace(' ', 'T'));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * The API date of a gateway timestamp, or null when it can't be read.
     */
    public static String getDateFromTimeStamp(String timestamp) {
        DateTime dateTime = getDateTime(timestamp);
        return dateTime != null ? getApiDate(dateTime) : null;
    }

    /**
     * An API date as "MM/dd/yyyy"; text that is not an API date comes back unchanged.
     */
    public static String getReadableDate(String apiDate) {
        DateTime dateTime = getDateTime(apiDate);
        return dateTime != null ? dateTime.toString(READABLE_DATE, Locale.getDefault()) : apiDate;
    }

    /**
     * An API time ("HH:mm:ss") as "hh:mm a"; text that is not a time comes back unchanged.
     */
    public static String getReadableTime(String apiTime) {
        if (TextUtils.isEmpty(apiTime)) {
            return apiTime;
        }
        try {
            return API_TIME.parseDateTime(apiTime.trim()).toString(READABLE_TIME, Locale.getDefault());
        } catch (IllegalArgumentException e) {
            return apiTime;
        }
    }

    public static String getReadableDateAndTime(Date date) {
        return new DateTime(date).toString(READABLE_DATE + " " + READABLE_TIME, Locale.getDefault());
    }
}
