/*
 * Completes the graph dashboard request as graphYearlyDashboardReport, sorting ascending on
 * dashboardMonth. Its dates come from the base class, formatted with the weekly format constant,
 * as for every graph subclass.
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
public class GraphYearlyDashboardReportRequest extends GraphDashboardReportRequest {

    @Element(name = "reportName")
    private String mReportName = "graphYearlyDashboardReport";

    // Uses the same sortCriteria/condition[1] path as the inherited sortType, which merges both
    // fields into one condition element, ordered as @Order lists them.
    @Path("sortCriteria/condition[1]")
    @Element(name = "columnName", required = false)
    private String mColumnName = "dashboardMonth";

    public GraphYearlyDashboardReportRequest(AuthenticationData authData, SearchCriteria searchCriteria) {
        super(authData, searchCriteria);
    }
}
