/*
 * Builds the GetReportData XML request for dashboardReport. It turns the SearchCriteria dates into
 * strings at construction, so the text sent follows Requests.GRAPH_DASHBOARD_DATE_FORMAT rather
 * than the XML framework's Date conversion.
 */
package com.norvivan.library.legacy.data.api.request.reporting;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.common.SearchCriteria;
import com.norvivan.library.legacy.data.api.constants.Requests;
import com.norvivan.library.legacy.data.api.request.common.AuthenticatedRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "GetReportData")
@Order(elements = {"deviceID", "transactionKey",
        "reportName",
        "searchCriteria/dateRange[1]/fromDate",
        "searchCriteria/dateRange[1]/toDate",
        "developerID"})
public class DashboardReportRequest extends AuthenticatedRequest {

    // The explicit name keeps the element reportName although the field carries the m prefix;
    // @Order matches on this name, not on the field name.
    @Element(name = "reportName")
    private String mReportName = "dashboardReport";

    @Path("searchCriteria/dateRange[1]")
    @Element(name = "fromDate", required = false)
    private String mFromDate;

    @Path("searchCriteria/dateRange[1]")
    @Element(name = "toDate", required = false)
    private String mToDate;

    public DashboardReportRequest(final AuthenticationData authenticationData, final SearchCriteria searchCriteria) {
        super(authenticationData);
        // Both dates are formatted once here, so later changes to the SearchCriteria never reach
        // this request.
        this.mFromDate = Requests.GRAPH_DASHBOARD_DATE_FORMAT.format(searchCriteria.getFromDate());
        this.mToDate = Requests.GRAPH_DASHBOARD_DATE_FORMAT.format(searchCriteria.getToDate());
    }
}
