/*
 * Completes the graph dashboard request as graphDailyDashboardReport, sorted on dashboardHour. The
 * base class adds sortType ASC and both dates, formatted with the weekly date format constant it
 * uses for every subclass.
 */
package com.norvivan.library.legacy.data.api.request.reporting;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.common.SearchCriteria;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "GetReportData")
@Order(elements = {"deviceID", "transactionKey",
        "reportName",
        "sortCriteria/condition[1]/columnName",
        "sortCriteria/condition[1]/sortType",
        "searchCriteria/dateRange[1]/fromDate",
        "searchCriteria/dateRange[1]/toDate",
        "developerID"})
public class GraphDailyDashboardReportRequest extends GraphDashboardReportRequest {

    @Element(name = "reportName")
    private String mReportName = "graphDailyDashboardReport";

    // Shares sortCriteria/condition[1] with the inherited sortType, so both fields land in one
    // condition element, with columnName first as @Order lists it.
    @Path("sortCriteria/condition[1]")
    @Element(name = "columnName", required = false)
    private String mColumnName = "dashboardHour";

    public GraphDailyDashboardReportRequest(AuthenticationData authData, SearchCriteria searchCriteria) {
        super(authData, searchCriteria);
    }
}
