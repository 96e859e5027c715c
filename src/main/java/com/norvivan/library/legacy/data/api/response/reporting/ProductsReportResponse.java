/*
 * Maps the products report: ROW entries holding a list of top-selling product details, the top
 * seller and the last sale. Product carries a code, a name and a sold quantity. ProductTransaction
 * and ProductDetails reuse it under other element names, and ProductTransaction adds a transaction
 * ID and a time.
 */
package com.norvivan.library.legacy.data.api.response.reporting;

import android.support.annotation.NonNull;

import com.norvivan.library.legacy.data.api.response.base.GetReportDataResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class ProductsReportResponse extends GetReportDataResponse {

    /**
     * Has no initializer, so getReportData returns null when the response has no reportData
     * element.
     */
    @Element(required = false)
    private ReportData reportData;

    public ReportData getReportData() {
        return reportData;
    }

    @Root(name = "reportData")
    public static class ReportData {
        /**
         * Null until rows are read; the getter swaps in an empty list so callers never see null.
         */
        @ElementList(inline = true)
        private List<ProductsReportRow> reportRows;

        @NonNull
        public List<ProductsReportRow> getReportRows() {
            if (reportRows == null)
                reportRows = new ArrayList<>();

            return reportRows;
        }
    }

    @Root(name = "ROW", strict = false)
    public static class ProductsReportRow {

        @Attribute(name = "NUM", required = false)
        public String rowNumber;

        @Element(name = "topSellingProduct", required = false)
        public TopSellingProduct topSellingProduct;

        @Element(name = "topSeller", required = false)
        public Product topSeller;

        @Element(name = "lastSold", required = false)
        public ProductTransaction lastSold;
    }

    @Root(name = "topSellingProduct")
    public static class TopSellingProduct {

        /**
         * Each product detail element sits directly under topSellingProduct; with none, the list
         * stays empty.
         */
        @ElementList(inline = true, required = false)
        public List<ProductDetails> productDetails = new ArrayList<>();
    }

    @Root(name = "topSeller")
    public static class Product {

        @Element(name = "productCode", required = false)
        public String productCode;

        @Element(name = "productName", required = false)
        public String productName;

        @Element(name = "totalSoldQuantity", required = false)
        public long totalSoldQuantity;
    }

    /**
     * The order list names inherited and own elements together, which fixes their order when
     * written.
     */
    @Order(elements = {"productCode", "productName", "transactionID", "transactionTime", "totalSoldQuantity"})
    @Root(name = "lastSold")
    public static class ProductTransaction extends Product {

        @Element(name = "transactionID", required = false)
        public String transactionID;

        // Read as a Date by the XML library's built-in conversion, unlike the string times used
        // elsewhere in the reports.
        @Element(name = "transactionTime", required = false)
        public Date transactionTime;
    }

    /**
     * Adds no fields; it only gives Product the productDetail element name for the list in
     * TopSellingProduct.
     */
    @Root(name = "productDetail")
    public static class ProductDetails extends Product {
    }
}
