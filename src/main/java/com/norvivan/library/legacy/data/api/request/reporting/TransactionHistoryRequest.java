/*
 * Builds the paged GetReportData XML request for conciseTransactionDetailsReport. It carries a
 * date range from a SearchCriteria, a fixed optionalColumns block asking for seven extra columns,
 * a page number and an optional report data ID. All values are set in the constructor, and the
 * nested TransactionOptionalColumns builds its column list itself, so every request asks for the
 * same columns.
 */
package com.norvivan.library.legacy.data.api.request.reporting;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.common.SearchCriteria;
import com.norvivan.library.legacy.data.api.request.common.AuthenticatedRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "GetReportData")
@Order(elements = {"deviceID", "transactionKey",
        "reportName",
        "searchCriteria/dateRange[1]/fromDate",
        "searchCriteria/dateRange[1]/toDate",
        "optionalColumns",
        "pageNumber",
        "reportDataID",
        "developerID"})
public class TransactionHistoryRequest extends AuthenticatedRequest {

    public final static String TAG = "GetReportData#conciseTransactionDetailsReport";

    @Element
    private String reportName = "conciseTransactionDetailsReport";

    @Path("searchCriteria/dateRange[1]")
    @Element(required = false)
    private Date fromDate;

    @Path("searchCriteria/dateRange[1]")
    @Element(required = false)
    private Date toDate;

    @Element(name = "optionalColumns")
    private TransactionOptionalColumns optionalColumns;

    // A primitive long is never null, so despite required = false, pageNumber is always written,
    // as 0 when the caller passes 0.
    @Element(required = false)
    private long pageNumber;

    // A null value leaves reportDataID out of the XML.
    @Element(required = false)
    private String reportDataID;

    public TransactionHistoryRequest(AuthenticationData authenticationData, SearchCriteria searchCriteria, long pageNumber, String reportDataID) {
        super(authenticationData);
        this.fromDate = searchCriteria.getFromDate();
        this.toDate = searchCriteria.getToDate();
        this.optionalColumns = new TransactionOptionalColumns();
        this.pageNumber = pageNumber;
        this.reportDataID = reportDataID;
    }

    // The element name comes from the enclosing @Element, optionalColumns, not from this class.
    @Root
    private static class TransactionOptionalColumns {
        /**
         * inline = true writes each entry directly inside optionalColumns with no extra wrapper:
         * here seven columnName elements, the first holding transactionID.
         */
        @ElementList(inline = true, entry = "columnName", type = String.class)
        private List<String> columnName;

        public TransactionOptionalColumns() {
            columnName = new ArrayList<>();
            columnName.add("transactionID");
            columnName.add("transactionType");
            columnName.add("salesTax");
            columnName.add("customerCode");
            columnName.add("hostTransactionID");
            columnName.add("operatorID");
            columnName.add("cardDataSource");
        }
    }
}
