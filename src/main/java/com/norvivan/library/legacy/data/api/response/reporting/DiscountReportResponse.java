/*
 * Maps the discount report: ROW entries carrying discount totals, the single top discount and a
 * list of discount details. Rows keep their fields private and expose only a few getters.
 * TopDiscount and DiscountDetail read the same element names, and toDetails converts the first
 * into the second, which lets the top discount be handled in the same form as the listed entries.
 */
package com.norvivan.library.legacy.data.api.response.reporting;

import android.annotation.SuppressLint;

import com.norvivan.library.legacy.data.api.response.base.GetReportDataResponse;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@SuppressLint("NamingConvention")
@Root(strict = false)
public class DiscountReportResponse extends GetReportDataResponse {

    /**
     * Set in the constructor so the getter returns an empty block when reportData is absent; a
     * reportData element that is present replaces it.
     */
    @Element(name = "reportData", required = false)
    private ReportData mReportData;

    public DiscountReportResponse() {
        mReportData = new ReportData();
    }

    public ReportData getReportData() {
        return mReportData;
    }

    @Root(name = "reportData")
    public static class ReportData {
        /**
         * ROW elements sit directly under reportData. The initializer gives an empty list before
         * any rows are read.
         */
        @ElementList(inline = true)
        private List<DiscountReportRow> mReportRows = new ArrayList<>();

        public List<DiscountReportRow> getReportRows() {
            return mReportRows;
        }
    }

    /**
     * Counts default to 0 and nested objects to null when their elements are absent, because each
     * is optional; strict = false ignores any unmapped elements.
     */
    @Root(name = "ROW", strict = false)
    public static class DiscountReportRow {

        @Element(name = "totalDiscountedAmount", required = false)
        private long totalDiscountedAmount = 0;

        @Element(name = "discountedProduct", required = false)
        private long discountedProduct = 0;

        @Element(name = "discountedCustomer", required = false)
        private long discountedCustomer = 0;

        @Element(name = "discountedProductCategory", required = false)
        private long discountedProductCategory = 0;

        @Element(name = "discountedCustomerGroup", required = false)
        private long discountedCustomerGroup = 0;

        @Element(name = "topDiscount", required = false)
        private TopDiscount topDiscount;

        @Element(name = "topDiscountType", required = false)
        private TopDiscountType topDiscountType;

        public long getTotalDiscountedAmount() {
            return totalDiscountedAmount;
        }

        public TopDiscount getTopDiscount() {
            return topDiscount;
        }

        public TopDiscountType getTopDiscountType() {
            return topDiscountType;
        }
    }

    @Root(name = "topDiscountType", strict = false)
    public static class TopDiscountType {
        /**
         * Child entries sit directly under topDiscountType with no wrapper, and each is read into
         * one DiscountDetail. With no entries, the list stays empty.
         */
        @ElementList(inline = true, required = false)
        private List<DiscountDetail> discountDetail = new ArrayList<>();

        /**
         * No-argument constructor for the XML reader to instantiate.
         */
        public TopDiscountType() {
        }

        public List<DiscountDetail> getDiscountDetail() {
            return discountDetail;
        }
    }

    @Root(name = "topDiscount", strict = false)
    public static class TopDiscount {

        @Element(name = "discountName", required = false)
        private String discountName;

        @Element(name = "usedCount", required = false)
        private long usedCount;

        @Element(name = "effectiveness", required = false)
        private String effectiveness;

        /**
         * The start and end dates are kept as raw text and are not parsed.
         */
        @Element(name = "discountStartDate", required = false)
        private String discountStartDate;

        @Element(name = "discountEndDate", required = false)
        private String discountEndDate;

        @Element(name = "discountType", required = false)
        private String discountType;

        public TopDiscount() {
        }

        /**
         * Converts the TopDiscount into a DiscountDetail
         *
         * @return the DiscountDetail.
         * @see DiscountDetail
         */
        public DiscountDetail toDetails() {
            // Copies only the name, type and usedCount, so effectiveness and both dates stay null
            // in the result. Because the class is nested in the same outer class, it can set
            // DiscountDetail's private fields directly.
            DiscountDetail details = new DiscountDetail();
            details.discountName = getDiscountName();
            details.discountType = getDiscountType();
            // usedCount is a primitive, so an absent element is copied as 0.
            details.usedCount = getUsedCount();

            return details;
        }

        public String getDiscountName() {
            return discountName;
        }

        public String getDiscountType() {
            return discountType;
        }

        public long getUsedCount() {
            return usedCount;
        }
    }

    @Root(name = "discountDetail", strict = false)
    public static class DiscountDetail {

        /**
         * Uses the same element names as TopDiscount, so both classes read identical child
         * elements the same way.
         */
        @Element(name = "discountName", required = false)
        private String discountName;

        @Element(name = "usedCount", required = false)
        private long usedCount;

        @Element(name = "effectiveness", required = false)
        private String effectiveness;

        @Element(name = "discountStartDate", required = false)
        private String discountStartDate;

        @Element(name = "discountEndDate", required = false)
        private String discountEndDate;

        @Element(name = "discountType", required = false)
        private String discountType;

        /**
         * Has no setters, so in this code its fields are filled only by XML reading and by
         * toDetails.
         */
        public DiscountDetail() {
        }

        public String getDiscountName() {
            return discountName;
        }

        public String getDiscountType() {
            return discountType;
        }

        public long getUsedCount() {
            return usedCount;
        }

    }
}
