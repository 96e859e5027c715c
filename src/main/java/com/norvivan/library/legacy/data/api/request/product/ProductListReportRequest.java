/*
 * Builds a GetReportData request for one page of the product list report. It follows the category
 * report request, with a different fixed report name and its own column list. optionalColumns
 * always asks for upcProductDetails and productInventoryTracking. The page number and report data
 * ID are taken from the caller as given.
 */
package com.norvivan.library.legacy.data.api.request.product;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "GetReportData")
@Order(elements = {
        "deviceID",
        "transactionKey",
        "reportName",
        "optionalColumns",
        "pageNumber",
        "reportDataID",
        "developerID"
})
public class ProductListReportRequest extends BaseRequest {
    // Joins the root element name and the report name with a '#'.
    public static final String TAG = "GetReportData#productListReport";

    // <editor-fold desc="Attributes">
    @Element private String reportName = "productListReport";
    @Element private String deviceID;
    @Element private String transactionKey;
    @Element private ProductOptionalColumns optionalColumns;
    // Always written, since a primitive long cannot be null; a page of 0 is sent as 0.
    @Element (required = false) private long pageNumber;
    // Omitted from the XML when the caller passes null.
    @Element (required = false) private String reportDataID;
    // </editor-fold>

    public ProductListReportRequest(AuthenticationData authenticationData, int pageNumber, String reportDataID) {
        this.pageNumber = pageNumber;
        this.reportDataID = reportDataID;
        this.deviceID = authenticationData.getDeviceID();
        this.transactionKey = authenticationData.getTransactionKey();
        this.optionalColumns = new ProductOptionalColumns();
    }

    @Root
    private static class ProductOptionalColumns {
        /**
         * Each list entry becomes a columnName element directly inside optionalColumns, in
         * insertion order: upcProductDetails first, then productInventoryTracking.
         */
        @ElementList(entry = "columnName", inline = true, type = String.class)
        private List<String> columnName;

        public ProductOptionalColumns() {
            columnName = new ArrayList<>();
            columnName.add("upcProductDetails");
            columnName.add("productInventoryTracking");
        }
    }

}
