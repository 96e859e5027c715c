/*
 * Builds the GetReportData XML request for salesTotalsDashboardReport over the date range from a
 * SearchCriteria, laid out like the other dashboard report requests here. The dates are kept as
 * Date objects, so Simple XML formats them.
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
public class SalesReportRequest extends AuthenticatedRequest {

    public final static String TAG = "GetReportData#salesTotalsDashboardReport";

    // Initialized inline and never changed, so every instance asks for the same report.
    @Element
    private String reportName = "salesTotalsDashboardReport";

    @Path("searchCriteria/dateRange[1]")
    @Element(required = false)
    private Date fromDate;

    @Path("searchCriteria/dateRange[1]")
    @Element(required = false)
    private Date toDate;

    // Both dates are read once here; searchCriteria is dereferenced, so it must be non-null.
    public SalesReportRequest(final AuthenticationData authenticationData, final SearchCriteria searchCriteria) {
        super(authenticationData);
        this.fromDate = searchCriteria.getFromDate();
        this.toDate = searchCriteria.getToDate();
    }
}
