/*
 * Completes the graph dashboard request as graphDashboardReport, sorted ascending on
 * dashboardDate. These are the same values GraphCustomDashboardReportRequest sends, so the two
 * write identical XML for the same inputs.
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
public class GraphWeeklyDashboardReportRequest extends GraphDashboardReportRequest {

    @Element(name = "reportName")
    private String mReportName = "graphDashboardReport";

    // The @Path equals the inherited sortType path, so Simple XML writes both into a single
    // condition element.
    @Path("sortCriteria/condition[1]")
    @Element(name = "columnName", required = false)
    private String mColumnName = "dashboardDate";

    public GraphWeeklyDashboardReportRequest(AuthenticationData authData, SearchCriteria searchCriteria) {
        super(authData, searchCriteria);
    }
}
