/*
 * Parses a discount list report and turns each ROW into a Discount through toDiscount. Each row
 * carries fuller terms than DiscountDetailsResponse: type, percentage, amounts, stackable and
 * applicability flags. reportData starts null, so getReportData returns null when that element is
 * missing.
 */
package com.norvivan.library.legacy.data.api.response.discount;

import android.annotation.SuppressLint;

import com.norvivan.library.legacy.data.api.response.base.GetReportDataResponse;
import com.norvivan.library.legacy.data.domain.discount.Discount;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
@SuppressLint("NamingConvention")
public class DiscountListReportResponse extends GetReportDataResponse {

    @Element(required = false)
    private ReportData reportData;

    public ReportData getReportData() {
        return reportData;
    }

    @Root(strict = false, name = "ROW")
    public static class DiscountRow {

        /**
         * Required: a ROW without discountCode makes parsing fail.
         */
        @Element
        private String discountCode;

        @Element(required = false)
        private String discountName;

        @Element(required = false)
        private String discountDescription;

        @Element(required = false)
        private String discountType;

        @Element(required = false)
        private String discountPercentage;

        /**
         * The amount fields are longs that stay 0 when absent, so toDiscount passes 0 for both a
         * missing and a zero amount, while discountPercentage stays text.
         */
        @Element(required = false)
        private long discountAmount;

        @Element(required = false)
        private long discountQualifyingAmount;

        @Element(required = false)
        private long maxDiscountAmount;

        @Element(required = false)
        private String discountStartDate;

        @Element(required = false)
        private String discountEndDate;

        @Element(required = false)
        private String discountStatus;

        @Element(required = false)
        private String stackable;

        @Element(required = false)
        private String applicableToTransaction;

        /**
         * The reply element is the capitalized ApplicableToProduct, unlike
         * applicableToTransaction; since the root is non-strict, a lowercase element would be
         * ignored and leave this null.
         */
        @Element(name = "ApplicableToProduct", required = false)
        private String applicableToProduct;

        /**
         * Passes all fourteen parsed values by position to Discount.newDiscount, so their order
         * must match that factory's parameters; several neighbours share a type (Strings, longs)
         * and would swap without a compile error.
         */
        public Discount toDiscount() {
            return Discount.newDiscount(discountCode, discountName, discountDescription, discountType,
                    discountPercentage, discountAmount, discountQualifyingAmount, maxDiscountAmount,
                    discountStartDate, discountEndDate, discountStatus, stackable,
                    applicableToTransaction, applicableToProduct);
        }
    }

    @Root(name = "reportData")
    public static class ReportData {

        @ElementList(inline = true)
        private List<DiscountRow> discounts;

        public List<DiscountRow> getDiscounts() {
            return discounts;
        }
    }
}
