/*
 * Holds the parts shared by the graph dashboard requests: an ascending sort type and the date
 * range from a SearchCriteria, preformatted with Requests.GRAPH_WEEKLY_DASHBOARD_DATE_FORMAT. It
 * declares no @Root or @Order, so each subclass supplies the root name, element order, reportName
 * and sort columnName.
 */
package com.norvivan.library.legacy.data.api.request.reporting;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.common.SearchCriteria;
import com.norvivan.library.legacy.data.api.constants.Requests;
import com.norvivan.library.legacy.data.api.request.common.AuthenticatedRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;

public class GraphDashboardReportRequest extends AuthenticatedRequest {

    /**
     * Subclasses inherit this TAG unchanged, whatever report name they send.
     */
    public static final String TAG = "GetReportData#graphDashboardReport";

    @Path("sortCriteria/condition[1]")
    @Element(name = "sortType", required = false)
    private String mSortType = "ASC";

    @Path("searchCriteria/dateRange[1]")
    @Element(name = "fromDate", required = false)
    private String mFromDate;

    @Path("searchCriteria/dateRange[1]")
    @Element(name = "toDate", required = false)
    private String mToDate;

    public GraphDashboardReportRequest(final AuthenticationData authData, final SearchCriteria searchCriteria) {
        super(authData);
        // Formatted once at construction; searchCriteria must be non-null.
        this.mFromDate = Requests.GRAPH_WEEKLY_DASHBOARD_DATE_FORMAT.format(searchCriteria.getFromDate());
        this.mToDate = Requests.GRAPH_WEEKLY_DASHBOARD_DATE_FORMAT.format(searchCriteria.getToDate());
    }
}
