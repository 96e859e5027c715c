/*
 * Maps the customers report: a report data block holding ROW entries, each with a customer total,
 * a wrapped list of top customers and the last customer. The data block and its row list both
 * start non-null, so callers can walk the rows without null checks.
 */
package com.norvivan.library.legacy.data.api.response.reporting;

import android.support.annotation.NonNull;

import com.norvivan.library.legacy.data.api.response.base.GetReportDataResponse;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class CustomersReportResponse extends GetReportDataResponse {

    /**
     * Stays the initialized empty block when the response has no reportData element.
     */
    @Element(required = false)
    private ReportData reportData = new ReportData();

    public ReportData getReportData() {
        return reportData;
    }

    @Root(name = "reportData")
    public static class ReportData {
        @ElementList(inline = true)
        private List<CustomersReportRow> reportRows = new ArrayList<>();

        @NonNull
        public List<CustomersReportRow> getReportRows() {
            // Replaces a null list with an empty one, which keeps the NonNull promise.
            if (reportRows == null)
                reportRows = new ArrayList<>();

            return reportRows;
        }
    }

    @Root(name = "ROW", strict = false)
    public static class CustomersReportRow {

        @Attribute(name = "NUM", required = false)
        public String rowNumber;

        /**
         * These three elements are required, so a ROW lacking any of them fails to read;
         * topCustomers sits inside its own wrapper element.
         */
        @Element(name = "totalCustomers")
        public int totalCustomers = 0;

        @ElementList(name = "topCustomers")
        public List<CustomerDetails> topCustomers;

        @Element(name = "lastCustomer")
        public CustomerDetails lastCustomer;
    }

    @Root(name = "customerDetails")
    public static class CustomerDetails implements Comparator<CustomerDetails> {

        @Element(name = "customerCode", required = false)
        public int customerCode;

        @Element(name = "customerName", required = false)
        public String customerName;

        @Element(name = "transactionTime", required = false)
        public String transactionTime;

        @Element(name = "totalTransactionAmount", required = false)
        public long totalTransactionAmount;

        @Element(name = "transactionAmount", required = false)
        public long transactionAmount;

        /**
         * Orders by customerCode ascending and ignores this instance, so any CustomerDetails can
         * serve as the comparator; for example, codes 7 and 3 give 1. The explicit branches avoid
         * the overflow that subtracting the codes could cause.
         */
        @Override
        public int compare(CustomerDetails lhs, CustomerDetails rhs) {
            if (lhs.customerCode < rhs.customerCode) {
                return -1;
            } else if (lhs.customerCode > rhs.customerCode) {
                return 1;
            } else {
                return 0;
            }
        }
    }
}
