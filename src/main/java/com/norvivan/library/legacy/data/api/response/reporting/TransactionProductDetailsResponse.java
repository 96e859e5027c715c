/*
 * Maps a product details report reply onto objects with the Simple XML library. reportData holds
 * one ProductDetailsReportRow per ROW element, and each row carries a productList of
 * ProductDetails entries with code, name, price and quantity. Unlike the transaction history
 * reply, reportData, each row's productList and the product list all start as empty objects, so
 * callers can walk the tree without null checks when those parts are absent. Most values stay raw
 * text; invoice number, product count, price and quantity are read as whole numbers.
 */
package com.norvivan.library.legacy.data.api.response.reporting;

import android.annotation.SuppressLint;

import com.norvivan.library.legacy.data.api.response.base.ResultResponse;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Non-strict, so reply elements with no matching field are skipped; fields inherited from
 * ResultResponse are read alongside reportData.
 */
@Root(strict = false)
@SuppressLint("NamingConvention")
public class TransactionProductDetailsResponse extends ResultResponse {

    // Base tag to wrap nested xml tags.
    // If no ReportData was returned an empty ReportData is kept.
    @Element(required = false)
    private ReportData reportData = new ReportData();

    /**
     * When the reply has no reportData, this returns the empty ReportData created with the
     * response.
     */
    public ReportData getReportData() {
        return reportData;
    }

    /**
     * Holds the ROW elements directly, since the list is inline; unlike the list in ProductList,
     * this one keeps the default required setting, so the reply's reportData is expected to
     * contain ROW entries.
     */
    @Root(name = "reportData")
    public static class ReportData {

        // Required: Base list that contains nested items of this generated list below.
        // All the response data provided, the format expected is "TransactionProductDetailsResponse.ProductDetailsReportRow"
        // If no productDetailsReport data was returned an ArrayList is initialized.
        @ElementList(inline = true)
        private List<ProductDetailsReportRow> productDetailsReport = new ArrayList<>();

        public List<ProductDetailsReportRow> getProductDetailsReport() {
            return productDetailsReport;
        }
    }//end nested class.

    @Root(name = "ROW", strict = false)
    public static class ProductDetailsReportRow {

        // Example: 3.22
        @Element(required = false)
        private String amount;

        // Example: 2018-04-04
        @Element(required = false)
        private String transactionDate;

        // Example: 2466
        @Element(required = false)
        private String transactionID;

        // Example: SUCCESS
        @Element(required = false)
        private String transactionStatus;

        // Example: 16:10:23
        @Element(required = false)
        private String transactionTime;

        // Example: 000000
        @Element(required = false)
        private String transactionAuthCode;

        // Example: NOT FINALIZED
        @Element(required = false)
        private String settlementStatus;

        // Example: email
        @Element(required = false)
        private String email;

        // Example: customerName
        @Element(required = false)
        private String customerName;

        // Example: 1
        @Element(required = false)
        private String operatorID;

        // Example: paymentMethod
        @Element(required = false)
        private String paymentMethod;

        // Example: 46
        @Element(required = false)
        private long invoiceNumber;

        // Example: 5
        @Element(required = false)
        private long productCount;

        // Example: 1.6
        @Element(required = false)
        private String subTotalAmount;

        // Example: 0.02
        @Element(required = false)
        private String tip;

        // Example: 0.0
        @Element(required = false)
        private String fee;

        /**
         * Starts as an empty ProductList, so a row without a productList element still gives an
         * empty product list.
         */
        @Element(required = false)
        private ProductList productList = new ProductList();

        public String getAmount() {
            return amount;
        }

        public String getTransactionDate() {
            return transactionDate;
        }

        public String getTransactionID() {
            return transactionID;
        }

        public String getTransactionStatus() {
            return transactionStatus;
        }

        public String getTransactionTime() {
            return transactionTime;
        }

        public String getTransactionAuthCode() {
            return transactionAuthCode;
        }

        public String getSettlementStatus() {
            return settlementStatus;
        }

        public String getEmail() {
            return email;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getOperatorID() {
            return operatorID;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        /**
         * Read as a long: a missing invoiceNumber leaves 0, and text that is not a whole number,
         * such as "46a", stops the parse with an exception.
         */
        public long getInvoiceNumber() {
            return invoiceNumber;
        }

        /**
         * Follows the same whole-number rule and is 0 when absent; the count comes from the reply
         * and is not checked against the size of the product list.
         */
        public long getProductCount() {
            return productCount;
        }

        public String getSubTotalAmount() {
            return subTotalAmount;
        }

        public String getTip() {
            return tip;
        }

        public String getFee() {
            return fee;
        }

        public ProductList getProductList() {
            return productList;
        }

        /**
         * The list is inline, so the productDetails entries sit directly inside productList; it is
         * optional, so a productList with no entries leaves the empty ArrayList.
         */
        @Root(name = "productList", strict = false)
        public static class ProductList {

            // If no productDetailsReport data was returned an ArrayList is initialized.
            @ElementList(inline = true, required = false)
            private List<ProductDetails> productDetailsReport = new ArrayList<>();

            public List<ProductDetails> getProductDetailsReport() {
                return productDetailsReport;
            }
        }

        /**
         * One product entry; it is non-strict, so extra child elements are ignored.
         */
        @Root(name = "productDetails", strict = false)
        public static class ProductDetails {

            @Element(required = false)
            private String code;

            @Element(required = false)
            private String name;

            /**
             * Read as a long like quantity, so the element must hold a whole number; an absent
             * value stays 0.
             */
            @Element(required = false)
            private long price;

            @Element(required = false)
            private long quantity;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public long getPrice() {
                return price;
            }

            public long getQuantity() {
                return quantity;
            }
        }
    }
}
