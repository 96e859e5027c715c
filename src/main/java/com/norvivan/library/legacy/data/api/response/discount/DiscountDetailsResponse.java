/*
 * Parses a report reply listing discounts: reportData holds ROW entries, each with a required
 * discountCode and optional name, description, dates and status. The dates and status stay as raw
 * text with no conversion. Unlike the customer list, reportData starts null, so getReportData
 * returns null when the reply has no reportData element.
 */
package com.norvivan.library.legacy.data.api.response.discount;

import android.annotation.SuppressLint;

import com.norvivan.library.legacy.data.api.response.base.GetReportDataResponse;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
@SuppressLint("NamingConvention")
public class DiscountDetailsResponse extends GetReportDataResponse {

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
        private String discountStartDate;

        @Element(required = false)
        private String discountEndDate;

        @Element(required = false)
        private String discountStatus;

        public String getDiscountCode() {
            return discountCode;
        }

        public String getDiscountName() {
            return discountName;
        }

        public String getDiscountDescription() {
            return discountDescription;
        }

        public String getDiscountStartDate() {
            return discountStartDate;
        }

        public String getDiscountEndDate() {
            return discountEndDate;
        }

        public String getDiscountStatus() {
            return discountStatus;
        }
    }

    /**
     * ROW entries sit directly under reportData; the list has no initial value, so getDiscountRows
     * can return null.
     */
    @Root(name = "reportData")
    public static class ReportData {

        @ElementList(inline = true)
        private List<DiscountRow> discounts;

        public List<DiscountRow> getDiscountRows() {
            return discounts;
        }
    }
}
