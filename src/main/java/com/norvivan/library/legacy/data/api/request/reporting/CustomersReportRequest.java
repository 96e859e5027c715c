/*
 * Builds the GetReportData XML request for the customerDashboardReport over one date range,
 * copying both ends from a SearchCriteria at construction. AuthenticatedRequest is handed the
 * credentials. The dates stay java.util.Date, so Simple XML's own Date conversion decides their
 * text, not a preformatted string as in DashboardReportRequest.
 */
package com.norvivan.library.legacy.data.api.request.reporting;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.common.SearchCriteria;
import com.norvivan.library.legacy.data.api.request.common.AuthenticatedRequest;

import java.util.Date;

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
public class CustomersReportRequest extends AuthenticatedRequest {

    // Joins the root element name and the report name, so it differs from every other TAG declared
    // in these files.
    public final static String TAG = "GetReportData#customersDashboardReport";

    @Element
    private String reportName = "customerDashboardReport";

    @Path("searchCriteria/dateRange[1]")
    @Element(required = false)
    private Date fromDate;

    @Path("searchCriteria/dateRange[1]")
    @Element(required = false)
    private Date toDate;

    public CustomersReportRequest(final AuthenticationData authenticationData, final SearchCriteria searchCriteria) {
        super(authenticationData);
        // searchCriteria is dereferenced at once, so it must be non-null; a null date only drops
        // its optional element.
        this.fromDate = searchCriteria.getFromDate();
        this.toDate = searchCriteria.getToDate();
    }
}
