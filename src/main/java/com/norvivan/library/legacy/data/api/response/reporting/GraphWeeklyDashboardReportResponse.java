/*
 * Feeds the sales-by-date conversion with each row's dashboardDate parsed as yyyy-MM-dd, the same
 * field and pattern the custom range uses.
 */
package com.norvivan.library.legacy.data.api.response.reporting;

public class GraphWeeklyDashboardReportResponse extends GraphDashboardResponse {

    private static final String DATE_FORMAT = "yyyy-MM-dd";

    @Override
    protected String getDateFormat() {
        return DATE_FORMAT;
    }

    @Override
    protected String getDateString(SalesReportRow salesReportRow) {
        return salesReportRow.dashboardDate;
    }
}
