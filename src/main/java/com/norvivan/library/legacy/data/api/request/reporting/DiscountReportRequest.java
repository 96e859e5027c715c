/*
 * Builds the GetReportData XML request for the discountDashboardReport over the date range held by
 * a SearchCriteria, while AuthenticatedRequest is given the credentials. The dates stay
 * java.util.Date, so Simple XML's own Date conversion sets their text.
 */
package com.norvivan.library.legacy.data.api.request.reporting;

import android.annotation.SuppressLint;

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
@SuppressLint("NamingConvention")
public class DiscountReportRequest extends AuthenticatedRequest {

    public final static String TAG = "GetReportData#discountDashboardReport";

    @Element
    private String reportName = "discountDashboardReport";

    // If the SearchCriteria has no start date, this stays null and the optional fromDate element
    // is simply left out of the XML.
    @Path("searchCriteria/dateRange[1]")
    @Element(required = false)
    private Date fromDate;

    @Path("searchCriteria/dateRange[1]")
    @Element(required = false)
    private Date toDate;

    // searchCriteria is dereferenced straight away, so it must be non-null.
    public DiscountReportRequest(final AuthenticationData authenticationData, final SearchCriteria searchCriteria) {
        super(authenticationData);
        this.fromDate = searchCriteria.getFromDate();
        this.toDate = searchCriteria.getToDate();
    }
}
