package com.norvivan.library.legacy.data.util;

import android.util.Pair;

import com.norvivan.library.legacy.data.api.service.ReportingApiService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ChartHelper {
    public static final int PRESENT_TIME_PERIOD_OFFSET = 0;         // Offset of 0 means we are showing current time period

    public static final int DAILY_MIN_HOURS_FOR_HOUR_LABEL_SKIP = 12;
    public static final int NUM_LABELS_TO_SKIP_FOR_DAILY = 2;
    private static final String DAILY_OUTPUT_FORMAT = "d";
    private static final String HOURLY_OUTPUT_FORMAT = "h a";

    private static final String WEEKLY_OUTPUT_FORMAT = "M/d";
    private static final String MONTH_OUTPUT_FORMAT = "MMM yyyy";

    public static final int CUSTOM_MIN_DAYS_FOR_DAY_LABEL_SKIP = 32;
    public static final int NUM_LABELS_TO_SKIP_FOR_CUSTOM = 12;
    public static final int CUSTOM_MIN_DAYS_FOR_MONTH_LABELS = 145; // Min # days for month labels
    private static final String CUSTOM_DAILY_OUTPUT_FORMAT = "M/d";

    /**
     * Converts list of dates into list of string labels to display
     * @param rangeList
     * @param reportType
     * @return
     */
    public static List<String> getLabelsForRange(List<Date> rangeList, ReportingApiService.GraphDashboardReportType reportType) {
        switch (reportType) {
            case DAILY:
                return getTimePeriodLabels(rangeList, HOURLY_OUTPUT_FORMAT, reportType);
            case WEEKLY:
                return getTimePeriodLabels(rangeList, WEEKLY_OUTPUT_FORMAT, reportType);
            case MONTHLY:
                return getTimePeriodLabels(rangeList, DAILY_OUTPUT_FORMAT, reportType);
            case YEARLY:
                return getTimePeriodLabels(rangeList, MONTH_OUTPUT_FORMAT, reportType);
            case CUSTOM:
                // 145 or more dates get month labels. Shorter ranges compare only the first and
                // last month: same month prints day numbers, different months print "M/d".
                if (rangeList.size() >= CUSTOM_MIN_DAYS_FOR_MONTH_LABELS) {
                    // Show month labels (as long as at least one date of month is displayed, no way to tell)
                    return getTimePeriodLabels(rangeList, MONTH_OUTPUT_FORMAT, reportType);
                } else {
                    // Small enough custom frame, show day, or spanning two months, another for one month

                    if (rangeList.size() > 0) {
                        Date startDate = rangeList.get(0);
                        Date endDate = rangeList.get(rangeList.size() - 1);

                        DateTime startDateTime = new DateTime(startDate);
                        DateTime endDateTime = new DateTime(endDate);

                        int startMonth = startDateTime.getMonthOfYear();
                        int endMonth = endDateTime.getMonthOfYear();

                        if (startMonth == endMonth) {
                            // Displaying days of one month
                            return getTimePeriodLabels(rangeList, DAILY_OUTPUT_FORMAT, reportType);
                        } else {
                            // Displaying mm/dd
                            return getTimePeriodLabels(rangeList, CUSTOM_DAILY_OUTPUT_FORMAT, reportType);
                        }
                    } else {
                        // An empty range yields an empty label list.
                        return getTimePeriodLabels(rangeList, DAILY_OUTPUT_FORMAT, reportType);
                    }
                }
        }
        // Reached only if the type matches no case; a null reportType throws NullPointerException
        // from the switch instead.
        return null;
    }

    /**
     * Formats list of dates into list of labels based on given dateformat for the given report type
     * @param rawList
     * @param dateFormat
     * @param reportType
     * @return
     */
    private static List<String> getTimePeriodLabels(List<Date> rawList, String dateFormat, ReportingApiService.GraphDashboardReportType reportType) {
        // Returns exactly one label per input date, with "" in skipped slots, so labels stay
        // aligned with data points; null input gives an empty list.
        DateTimeFormatter formatter = DateTimeFormat.forPattern(dateFormat);
        List<String> formattedList = new ArrayList<>();

        int lastMonth = -1;
        // Calendar and DateTime both use the device's default time zone, so month numbers agree
        // with the printed labels.
        Calendar calendar = Calendar.getInstance(); // Get current date/time

        if (rawList != null) {
            for (int i = 0; i < rawList.size(); i++) {
                Date date = rawList.get(i);
                if (reportType == ReportingApiService.GraphDashboardReportType.CUSTOM) {
                    // Month labels go only on index 0 and the first date of each new month; the
                    // other slots are blank.
                    if (rawList.size() >= CUSTOM_MIN_DAYS_FOR_MONTH_LABELS) {
                        calendar.setTime(date); // Set the data for calendar to use for comparisons

                        int currentMonth = calendar.get(Calendar.MONTH); // First month of year is 0
                        if (i == 0 || lastMonth != currentMonth) {
                            DateTime dateTime = new DateTime(date.getTime());
                            formattedList.add(formatter.print(dateTime));
                            lastMonth = currentMonth; // Store last month added
                        } else {
                            formattedList.add("");
                        }
                        continue;
                    } else if (rawList.size() >= CUSTOM_MIN_DAYS_FOR_DAY_LABEL_SKIP) { // Number of days for skipping day labels
                        if (i % NUM_LABELS_TO_SKIP_FOR_CUSTOM == 0) { // Place a label
                            DateTime dateTime = new DateTime(date.getTime());
                            formattedList.add(formatter.print(dateTime));
                        } else { // Skip number of days and place empty spaces
                            formattedList.add("");
                        }
                        continue;
                    }
                } else if (reportType == ReportingApiService.GraphDashboardReportType.DAILY) {
                    // Fill multiple hour labels with empty string to skip hour labels based on number of hours
                    if (rawList.size() >= DAILY_MIN_HOURS_FOR_HOUR_LABEL_SKIP) {
                        if (i % NUM_LABELS_TO_SKIP_FOR_DAILY == 0) { // Place a label
                            DateTime dateTime = new DateTime(date.getTime());
                            formattedList.add(formatter.print(dateTime));
                        } else { // Skip number of hours and place empty spaces
                            formattedList.add("");
                        }
                        continue;
                    }
                }

                // WEEKLY, MONTHLY, YEARLY, short DAILY and CUSTOM under 32 dates label every
                // entry.
                DateTime dateTime = new DateTime(date.getTime());
                formattedList.add(formatter.print(dateTime));
            }
        }
        return formattedList;
    }


    /**
     * Gets the range bounds representing whatever the current range period is, based on the type
     * (day, week, custom) that is selected. For instance, if Day is selected and offset is 0, range bounds is
     * from midnight 00:00:00 of current day to the current time. If Day is selected and offset is -1, then
     * bounds are from 00:00:00 to 23:59:59 of the previous day. For Week, range bounds is from midnight
     * 00:00:00 on Monday to 23:59:59 on Sunday
     * @param reportType
     * @param offset
     * @return
     */
    public static Pair<Date, Date> getRangeBoundsForOffset(ReportingApiService.GraphDashboardReportType reportType, int offset) {
        // Zero and positive offsets both give the current period, ending now.
        if (offset >= 0) { // Only allow for current time period
            return getDefaultRangeBounds(reportType);
        }

        // We have a negative offset, so we are not at current time period
        DateTime minDateTime;
        DateTime maxDateTime;
        // Seconds are zeroed but milliseconds keep the current time's value, so bounds are exact
        // only to the second.
        switch (reportType) {
            case DAILY:
                // Min for Day is midnight of the offset day
                minDateTime = new DateTime().plusDays(offset).withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0);

                // Max for Day is 23:59:59 of that day
                maxDateTime = new DateTime().plusDays(offset).withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59);
                break;
            // Joda weeks are ISO weeks starting Monday, so Sunday here falls after Monday of the
            // same week.
            case WEEKLY:
                // Search for anything between midnight Monday and 23:59:59 on Sunday of the offset week

                // Min for Week is start of Monday 00:00:00
                minDateTime = new DateTime().plusWeeks(offset).withDayOfWeek(DateTimeConstants.MONDAY)
                        .withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0);

                // Max for Week is 23:59:59 on Sunday
                maxDateTime = new DateTime().plusWeeks(offset).withDayOfWeek(DateTimeConstants.SUNDAY)
                        .withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59);
                break;
            case MONTHLY:
                // Search for anything between 1st and last day of the offset month

                // Min for Month is start of the 1st 00:00:00
                minDateTime = new DateTime().plusMonths(offset).withDayOfMonth(1)
                        .withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0);

                // Last day of the offset month, e.g. 28 or 29 for February. plusMonths clamps the
                // day, so the max DateTime lands in the same month and this day is valid.
                int maxDay = minDateTime.dayOfMonth().getMaximumValue();
                // Max for Month is 23:59:59 on the last day of the month
                maxDateTime = new DateTime().plusMonths(offset).withDayOfMonth(maxDay)
                        .withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59);
                break;
            case YEARLY:
                // Search for anything between January 1st and December 31st of the offset year

                // Min for Year is start of January 1st 00:00:00
                minDateTime = new DateTime().plusYears(offset).withMonthOfYear(1).withDayOfMonth(1)
                        .withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0);

                // Max for Year is 23:59:59 on December 31st
                maxDateTime = new DateTime().plusYears(offset).withMonthOfYear(12).withDayOfMonth(31)
                        .withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59);
                break;
            // CUSTOM ignores the offset and always gets the current-period bounds.
            default:
                // For custom, fall back to the default bounds
                return getDefaultRangeBounds(reportType);
        }

        // Convert to a regular date and set as min and max values to display
        Date maxDate = maxDateTime.toDate();
        Date minDate = minDateTime.toDate();
        return new Pair<>(minDate, maxDate);
    }




    /**
     * Default range for showing nav buttons is midnight today to current time, but for other times
     * (like for week, it is since Monday, or month, since the first, or year, since January 1st
     * @param reportType
     * @return
     */
    public static Pair<Date, Date> getDefaultRangeBounds(ReportingApiService.GraphDashboardReportType reportType) {
        // Min is the start of the current period, max is now. DAILY and CUSTOM use midnight today.
        DateTime minDateTime;

        switch (reportType) {
            case WEEKLY:
                // Default is start on Monday; max is whatever the current time is
                minDateTime = new DateTime().withDayOfWeek(DateTimeConstants.MONDAY).withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0);
                break;
            case MONTHLY:
                // Default is start on the first of the month; max is whatever the current time is
                minDateTime = new DateTime().withDayOfMonth(1).withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0);
                break;
            case YEARLY:
                minDateTime = new DateTime().withMonthOfYear(1).withDayOfMonth(1).withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0);
                break;
            default:
                minDateTime = new DateTime().withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0);
                break;
        }

        // Convert to a regular date and set as min and max values to display
        Date maxDate = new Date();

        Date minDate = minDateTime.toDate();
        return new Pair<>(minDate, maxDate);
    }





    /**
     * Get a list of sales data from a paired date-long list that represents sales activity per hour or per day
     * @param salesList
     * @param graphType
     * @return
     */
    public static List<Pair<Date, Long>> padMissingDates(Date startDate, Date endDate,
                                                         List<Pair<Date, Long>> salesList,
                                                         ReportingApiService.GraphDashboardReportType graphType) {
        // Stays null when either bound is null or the type is YEARLY, which has no case here.
        List<Pair<Date, Long>> salesCompleteList = null;

        if (startDate != null && endDate != null) {
            if (salesList == null) {
                salesList = new ArrayList<>();
            }

            // The fill methods read element 0 without checking, so an empty list gets one zero
            // entry dated now. A caller's empty list is modified in place.
            if (salesList.size() == 0) {
                // Empty list, so use current date
                salesList.add(new Pair<Date, Long>(new DateTime().toDate(), 0L));
            }

            switch (graphType) {
                case DAILY:
                    DateTime startDayHour = new DateTime(startDate);
                    DateTime endDayHour = new DateTime(endDate);
                    salesCompleteList = fillMissingHours(startDayHour, endDayHour, salesList); // Fill for range hours

                    break;
                case WEEKLY:
                case MONTHLY:
                case CUSTOM:
                    DateTime startDay = new DateTime(startDate);
                    DateTime endDay = new DateTime(endDate);

                    salesCompleteList = fillMissingDays(startDay, endDay, salesList);
                    break;
            }
        }
        return salesCompleteList;
    }

    /**
     *
     * Fill in range from 0 to current hour in day, even if the list we're passed in has missing pairs
     * Assumption is that the dates will be in the same date list with the startDay
     * @return
     */
    private static List<Pair<Date, Long>> fillMissingHours(DateTime startDateTime, DateTime endDateTime, List<Pair<Date, Long>> salesByDayList) {
        // Input must be sorted by hour, with at most one entry per hour. Output has one entry per
        // hour from 0 to endHour inclusive, e.g. an end of 14:30 on the start day gives 15
        // entries.
        List<Pair<Date, Long>> salesByHourCompleteList = new ArrayList<>();

        if (startDateTime != null && endDateTime != null) {
            int startHour = 0; // Minimum hour for sales day is 0:00 (12:00:00 am)

            // Sales day is current, represents todays sales, so default max hour is current hour
            int endHour = endDateTime.hourOfDay().get();

            // Determine max hour for range of hours
            if (startDateTime.dayOfYear().get() != endDateTime.dayOfYear().get()) {
                // Not same day, so mark hour as the last hour in the day (we got passed in the last time for an older day)
                endHour = 23; // Last hour of day
            }

            int rawDataIndex = 0;
            for (int i = startHour; i < endHour + 1; i++) {
                // So loop over hours; if the hour exists in sales day list, then use that value, otherwise, fill in with date of that hour and $0 value
                Pair<Date, Long> dateLongPair = salesByDayList.get(rawDataIndex); // Pair<Date, Long>
                DateTime dateTime = new DateTime(dateLongPair.first); // Date
                int hour = dateTime.hourOfDay().get();

                if (i == hour) {
                    salesByHourCompleteList.add(salesByDayList.get(rawDataIndex));

                    // Got a sale for this hour, so if we aren't on the last element, increment the index
                    if (rawDataIndex != salesByDayList.size() - 1) {
                        rawDataIndex++;
                    }
                } else {
                    // Didn't get a sale for this hour, so create one with the date for this hour but no time, and $0 sale value
                    long localHourMillis = startDateTime.toLocalDate().toDateTimeAtStartOfDay(DateTimeZone.UTC).getMillis()
                            + (long) i * DateTimeConstants.MILLIS_PER_HOUR;
                    Pair<Date, Long> salesDay = new Pair<>(new Date(startDateTime.getZone().convertLocalToUTC(localHourMillis, false)), 0L);
                    salesByHourCompleteList.add(salesDay);
                }
            }
        }
        return salesByHourCompleteList;
    }


    /**
     * Use for weekly, monthly and custom, fill in all days besides the ones we have sales data for with $0
     * For custom, group by day (add day pairs with 0 cents; plus would actually add days, not advance to next month)
     * @param startDateTime
     * @param endDateTime
     * @param salesByDayList
     * @return
     */
    private static List<Pair<Date, Long>> fillMissingDays(DateTime startDateTime, DateTime endDateTime, List<Pair<Date, Long>> salesByDayList) {
        // Walks one day at a time from start to end inclusive, matching entries by day-of-year and
        // year. Input must be non-empty, ascending, with at most one entry per day.
        List<Pair<Date, Long>> salesByDayCompleteList = new ArrayList<>();

        if (startDateTime != null && endDateTime != null) {
            // Create pairs for days missing
            int rawDataIndex = 0;

            Date firstDate = salesByDayList.get(rawDataIndex).first;
            DateTime rawDateTime = new DateTime(firstDate); // Date

            // Keeps the start's time of day, and zero-filled entries carry that time.
            DateTime startCalendar = new DateTime(startDateTime);

            while (true) {
                if (startCalendar.isAfter(endDateTime)) {
                    // Once we pass the max day for summary list, we are complete
                    break;
                }

                if (rawDateTime.getDayOfYear() == startCalendar.dayOfYear().get() && rawDateTime.getYear() == startCalendar.getYear()) {
                    // That day has a raw sale, so save the data pair from raw data
                    // IT has the same day, month and year (at least) so use that sales data pair and move on to next sales list day as well
                    Pair<Date, Long> rawSalesDay = salesByDayList.get(rawDataIndex);
                    salesByDayCompleteList.add(rawSalesDay);

                    // Got a sale for this day, so if we aren't on the last element, increment the index
                    if (rawDataIndex != salesByDayList.size() - 1) {
                        // Not the last element; increment the index to the next raw data element, if there is one
                        rawDataIndex++;

                        rawDateTime = new DateTime(salesByDayList.get(rawDataIndex).first); // Date
                    }
                } else {
                    // Create a new pair with $0 for sale
                    salesByDayCompleteList.add(new Pair<Date, Long>(startCalendar.toDate(), 0L));
                }

                // If end's time of day is earlier than start's, the last step passes end and the
                // top check stops it. For example, a 10:00 start and an end three days later at
                // 09:00 give 3 entries.
                if (startCalendar.isBefore(endDateTime)) {
                    // We're on an intermediate day, add 1 day
                    startCalendar = startCalendar.plusDays(1);
                } else {
                    break; // Reached end day, exit
                }
            }
        }
        return salesByDayCompleteList;
    }
}
