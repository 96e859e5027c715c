/*
 * Builds a GetReportData request for one page of the product category details report. The report
 * name is fixed and the credentials come from AuthenticationData. The optionalColumns element
 * always asks for the single extra column discountDetails. The page number and report data ID come
 * straight from the caller.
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
public class ProductCategoryReportRequest extends BaseRequest {
    // Joins the root element name and the report name with a '#'.
    public static final String TAG = "GetReportData#ProductCategoryDetailsReport";

    // <editor-fold desc="Attributes">
    @Element private String reportName = "productCategoryDetailsReport";
    @Element private String deviceID;
    @Element private String transactionKey;
    @Element private ProductOptionalColumns optionalColumns;
    // A primitive long is never null, so despite required = false it is always written, as 0 if
    // the caller passes 0.
    @Element (required = false) private long pageNumber;
    @Element(required = false) private String reportDataID;
    // </editor-fold>

    public ProductCategoryReportRequest(AuthenticationData authenticationData,
                                        int pageNumber, String reportDataID) {
        this.deviceID = authenticationData.getDeviceID();
        this.transactionKey = authenticationData.getTransactionKey();
        this.pageNumber = pageNumber;

        // Omitted from the XML when the caller passes null.
        this.reportDataID = reportDataID;
        this.optionalColumns = new ProductOptionalColumns();
    }

    @Root
    private static class ProductOptionalColumns {
        /**
         * Inline entries named columnName, so this writes an optionalColumns element holding one
         * columnName whose text is discountDetails.
         */
        @ElementList(entry = "columnName", inline = true, type = String.class)
        private List<String> columnName;

        public ProductOptionalColumns() {
            columnName = new ArrayList<>();
            columnName.add("discountDetails");
        }
    }

}
