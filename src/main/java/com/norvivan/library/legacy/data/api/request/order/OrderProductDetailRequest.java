/*
 * Builds a GetReportData request for the order product detail report, which searches with an
 * orderID Equals condition and always asks for five optional detail columns. One constructor sets
 * the order ID to search for and the other sets a page number. Authentication data is added later
 * through setAuthenticationData, and Simple XML writes the elements in the @Order sequence.
 */
package com.norvivan.library.legacy.data.api.request.order;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

/**
 * Request object which fetches the product detail report
 */
@Order(elements = {"deviceID", "transactionKey", "reportName", "searchCriteria/condition/columnName",
        "searchCriteria/condition/operator", "searchCriteria/condition/value", "optionalColumns",
        "developerID"})
@Root(name = "GetReportData")
public class OrderProductDetailRequest extends BaseRequest {

    public static final String TAG = "OrderProductDetailRequest";

    @Element(name = "deviceID")
    private String mDeviceID;

    @Element(name = "transactionKey", required = false)
    private String mTransactionKey;

    @Element(name = "reportName")
    private String mReportName = "orderProductDetailReport";

    // These three fields share the searchCriteria/condition path, so together they form one
    // condition: columnName orderID, operator Equals, and the value supplied by setOrderID.
    @Element(name = "columnName", required = false)
    @Path("searchCriteria/condition")
    private String mSearchConditionName = "orderID";

    @Element(name = "operator", required = false)
    @Path("searchCriteria/condition")
    private String mOperator = "Equals";

    @Element(name = "value", required = false)
    @Path("searchCriteria/condition")
    private String mSearchConditionValue;

    // This is a required element, and both constructors create it so it is never null.
    @Element
    private OptionalColumns optionalColumns;

    @Element(name = "pageNumber", required = false)
    private String mPageNumber;

    @Element(name = "reportDataID", required = false)
    private String mReportDataID;

    public OrderProductDetailRequest(final String orderId) {
        setOrderID(orderId);
        optionalColumns = new OptionalColumns();
    }

    // Used for paging. The order ID stays null, so the condition has no value element, and a page
    // number of zero or below leaves pageNumber unset.
    public OrderProductDetailRequest(final int pageNumber) {
        setPageNumber(pageNumber);
        optionalColumns = new OptionalColumns();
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

    // Uses the same rule as OrderHistoryRequest: 5 becomes "5", while 0 or a negative number
    // becomes null and the element is omitted.
    private void setPageNumber(final int pageNumber) {

        if (pageNumber > 0) {
            this.mPageNumber = String.valueOf(pageNumber);
        } else {
            this.mPageNumber = null;
        }
    }

    private void setOrderID(final String orderID) {
        this.mSearchConditionValue = orderID;
    }

    @Root
    public static class OptionalColumns {

        /**
         * With inline = true, each name is written as a sibling columnName element directly inside
         * optionalColumns, with no extra wrapper; the constructor adds the five names in a fixed
         * order.
         */
        @ElementList(entry = "columnName", type = String.class, inline = true)
        private List<String> columnName = new ArrayList<>();

        public OptionalColumns() {
            columnName.add("productVariation");
            columnName.add("modifierDetails");
            columnName.add("discountDetails");
            columnName.add("orderDiscount");
            columnName.add("taxDetails");
        }
    }
}
