/*
 * Completes the graph dashboard request with the graphDashboardReport name and a sort on
 * dashboardDate, while GraphDashboardReportRequest supplies the ascending sortType and the
 * formatted dates. Its @Root and @Order give the layout the base class lacks, so columnName and
 * sortType share one sortCriteria/condition element. Its values match
 * GraphWeeklyDashboardReportRequest field for field, so both produce the same XML for the same
 * inputs.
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
public class GraphCustomDashboardReportRequest extends GraphDashboardReportRequest {

    @Element(name = "reportName")
    private String mReportName = "graphDashboardReport";

    @Path("sortCriteria/condition[1]")
    @Element(name = "columnName", required = false)
    private String mColumnName = "dashboardDate";

    public GraphCustomDashboardReportRequest(AuthenticationData authData, SearchCriteria searchCriteria) {
        super(authData, searchCriteria);
    }
}
