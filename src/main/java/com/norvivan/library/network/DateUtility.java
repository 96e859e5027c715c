package com.norvivan.library.network;

import org.joda.time.DateTime;

import java.util.Date;

/**
 * The receipts' name for the legacy DateUtility: each method hands on to it.
 */
public final class DateUtility {

    private DateUtility() {
    }

    public static String getReadableDateAndTime(Date date) {
        return com.norvivan.library.legacy.data.util.DateUtility.getReadableDateAndTime(date);
    }

    public static String getApiDate(DateTime dateTime) {
        return com.norvivan.library.legacy.data.util.DateUtility.getApiDate(dateTime);
    }

    public static String getApiTime(DateTime dateTime) {
        return com.norvivan.library.legacy.data.util.DateUtility.getApiTime(dateTime);
    }
}
