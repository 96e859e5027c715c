/*
 * Maps a transaction history report reply onto plain objects with the Simple XML library. The
 * parser fills reportData with one TransactionRow per ROW element, and fills pageTotals and
 * grandTotals, each of which wraps a single ROW of totals. Every row value is kept as the raw text
 * from the reply, so callers parse dates, times and amounts themselves. A few row getters put
 * defaults in place of missing values, and setters let callers overwrite the amount, tip amount
 * and sales tax after parsing. All three sections are optional, so any of them can be null when
 * the reply leaves it out.
 */
package com.norvivan.library.legacy.data.api.response.reporting;

import com.norvivan.library.legacy.data.api.response.base.GetReportDataResponse;
import com.norvivan.library.legacy.data.domain.transaction.TSYSTransactionEvent;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Adds the report sections to what GetReportDataResponse already maps; none of these fields is
 * initialized, so a missing section stays null rather than empty.
 */
public class TransactionHistoryResponse extends GetReportDataResponse {

    // Represents the actual data described below inside of the transaction history report.
    @Element(required = false)
    private ReportData reportData;

    // Totals of the current page of the report.
    @Element(required = false)
    private PageTotals pageTotals;

    // Totals of the whole report.
    @Element(required = false)
    private GrandTotals grandTotals;

    /**
     * Returns null when the reply has no reportData element, so check it before calling getEvents.
     */
    public ReportData getReportData() {
        return reportData;
    }

    public PageTotals getPageTotals() {
        return pageTotals;
    }

    public GrandTotals getGrandTotals() {
        return grandTotals;
    }

    /**
     * Wraps the report rows; because the list is inline, the ROW elements sit directly inside
     * reportData with no extra wrapper tag.
     */
    @Root(name = "reportData")
    public static class ReportData {

        /**
         * Starts empty, so a reportData with no ROW entries gives an empty list.
         */
        @ElementList(inline = true, required = false)
        private List<TransactionRow> events = new ArrayList<>();

        /**
         * Returns the field itself rather than a copy, so changes a caller makes to the list show
         * up in later calls.
         */
        public List<TransactionRow> getEvents() {
            return events;
        }
    }//end nested class.

    @Root(name = "pageTotals")
    public static class PageTotals {

        /**
         * Left at the default required setting, so a pageTotals element without a ROW child makes
         * the whole parse fail instead of giving a null row.
         */
        @Element(name = "ROW")
        private TransactionRow row;

        public TransactionRow getRow() {
            return row;
        }
    }//end nested class.

    @Root(name = "grandTotals")
    public static class GrandTotals {

        /**
         * Same rule as in PageTotals: a grandTotals element must carry a ROW.
         */
        @Element(name = "ROW")
        private TransactionRow row;

        public TransactionRow getRow() {
            return row;
        }
    }//end nested.

    /**
     * Non-strict, so child elements not mapped here are skipped rather than failing the parse;
     * every mapped child is optional, and a missing one leaves its field null.
     */
    @Root(name = "ROW", strict = false)
    public static class TransactionRow {

        // <ROW NUM=”1” …>
        @Attribute(required = false)
        private String NUM;

        // <transactionDate>2018-03-29</transactionDate>
        @Element(required = false)
        private String transactionDate;

        // <transactionID>519</transactionID>
        @Element(required = false)
        private String transactionID;

        // <transactionTime>12:05:58</transactionTime>, format expected HH:mm:ss
        @Element(required = false)
        private String transactionTime;

        // <transactionStatus>SUCCESS</transactionStatus>
        @Element(required = false)
        private String transactionStatus;

        // <cardNumber>7040*********5577</cardNumber>
        @Element(required = false)
        private String cardNumber;

        // <cardType>VISA</cardType>
        @Element(required = false)
        private String cardType;

        // <amount>50</amount>
        @Element(required = false)
        private String amount;

        // <tipAmount>0</tipAmount>
        @Element(required = false)
        private String tipAmount;

        // <customerCode>321000000.0</customerCode>
        @Element(required = false)
        private String customerCode;

        // <salesTax>6</salesTax>
        @Element(required = false)
        private String salesTax;

        // <approvalCode>137546</approvalCode>
        @Element(required = false)
        private String approvalCode;

        // <invoiceNumber>50abc</invoiceNumber>
        @Element(required = false)
        private String invoiceNumber;

        // <avsResponse>AVS N/A</avsResponse>
        @Element(required = false)
        private String avsResponse;

        // <consumerName>...</consumerName>
        @Element(required = false)
        private String consumerName;

        // <consumerEmailID>...</consumerEmailID>
        @Element(required = false)
        private String consumerEmailID;

        // <operatorID>1</operatorID>
        @Element(required = false)
        private String operatorID;

        // <merchantID>...</merchantID>
        @Element(required = false)
        private String merchantID;

        // <processedAmountLast30Days>50</processedAmountLast30Days>
        @Element(required = false)
        private String processedAmountLast30Days;

        // <processedAmountLast15Days>50</processedAmountLast15Days>
        @Element(required = false)
        private String processedAmountLast15Days;

        @Element(required = false)
        private String amountPendingToSettle;

        @Element(required = false)
        private String cardDataSource;

        // <deviceID>1234567890</deviceID>
        @Element(required = false)
        private String deviceID;

        @Element(required = false)
        private String transactionType;

        @Element(required = false)
        private String hostTransactionID;

        /**
         * Public no-argument constructor, through which the parser can create each row before it
         * sets the annotated fields.
         */
        public TransactionRow() {
        }

        /**
         * Exposes the NUM attribute of the ROW tag, which is null when the tag has no NUM.
         */
        public String getNum() {
            return NUM;
        }

        public String getTransactionDate() {
            return transactionDate;
        }

        public String getTransactionID() {
            return transactionID;
        }

        public String getTransactionTime() {
            return transactionTime;
        }

        public String getTransactionStatus() {
            return transactionStatus;
        }

        /**
         * Gives an empty string instead of null when the row has no cardNumber, so callers can
         * append or show it without a null check.
         */
        public String getCardNumber() {
            return (cardNumber == null) ? "" : cardNumber;
        }

        /**
         * A row without a cardType is reported as cash: the code of
         * TSYSTransactionEvent.ApiCardType.CASH is returned in place of null, while any value the
         * reply sends is passed through.
         */
        public String getCardType() {
            return (cardType == null) ? TSYSTransactionEvent.ApiCardType.CASH.code : cardType;
        }

        public String getAmount() {
            return amount;
        }

        /**
         * Lets callers replace the parsed amount after reading; the parser itself sets the field
         * directly and does not go through this setter.
         */
        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getTipAmount() {
            return tipAmount;
        }

        public void setTipAmount(String tipAmount) {
            this.tipAmount = tipAmount;
        }

        /**
         * A missing sales tax reads as "0", so sums over rows need no null check here, while the
         * other amount getters still return null.
         */
        public String getSalesTax() { return (this.salesTax == null) ? "0" : salesTax; }

        public void setSalesTax(String salesTax) { this.salesTax = salesTax; }

        public String getApprovalCode() {
            return approvalCode;
        }

        public String getInvoiceNumber() {
            return invoiceNumber;
        }

        public String getAVSResponse() {
            return avsResponse;
        }

        /**
         * Returns an empty string when the row has no consumerName, in the same way as
         * getCardNumber.
         */
        public String getConsumerName() {
            return (consumerName == null) ? "" : consumerName;
        }

        public String getConsumerEmailID() {
            return consumerEmailID;
        }

        public String getOperatorID() {
            return operatorID;
        }

        public String getMerchantID() {
            return merchantID;
        }

        public String getProcessedAmountLast30Days() {
            return processedAmountLast30Days;
        }

        public String getAmountPendingToSettle() {
            return amountPendingToSettle;
        }

        public String getProcessedAmountLast15Days() {
            return processedAmountLast15Days;
        }

        public String getDeviceID() {
            return deviceID;
        }

        public String getTransactionType() {
            return transactionType;
        }

        public String getCustomerCode() {
            return customerCode;
        }

        public String getCardDataSource() {
            return cardDataSource;
        }

        public String getHostTransactionID() {
            return hostTransactionID;
        }
    }//end nested tag.

}
