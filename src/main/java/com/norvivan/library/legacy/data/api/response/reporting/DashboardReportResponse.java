/*
 * Maps the dashboard report: a report data block of ROW entries, each a snapshot of sales totals,
 * product and customer counts, discount figures and nested top and last summaries. Every element
 * in a row is optional, so counts default to zero and nested summaries to null when their elements
 * are missing. Several summaries hold repeated entries as separate inline string lists rather than
 * objects, so those values stay as text and callers must convert them.
 */
package com.norvivan.library.legacy.data.api.response.reporting;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.norvivan.library.legacy.data.api.response.base.GetReportDataResponse;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@SuppressLint("NamingConvention")
@Root(strict = false)
public class DashboardReportResponse extends GetReportDataResponse {

    /**
     * Created in the constructor so getReportData is non-null even when the response lacks
     * reportData; reading replaces it when the element is present.
     */
    @Element(name = "reportData", required = false)
    private ReportData mReportData;

    public DashboardReportResponse() {
        mReportData = new ReportData();
    }

    public ReportData getReportData() {
        return mReportData;
    }

    @Root(name = "reportData")
    public static class ReportData {
        /**
         * Inline means ROW elements sit directly under reportData with no wrapper. Both the
         * initializer and the getter's guard keep this list non-null.
         */
        @ElementList(inline = true)
        private List<DashboardReportRow> reportRows = new ArrayList<>();

        @NonNull
        public List<DashboardReportRow> getReportRows() {
            if (reportRows == null)
                reportRows = new ArrayList<>();

            return reportRows;
        }
    }

    /**
     * strict = false lets a ROW carry elements not mapped here without failing the read.
     */
    @Root(name = "ROW", strict = false)
    public static class DashboardReportRow {

        @Element(name = "salesTotal", required = false)
        public SalesTotal salesTotal;

        /**
         * The zero initializers stand when an element is absent, so a missing count reads as 0
         * instead of failing.
         */
        @Element(name = "productTotal", required = false)
        public long productTotal = 0;

        @Element(name = "totalCustomer", required = false)
        public long totalCustomer = 0;

        @Element(name = "totalDiscountedAmount", required = false)
        public long totalDiscountedAmount = 0;

        @Element(name = "discountedProduct", required = false)
        public long discountedProduct = 0;

        @Element(name = "discountedCustomer", required = false)
        public long discountedCustomer = 0;

        @Element(name = "discountedProductCategory", required = false)
        public long discountedProductCategory = 0;

        @Element(name = "discountedCustomerGroup", required = false)
        public long discountedCustomerGroup = 0;

        /**
         * topDiscount holds one discount as single fields, while topDiscountType repeats each
         * field as its own list.
         */
        @Element(name = "topDiscount", required = false)
        public TopDiscount topDiscount;

        @Element(name = "topDiscountType", required = false)
        public TopDiscountType topDiscountType;

        @Element(name = "topProduct", required = false)
        public TopProduct topProduct;

        @Element(name = "topFiveProducts", required = false)
        public TopFiveProduct topFiveProducts;

        @Element(name = "topFiveCustomer", required = false)
        public TopFiveCustomer topFiveCustomer;

        @Element(name = "lastProduct", required = false)
        public LastProduct lastProduct;

        @Element(name = "lastCustomer", required = false)
        public LastCustomer lastCustomer;

        /**
         * NUM comes from an attribute on the ROW element itself, not from a child element.
         */
        @Attribute(name = "NUM", required = false)
        public String rowNumber;
    }

    @Root(name = "salesTotal")
    public static class SalesTotal {

        @Element(name = "numberOfTransactions", required = false)
        public long numberOfTransactions;

        @Element(name = "netTotal", required = false)
        public long netTotal;

        /**
         * This is the only fractional value here; the other sales figures are whole numbers read
         * as long.
         */
        @Element(name = "avgDailySale", required = false)
        public double avgDailySale;

        @Element(name = "numberOfPayment", required = false)
        public long numberOfPayment;

        @Element(name = "totalOfPayment", required = false)
        public long totalOfPayment;

        @Element(name = "tips", required = false)
        public long tips;

        @Element(name = "taxes", required = false)
        public long taxes;

        @Element(name = "refund", required = false)
        public long refund;
    }

    @Root(name = "topFiveProducts")
    public static class TopFiveProduct {

        /**
         * Each repeated topSeller element adds one string. The two lists fill independently, so
         * nothing checks that their lengths match.
         */
        @ElementList(entry = "topSeller", inline = true, required = false)
        public List<String> topSeller = new ArrayList<>();

        @ElementList(entry = "quantitySold", inline = true, required = false)
        public List<String> quantitySold = new ArrayList<>();
    }

    @Root(name = "topProduct")
    public static class TopProduct {

        @Element(name = "productName", required = false)
        public String productName;

        /**
         * Unlike the quantitySold list in TopFiveProduct, this is parsed as a number, so
         * non-numeric text fails the read.
         */
        @Element(name = "quantitySold", required = false)
        public long quantitySold;
    }

    @Root(name = "topDiscount")
    public static class TopDiscount {
        @Element(name = "effectiveness", required = false)
        public String effectiveness;

        @Element(name = "usedCount", required = false)
        public long usedCount;

        @Element(name = "startDate", required = false)
        public String startDate;

        @Element(name = "endDate", required = false)
        public String endDate;

        @Element(name = "discountName", required = false)
        public String discountName;
    }

    @Root(name = "topDiscountType")
    public static class TopDiscountType {

        /**
         * Five lists, one for each repeated child element name; usedCount stays text here, unlike
         * the long in TopDiscount.
         */
        @ElementList(entry = "discountName", inline = true, required = false)
        public List<String> discountName = new ArrayList<>();

        @ElementList(entry = "usedCount", inline = true, required = false)
        public List<String> usedCount = new ArrayList<>();

        @ElementList(entry = "effectiveness", inline = true, required = false)
        public List<String> effectiveness = new ArrayList<>();

        @ElementList(entry = "startDate", inline = true, required = false)
        public List<String> startDate = new ArrayList<>();

        @ElementList(entry = "endDate", inline = true, required = false)
        public List<String> endDate = new ArrayList<>();

    }

    @Root(name = "topFiveCustomer")
    public static class TopFiveCustomer {

        /**
         * Filled from repeated customerName and totalSales elements; the totals stay as strings.
         */
        @ElementList(entry = "customerName", inline = true, required = false)
        public List<String> customerName = new ArrayList<>();

        @ElementList(entry = "totalSales", inline = true, required = false)
        public List<String> totalSales = new ArrayList<>();
    }

    @Root(name = "lastCustomer")
    public static class LastCustomer {

        /**
         * Holds a single last customer, unlike LastProduct, which keeps repeated names and times
         * as lists.
         */
        @Element(name = "customerName", required = false)
        public String customerName;

        @Element(name = "transactionTime", required = false)
        public String transactionTime;
    }

    @Root(name = "lastProduct")
    public static class LastProduct {

        /**
         * Each repeated productName and transactionTime element appends to its own list in
         * document order.
         */
        @ElementList(entry = "productName", inline = true, required = false)
        public List<String> productName = new ArrayList<>();

        @ElementList(entry = "transactionTime", inline = true, required = false)
        public List<String> transactionTime = new ArrayList<>();
    }
}
