package com.norvivan.library.network.domain;

import android.support.annotation.NonNull;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Request for report data. deviceID and reportName are required, and other fields are left out of
 * the XML when null. pageNumber is the exception in practice: it starts at 1, so it is sent unless
 * set to null. The Order names must match the field names.
 */
@Root(name = "GetReportData")
@Default(value = DefaultType.FIELD, required = false)
@Order(elements = {
        "deviceID",
        "transactionKey",
        "manifest",
        "reportName",
        "pageSize",
        "sortCriteria",
        "searchCriteria",
        "optionalColumns",
        "pageNumber",
        "reportDataID",
        "developerID"
})
public class GetReportData {

    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    // Stored as the identifier string, not as the ReportName constant. setReportName converts the
    // constant, so getReportName returns the string.
    @Element(required = true)
    protected String reportName;
    // Null by default, so the element is omitted until set.
    protected BigInteger pageSize;
    protected SortCriteria sortCriteria;
    protected SearchCriteria searchCriteria;
    protected OptionalColumns optionalColumns;
    // Defaults to 1, so a fresh request asks for the first page. Setting null omits the element.
    protected BigInteger pageNumber = BigInteger.ONE;
    protected String reportDataID;
    protected String developerID;

    /**
     * Gets the value of the deviceID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDeviceID() {
        return deviceID;
    }

    /**
     * Sets the value of the deviceID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDeviceID(String value) {
        this.deviceID = value;
    }

    /**
     * Gets the value of the transactionKey property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTransactionKey() {
        return transactionKey;
    }

    /**
     * Sets the value of the transactionKey property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTransactionKey(String value) {
        this.transactionKey = value;
    }

    /**
     * Gets the value of the manifest property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getManifest() {
        return manifest;
    }

    /**
     * Sets the value of the manifest property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setManifest(String value) {
        this.manifest = value;
    }

    /**
     * Gets the value of the reportName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getReportName() {
        return reportName;
    }

    /**
     * Sets the value of the reportName property.
     *
     * @param value allowed object is
     *              {@link ReportName }
     */
    public void setReportName(@NonNull ReportName value) {
        // value must not be null, or value.identifier throws NullPointerException. For example,
        // ReportName.BATCH_TOTALS stores "batchTotalReport". No setter takes a raw string, so only
        // names listed in ReportName can be set.
        this.reportName = value.identifier;
    }

    /**
     * Gets the value of the pageSize property.
     *
     * @return possible object is
     * {@link BigInteger }
     */
    public BigInteger getPageSize() {
        return pageSize;
    }

    /**
     * Sets the value of the pageSize property.
     *
     * @param value allowed object is
     *              {@link BigInteger }
     */
    public void setPageSize(BigInteger value) {
        this.pageSize = value;
    }

    /**
     * Gets the value of the sortCriteria property.
     *
     * @return possible object is
     * {@link SortCriteria }
     */
    public SortCriteria getSortCriteria() {
        return sortCriteria;
    }

    /**
     * Sets the value of the sortCriteria property.
     *
     * @param value allowed object is
     *              {@link SortCriteria }
     */
    public void setSortCriteria(SortCriteria value) {
        this.sortCriteria = value;
    }

    /**
     * Gets the value of the searchCriteria property.
     *
     * @return possible object is
     * {@link SearchCriteria }
     */
    public SearchCriteria getSearchCriteria() {
        return searchCriteria;
    }

    /**
     * Sets the value of the searchCriteria property.
     *
     * @param value allowed object is
     *              {@link SearchCriteria }
     */
    public void setSearchCriteria(SearchCriteria value) {
        this.searchCriteria = value;
    }

    /**
     * Gets the value of the optionalColumns property.
     *
     * @return possible object is
     * {@link OptionalColumns }
     */
    public OptionalColumns getOptionalColumns() {
        return optionalColumns;
    }

    /**
     * Sets the value of the optionalColumns property.
     *
     * @param value allowed object is
     *              {@link OptionalColumns }
     */
    public void setOptionalColumns(OptionalColumns value) {
        this.optionalColumns = value;
    }

    /**
     * Gets the value of the pageNumber property.
     *
     * @return possible object is
     * {@link BigInteger }
     */
    public BigInteger getPageNumber() {
        return pageNumber;
    }

    /**
     * Sets the value of the pageNumber property.
     *
     * @param value allowed object is
     *              {@link BigInteger }
     */
    public void setPageNumber(BigInteger value) {
        this.pageNumber = value;
    }

    /**
     * Gets the value of the reportDataID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getReportDataID() {
        return reportDataID;
    }

    /**
     * Sets the value of the reportDataID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setReportDataID(String value) {
        this.reportDataID = value;
    }

    /**
     * Gets the value of the developerID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDeveloperID() {
        return developerID;
    }

    /**
     * Sets the value of the developerID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDeveloperID(String value) {
        this.developerID = value;
    }


    // There is no Default annotation here, so only the annotated columnNames field is mapped.
    // Being inline, each name is its own columnName element directly inside optionalColumns, with
    // no wrapper element.
    @Root(name = "optionalColumns")
    public static class OptionalColumns {

        /**
         * Required, so the list must be non-null when written. Calling getColumnNames once creates
         * it.
         */
        @ElementList(inline = true, entry = "columnName", required = true)
        protected List<String> columnNames;

        @NonNull
        public List<String> getColumnNames() {
            // Lazy creation keeps the return non-null. With no setter, names are added to this
            // live list.
            if (columnNames == null) {
                columnNames = new ArrayList<>();
            }
            return columnNames;
        }
    }


    // Any mix of dateRange, amount conditions and column conditions may be sent. Each part is
    // dropped when null.
    @Default(value = DefaultType.FIELD, required = false)
    @Order(elements = {
            "dateRange",
            "amountCondition",
            "condition"
    })
    public static class SearchCriteria {

        protected DateRange dateRange;
        // Inline and optional. Each entry is written, in list order, as a sibling element directly
        // inside searchCriteria with no wrapper, and a null list writes nothing.
        @ElementList(inline = true, required = false)
        protected List<AmountCondition> amountCondition;
        @ElementList(inline = true, required = false)
        protected List<Condition> condition;

        /**
         * Gets the value of the dateRange property.
         *
         * @return possible object is
         * {@link DateRange }
         */
        public DateRange getDateRange() {
            return dateRange;
        }

        /**
         * Sets the value of the dateRange property.
         *
         * @param value allowed object is
         *              {@link DateRange }
         */
        public void setDateRange(DateRange value) {
            this.dateRange = value;
        }

        /**
         * Returns the value of the amountCondition property.
         */
        public List<AmountCondition> getAmountCondition() {
            // Created on first call so callers can add to it. There is no setter for this list.
            if (amountCondition == null) {
                amountCondition = new ArrayList<>();
            }
            return this.amountCondition;
        }

        /**
         * Returns the value of the condition property.
         */
        public List<Condition> getCondition() {
            if (condition == null) {
                condition = new ArrayList<>();
            }
            return this.condition;
        }

        // One comparison on an amount column. All three elements are required, so a null in any of
        // them fails serialization. operator and value are plain strings and are not checked here.
        @Default(value = DefaultType.FIELD, required = false)
        @Order(elements = {"amountColumnName", "operator", "value"})
        public static class AmountCondition {

            @Element(required = true)
            protected String amountColumnName;
            @Element(required = true)
            protected String operator;
            @Element(required = true)
            protected String value;

            /**
             * Gets the value of the amountColumnName property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getAmountColumnName() {
                return amountColumnName;
            }

            /**
             * Sets the value of the amountColumnName property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setAmountColumnName(String value) {
                this.amountColumnName = value;
            }

            /**
             * Gets the value of the operator property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getOperator() {
                return operator;
            }

            /**
             * Sets the value of the operator property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setOperator(String value) {
                this.operator = value;
            }

            /**
             * Gets the value of the value property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setValue(String value) {
                this.value = value;
            }

        }


        // Same shape as AmountCondition but keyed by columnName. This is a different type from
        // SortCriteria.Condition, which carries columnName and sortType instead.
        @Default(value = DefaultType.FIELD, required = false)
        @Order(elements = {"columnName", "operator", "value"})
        public static class Condition {

            @Element(required = true)
            protected String columnName;
            @Element(required = true)
            protected String operator;
            @Element(required = true)
            protected String value;

            /**
             * Gets the value of the columnName property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getColumnName() {
                return columnName;
            }

            /**
             * Sets the value of the columnName property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setColumnName(String value) {
                this.columnName = value;
            }

            /**
             * Gets the value of the operator property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getOperator() {
                return operator;
            }

            /**
             * Sets the value of the operator property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setOperator(String value) {
                this.operator = value;
            }

            /**
             * Gets the value of the value property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setValue(String value) {
                this.value = value;
            }

        }


        // Both bounds are required. They are plain strings, so neither their format nor their
        // order relative to each other is checked here.
        @Default(value = DefaultType.FIELD, required = false)
        @Order(elements = {"fromDate", "toDate"})
        public static class DateRange {

            @Element(required = true)
            protected String fromDate;
            @Element(required = true)
            protected String toDate;

            /**
             * Gets the value of the fromDate property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getFromDate() {
                return fromDate;
            }

            /**
             * Sets the value of the fromDate property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setFromDate(String value) {
                this.fromDate = value;
            }

            /**
             * Gets the value of the toDate property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getToDate() {
                return toDate;
            }

            /**
             * Sets the value of the toDate property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setToDate(String value) {
                this.toDate = value;
            }

        }

    }


    // Sort order for the report. The list keeps insertion order, so earlier conditions appear
    // first in the XML.
    @Default(value = DefaultType.FIELD, required = false)
    @Order(elements = {"condition"})
    public static class SortCriteria {

        @ElementList(inline = true, entry = "condition", required = true)
        protected List<Condition> condition;

        /**
         * Gets the value of the condition property.
         */
        public List<Condition> getCondition() {
            // Same lazy creation as the other list getters. With no setter, this is the only way
            // to fill the list.
            if (condition == null) {
                condition = new ArrayList<>();
            }
            return this.condition;
        }


        // columnName and sortType are both required and free text.
        @Default(value = DefaultType.FIELD, required = false)
        @Order(elements = {"columnName", "sortType"})
        public static class Condition {

            @Element(required = true)
            protected String columnName;
            @Element(required = true)
            protected String sortType;

            /**
             * Gets the value of the columnName property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getColumnName() {
                return columnName;
            }

            /**
             * Sets the value of the columnName property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setColumnName(String value) {
                this.columnName = value;
            }

            /**
             * Gets the value of the sortType property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getSortType() {
                return sortType;
            }

            /**
             * Sets the value of the sortType property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setSortType(String value) {
                this.sortType = value;
            }

        }

    }

    // Choices for reportName. Only identifier is sent, never the constant name. Renaming a
    // constant stays local, but changing an identifier changes the request. Identifiers do not
    // always mirror the constant: BATCH_TOTALS sends "batchTotalReport".
    public enum ReportName {
        LODGING_ASSURED_RESERVATION("lodgingAssuredReservationReport"),
        LODGING_ADVANCE_DEPOSIT("lodgingAdvanceDepositReport"),
        LODGING_PAYMENT_RETURN("lodgingPaymentReturnReport"),
        LODGING_CHECK_IN("lodgingCheckInReport"),
        LODGING_CHECK_OUT("lodgingCheckOutReport"),
        LODGING_DAILY_ACTIVITY("lodgingDailyActivityReport"),
        LODGING_DAY_USE("lodgingDayUseReport"),
        LODGING_EXTRA_CHARGES("lodgingExtraChargesReport"),
        LODGING_INCREMENTAL_AUTH("lodgingIncrementalAuthReport"),
        LODGING_NIGHT_AUDIT("lodgingNightAuditReport"),
        LODGING_NOSHOW_PAYMENT("lodgingNoshowPaymentReport"),
        LODGING_PREPAYMENT("lodgingPrepaymentReport"),
        PROCESSING_SUMMARY("processingSummaryReport"),
        CONCISE_TRANSACTION_DETAILS("conciseTransactionDetailsReport"),
        SALES_TOTALS_DASHBOARD("salesTotalsDashboardReport"),
        TRANSACTION_PRODUCT_DETAILS("transactionProductDetailsReport"),
        PRODUCT_CATEGORY_DETAILS("productCategoryDetailsReport"),
        PRODUCT_MODIFIER_DETAILS("productModifierDetailsReport"),
        PRODUCT_DETAILS("productDetailsReport"),
        PRODUCT_LIST("productListReport"),
        CUSTOMER_GROUP("customerGroupReport"),
        PRODUCT_TOTALS_DASHBOARD("productTotalsDashboardReport"),
        CUSTOMER_DASHBOARD("customerDashboardReport"),
        CUSTOMER_LIST("customerListReport"),
        CUSTOMER_DETAILS("customerDetailsReport"),
        DISCOUNT_LIST("discountListReport"),
        DISCOUNT_DETAILS("discountDetailsReport"),
        DISCOUNT_DASHBOARD("discountDashboardReport"),
        DASHBOARD("dashboardReport"),
        GRAPH_DASHBOARD("graphDashboardReport"),
        GRAPH_YEARLY_DASHBOARD("graphYearlyDashboardReport"),
        GRAPH_DAILY_DASHBOARD("graphDailyDashboardReport"),
        PRODUCT_LIST_DELTA("productListDeltaReport"),
        CUSTOMER_LIST_DELTA("customerListDeltaReport"),
        AUTH("authReport"),
        SETTLE("settleReport"),
        RETURN("returnReport"),
        DECLINE("declineReport"),
        BATCH("batchReport"),
        CARD_BRAND("cardBrandReport"),
        CUST_LIST("custListReport"),
        INVOICE_DETAILS("invoiceDetailsReport"),
        BATCH_TOTALS("batchTotalReport"),
        BATCH_HISTORY("batchHistoryReport"),
        COUPON("couponReport"),
        COUPON_TRANSACTION("couponTransactionReport"),
        ORDER_HISTORY("orderHistoryReport"),
        ORDER_PRODUCT_DETAIL("orderProductDetailReport"),
        CONCISE_TRANSACTION("conciseTransactionReport"),
        MODIFIER_CATEGORY_DETAILS("modifierCategoryDetailsReport"),
        MODIFIER_CATEGORY_LIST("modifierCategoryListReport"),
        DISCOUNT_SUMMARY("discountSummaryReport"),
        HEALTHCARE("healthcareReport");

        /**
         * Every constant passes a string literal, so this is never null.
         */
        @NonNull
        public final String identifier;

        ReportName(@NonNull String identifier) {
            this.identifier = identifier;
        }
    }
}
