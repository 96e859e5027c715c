/*
 * Feeds the sales-by-date conversion with each row's dashboardMonth parsed as MM/yyyy, so each
 * result falls at local midnight on the first day of its month.
 */
package com.norvivan.library.legacy.data.api.response.reporting;

public class GraphYearlyDashboardReportResponse extends GraphDashboardResponse {

    private static final String DATE_FORMAT = "MM/yyyy";

    @Override
    protected String getDateFormat() {
        return DATE_FORMAT;
    }

    @Override
    protected String getDateString(SalesReportRow salesReportRow) {
        return salesReportRow.dashboardMonth;
    }

}
