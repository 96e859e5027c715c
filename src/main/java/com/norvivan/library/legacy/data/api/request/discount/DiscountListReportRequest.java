/*
 * Builds a GetReportData request for discountListReport, paged by page number and an optional
 * report data ID. It works like the details report request but asks for three optional columns.
 * The device ID and transaction key are both required elements.
 */
package com.norvivan.library.legacy.data.api.request.discount;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Shares the GetReportData root with the details report request, so only reportName and the column
 * list tell the two apart in the XML.
 */
@Root(name = "GetReportData")
@Order(elements = {"deviceID", "transactionKey", "reportName", "optionalColumns", "pageNumber", "reportDataID", "developerID"})
@SuppressLint("NamingConvention")
public class DiscountListReportRequest extends BaseRequest {

    public static final String TAG = "GetReportData#discountListReport";

    public DiscountListReportRequest(@NonNull AuthenticationData authData,
                                     int pageNumber,
                                     @Nullable String reportDataID) {

        this.pageNumber = pageNumber;
        this.reportDataID = reportDataID;

        this.deviceID = authData.getDeviceID();
        this.transactionKey = authData.getTransactionKey();

        // Built fresh each time, so the column list is always the three names added in
        // OptionalColumns.
        this.optionalColumns = new OptionalColumns();
    }


    @Root
    public static class OptionalColumns {
        /**
         * Inline list: each string is written as a sibling columnName element inside
         * optionalColumns.
         */
        @ElementList(type = String.class, entry = "columnName", inline = true)
        private List<String> columnName = new ArrayList<>();

        /**
         * Columns are written in the order they are added: stackable, then
         * applicableToTransaction, then ApplicableToProduct, spelled exactly as they stand.
         */
        public OptionalColumns() {
            columnName.add("stackable");
            columnName.add("applicableToTransaction");
            columnName.add("ApplicableToProduct");
        }
    }

    @Element
    private String deviceID;

    @Element
    private String transactionKey;

    // This value, not the root tag, selects the list report on the server.
    @Element
    private String reportName = "discountListReport";

    @Element
    private OptionalColumns optionalColumns;

    // As a primitive, the page number is always serialized, and page 0 is written as 0 rather than
    // left out.
    @Element(required = false)
    private long pageNumber;

    // Left out of the XML when the caller passes null.
    @Element(required = false)
    private String reportDataID;

}
