/*
 * Feeds the base class's sales-by-date conversion with each row's dashboardDate, parsed as
 * yyyy-MM-dd, so each date lands at local midnight.
 */
package com.norvivan.library.legacy.data.api.response.reporting;

public class GraphCustomDashboardReportResponse extends GraphDashboardResponse {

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
