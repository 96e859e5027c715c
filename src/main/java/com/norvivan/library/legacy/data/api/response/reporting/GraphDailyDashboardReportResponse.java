/*
 * Feeds the sales-by-date conversion with each row's dashboardHour, parsed as MM/dd/yyyy'T'HH,
 * where the literal T separates the date from the hour and minutes come out as zero.
 */
package com.norvivan.library.legacy.data.api.response.reporting;

public class GraphDailyDashboardReportResponse extends GraphDashboardResponse {

    private static final String DATE_FORMAT = "MM/dd/yyyy'T'HH";

    @Override
    protected String getDateFormat() {
        return DATE_FORMAT;
    }

    @Override
    protected String getDateString(SalesReportRow salesReportRow) {
        return salesReportRow.dashboardHour;
    }
}
