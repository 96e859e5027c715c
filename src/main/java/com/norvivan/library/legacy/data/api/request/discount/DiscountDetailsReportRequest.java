/*
 * Builds a GetReportData request for the discountDetailsReport report, one page at a time. The
 * caller supplies the page number and an optional report data ID, and the authentication data
 * supplies the device and transaction fields. A fixed optional column list asks for
 * discountDescription.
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
 * The root is the shared GetReportData name, not TAG. TAG adds the report name after '#', so it
 * differs from the XML tag.
 */
@Root(name = "GetReportData")
@Order(elements = {"deviceID", "transactionKey", "reportName", "optionalColumns", "pageNumber", "reportDataID", "developerID"})
@SuppressLint("NamingConvention")
public class DiscountDetailsReportRequest extends BaseRequest {

    public static final String TAG = "GetReportData#discountDetailsReport";

    public DiscountDetailsReportRequest(@NonNull AuthenticationData authData,
                                        int pageNumber,
                                        @Nullable String reportDataID) {

        this.pageNumber = pageNumber;
        this.reportDataID = reportDataID;

        this.deviceID = authData.getDeviceID();
        this.transactionKey = authData.getTransactionKey();

        // A new OptionalColumns is made per request, so the request always carries the one fixed
        // column.
        this.optionalColumns = new OptionalColumns();
    }

    @Root
    public static class OptionalColumns {
        /**
         * Because the list is inline, each name becomes a columnName element directly inside
         * optionalColumns, with no extra list wrapper.
         */
        @ElementList(type = String.class, entry = "columnName", inline = true)
        private List<String> columnName = new ArrayList<>();

        public OptionalColumns() {
            columnName.add("discountDescription");
        }
    }

    @Element
    private String deviceID;

    // Required here, unlike in the discount add and update requests, so a null transaction key
    // makes the write fail.
    @Element
    private String transactionKey;

    // The fixed report name that picks which report GetReportData returns.
    @Element
    private String reportName = "discountDetailsReport";

    @Element
    private OptionalColumns optionalColumns;

    // A primitive long is never null, so the page number is always written even though it is
    // marked optional; the int from the constructor is widened, so 2 is written as 2.
    @Element(required = false)
    private long pageNumber;

    // Nullable, so the first request can leave it out and the element is then omitted.
    @Element(required = false)
    private String reportDataID;

}
