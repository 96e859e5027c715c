/*
 * Builds a GetReportData request for the order history report, sorted by orderID in descending
 * order by default and optionally limited to a date range. Callers set authentication data, dates
 * and paging through setters or through the SearchCriteria constructor. Simple XML nests the sort
 * and date fields under sortCriteria/condition[1] and searchCriteria/dateRange[1] via @Path and
 * writes the listed elements in the @Order sequence.
 */
package com.norvivan.library.legacy.data.api.request.order;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.common.SearchCriteria;
import com.norvivan.library.legacy.data.api.request.common.BaseRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

/**
 * Request object which fetches the order history report
 */
@Order(elements = {"deviceID", "transactionKey", "reportName",
        "sortCriteria/condition[1]/columnName", "sortCriteria/condition[1]/sortType",
        "searchCriteria/dateRange[1]/fromDate", "searchCriteria/dateRange[1]/toDate",
        "developerID"})
@Root(name = "GetReportData")
public class OrderHistoryRequest extends BaseRequest {

    public static final String TAG = "OrderHistoryRequest";

    /**
     * hold order history search date format
     */
    public static final SimpleDateFormat HOLD_ORDER_SEARCH_DATE_FORMAT =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

    @Element(name = "deviceID")
    private String mDeviceID;

    @Element(name = "transactionKey", required = false)
    private String mTransactionKey;

    @Element(name = "reportName")
    private String mReportName = "orderHistoryReport";

    // columnName and sortType share one @Path, so they are written together inside a single
    // condition element under sortCriteria.
    @Element(name = "columnName", required = false)
    @Path("sortCriteria/condition[1]")
    private String mColumnName = "orderID";

    @Element(name = "sortType", required = false)
    @Path("sortCriteria/condition[1]")
    private String mSortType = "DESC";

    @Element(name = "fromDate", required = false)
    @Path("searchCriteria/dateRange[1]")
    private String mFromDate;

    @Element(name = "toDate", required = false)
    @Path("searchCriteria/dateRange[1]")
    private String mToDate;

    // Held as a string so that null can drop the element; setPageNumber stores only positive
    // numbers here.
    @Element(name = "pageNumber", required = false)
    private String mPageNumber;

    @Element(name = "reportDataID", required = false)
    private String mReportDataID;

    public OrderHistoryRequest() {
        // empty
    }

    // Converts both SearchCriteria dates to strings immediately through the shared formatter.
    public OrderHistoryRequest(final SearchCriteria searchCriteria) {
        setFromDate(searchCriteria.getFromDate());
        setToDate(searchCriteria.getToDate());
    }

    public void setAuthenticationData(final AuthenticationData deviceAuthenticationData) {
        setDeviceID(deviceAuthenticationData.getDeviceID());
        setTransactionKey(deviceAuthenticationData.getTransactionKey());
    }

    public String getDeviceID() {
        return mDeviceID;
    }

    public void setDeviceID(final String deviceID) {
        this.mDeviceID = deviceID;
    }

    public String getTransactionKey() {
        return mTransactionKey;
    }

    public void setTransactionKey(final String transactionKey) {
        this.mTransactionKey = transactionKey;
    }

    public String getReportDataID() {
        return mReportDataID;
    }

    public void setReportDataID(final String reportDataID) {
        this.mReportDataID = reportDataID;
    }

    public String getPageNumber() {
        return mPageNumber;
    }

    // Values of zero or below clear the page number, so the optional pageNumber element is
    // omitted. For example, 3 stores "3", while 0 stores null.
    public void setPageNumber(final int pageNumber) {

        if (pageNumber > 0) {
            this.mPageNumber = String.valueOf(pageNumber);
        } else {
            this.mPageNumber = null;
        }
    }

    public String getFromDate() {
        return mFromDate;
    }

    public void setFromDate(final Date fromDate) {
        this.mFromDate = HOLD_ORDER_SEARCH_DATE_FORMAT.format(fromDate);
    }

    public String getToDate() {
        return mToDate;
    }

    public void setToDate(final Date toDate) {
        this.mToDate = HOLD_ORDER_SEARCH_DATE_FORMAT.format(toDate);
    }
}
