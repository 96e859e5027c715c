package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "GetReportDataResponse")
@Order(elements = {"status", "responseCode", "responseMessage", "reportDataID", "pageNumber", "totalPages",
"recordsInResponse", "totalRecords", "reportData", "pageTotals", "grandTotals", "nextPage" })
@Default(required = false, value = DefaultType.FIELD)
public class GetReportDataResponse {

    // These three elements override the optional default. A reply without status, responseCode or
    // responseMessage fails to deserialize whatever it reports, and writing this object with any
    // of them null throws. Status and ResponseCode are enums, so element text with no matching
    // constant also fails the read.
    @Element(required = true)
    protected Status status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    // This field and the other unannotated fields fall under the class default and are optional. A
    // missing element leaves the field null, and a null field is left out when the object is
    // written.
    protected String reportDataID;
    // The paging counts are BigInteger, so any integer text the service sends is read without
    // overflow. Each count is null when its element is absent. Nothing here checks that pageNumber
    // stays within totalPages or that recordsInResponse stays within totalRecords; values are kept
    // as sent.
    protected BigInteger pageNumber;
    protected BigInteger totalPages;
    protected BigInteger recordsInResponse;
    protected BigInteger totalRecords;

    // This explicit optional marker has the same effect as the class default. A reply with no
    // reportData element leaves this null rather than holding an empty ReportData, so callers must
    // check for null before calling getRows.
    @Element(required = false)
    protected ReportData reportData;
    // pageTotals and grandTotals are separate types with the same shape. A column added to one is
    // not added to the other.
    protected PageTotals pageTotals;
    protected GrandTotals grandTotals;
    // nextPage is kept as plain text and nothing in this class parses it.
    protected String nextPage;

    /**
     * Gets the value of the status property.
     *
     * @return possible object is
     *     {@link Status }
     *
     */
    public Status getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is
     *     {@link Status }
     *
     */
    public void setStatus(Status value) {
        this.status = value;
    }

    /**
     * Gets the value of the responseCode property.
     *
     * @return possible object is
     *     {@link ResponseCode }
     *
     */
    public ResponseCode getResponseCode() {
        return responseCode;
    }

    /**
     * Sets the value of the responseCode property.
     *
     * @param value allowed object is
     *     {@link ResponseCode }
     *
     */
    public void setResponseCode(ResponseCode value) {
        this.responseCode = value;
    }

    /**
     * Gets the value of the responseMessage property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * Sets the value of the responseMessage property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setResponseMessage(String value) {
        this.responseMessage = value;
    }

    /**
     * Gets the value of the reportDataID property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getReportDataID() {
        return reportDataID;
    }

    /**
     * Sets the value of the reportDataID property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setReportDataID(String value) {
        this.reportDataID = value;
    }

    /**
     * Gets the value of the pageNumber property.
     *
     * @return possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getPageNumber() {
        return pageNumber;
    }

    /**
     * Sets the value of the pageNumber property.
     *
     * @param value allowed object is
     *     {@link BigInteger }
     *
     */
    public void setPageNumber(BigInteger value) {
        this.pageNumber = value;
    }

    /**
     * Gets the value of the totalPages property.
     *
     * @return possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getTotalPages() {
        return totalPages;
    }

    /**
     * Sets the value of the totalPages property.
     *
     * @param value allowed object is
     *     {@link BigInteger }
     *
     */
    public void setTotalPages(BigInteger value) {
        this.totalPages = value;
    }

    /**
     * Gets the value of the recordsInResponse property.
     *
     * @return possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getRecordsInResponse() {
        return recordsInResponse;
    }

    /**
     * Sets the value of the recordsInResponse property.
     *
     * @param value allowed object is
     *     {@link BigInteger }
     *
     */
    public void setRecordsInResponse(BigInteger value) {
        this.recordsInResponse = value;
    }

    /**
     * Gets the value of the totalRecords property.
     *
     * @return possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getTotalRecords() {
        return totalRecords;
    }

    /**
     * Sets the value of the totalRecords property.
     *
     * @param value allowed object is
     *     {@link BigInteger }
     *
     */
    public void setTotalRecords(BigInteger value) {
        this.totalRecords = value;
    }

    /**
     * Gets the value of the reportData property.
     *
     * @return possible object is
     *     {@link ReportData }
     *
     */
    public ReportData getReportData() {
        return reportData;
    }

    /**
     * Sets the value of the reportData property.
     *
     * @param value allowed object is
     *     {@link ReportData }
     *
     */
    public void setReportData(ReportData value) {
        this.reportData = value;
    }

    /**
     * Gets the value of the pageTotals property.
     *
     * @return possible object is
     *     {@link PageTotals }
     *
     */
    public PageTotals getPageTotals() {
        return pageTotals;
    }

    /**
     * Sets the value of the pageTotals property.
     *
     * @param value allowed object is
     *     {@link PageTotals }
     *
     */
    public void setPageTotals(PageTotals value) {
        this.pageTotals = value;
    }

    /**
     * Gets the value of the grandTotals property.
     *
     * @return possible object is
     *     {@link GrandTotals }
     *
     */
    public GrandTotals getGrandTotals() {
        return grandTotals;
    }

    /**
     * Sets the value of the grandTotals property.
     *
     * @param value allowed object is
     *     {@link GrandTotals }
     *
     */
    public void setGrandTotals(GrandTotals value) {
        this.grandTotals = value;
    }

    /**
     * Gets the value of the nextPage property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getNextPage() {
        return nextPage;
    }

    /**
     * Sets the value of the nextPage property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setNextPage(String value) {
        this.nextPage = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}ROW" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     *
     */
    @Root(name = "reportData")
    public static class ReportData {
        /**
         * Inline list: each ROW element sits directly under reportData, with no wrapper element.
         * Because it is marked required, a reportData element read without any ROW entry fails.
         * Writing with a null list throws. ReportData itself is read strictly, so any child other
         * than ROW also fails the read.
         */
        @ElementList(name = "ROW", inline=true, required = true)
        protected List<Row> row;

        /**
         * Gets the value of the row property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside this object.
         * This is why there is not a <CODE>set</CODE> method for the row property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getRows().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Row }
         *
         *
         */
        public List<Row> getRows() {
            // Creates and stores the list on first access, so this never returns null. The
            // returned list is the stored one, so items added through it are written out with this
            // object.
            if (row == null) {
                row = new ArrayList<>();
            }
            return this.row;
        }


        /**
         * A single report row with its optional transaction columns.
         */
        @Root(strict = false, name ="ROW")
        public static class Row {
            /**
             * strict = false lets Simple skip any column element in a ROW that has no field here,
             * so extra columns in a reply do not break reading. NUM is taken from an attribute of
             * the ROW element, not from a child element, and is null when that attribute is
             * missing.
             */
            @Attribute(name = "NUM", required = false)
            private String num;
            /**
             * Every column is optional and stays null when a row omits it. Row has getters only,
             * so its values come solely from Simple filling the fields when the reply is read.
             */
            @Element(required = false)
            private String transactionDate;
            @Element(required = false)
            private String transactionID;
            @Element(required = false)
            private String transactionTime;
            @Element(required = false)
            private String transactionStatus;
            @Element(required = false)
            private String cardNumber;
            @Element(required = false)
            private String cardType;
            /**
             * amount, tipAmount and salesTax are kept as the text the service sent. Nothing here
             * parses them, so number format and rounding are left to callers.
             */
            @Element(required = false)
            private String amount;
            @Element(required = false)
            private String tipAmount;
            @Element(required = false)
            private String salesTax;
            @Element(required = false)
            private String approvalCode;
            @Element(required = false)
            private String invoiceNumber;
            @Element(required = false)
            private String avsResponse;
            @Element(required = false)
            private String consumerName;
            @Element(required = false)
            private String consumerEmailID;
            @Element(required = false)
            private String operatorID;
            @Element(required = false)
            private String merchantID;
            @Element(required = false)
            private String processedAmountLast30Days;
            @Element(required = false)
            private String amountPendingToSettle;
            @Element(required = false)
            private String processedAmountLast15Days;
            @Element(required = false)
            private String deviceID;
            @Element(required = false)
            private String transactionType;
            @Element(required = false)
            private String customerCode;
            @Element(required = false)
            private String hostTransactionID;
            @Element(required = false)
            private String cardDataSource;

            /**
             * Gets the value of the num property.
             *
             * @return possible object is
             *     {@link String }
             *
             */
            public String getNum() {
                return num;
            }

            /**
             * Gets the value of the transactionDate property.
             *
             * @return possible object is
             *     {@link String }
             *
             */
            public String getTransactionDate() {
                return transactionDate;
            }


            /**
             * Gets the value of the transactionID property.
             *
             * @return possible object is
             *     {@link String }
             *
             */
            public String getTransactionID() {
                return transactionID;
            }


            /**
             * Gets the value of the transactionTime property.
             *
             * @return possible object is
             *     {@link String }
             *
             */
            public String getTransactionTime() {
                return transactionTime;
            }


            /**
             * Gets the value of the transactionStatus property.
             *
             * @return possible object is
             *     {@link String }
             *
             */
            public String getTransactionStatus() {
                return transactionStatus;
            }


            /**
             * Gets the value of the cardNumber property.
             *
             * @return possible object is
             *     {@link String }
             *
             */
            public String getCardNumber() {
                return cardNumber;
            }


            /**
             * Gets the value of the cardType property.
             *
             * @return possible object is
             *     {@link String }
             *
             */
            public String getCardType() {
                return cardType;
            }


            /**
             * Gets the value of the amount property.
             *
             * @return possible object is
             *     {@link String }
             *
             */
            public String getAmount() {
                return amount;
            }


            /**
             * Gets the value of the tipAmount property.
             *
             * @return possible object is
             *     {@link String }
             *
             */
            public String getTipAmount() {
                return tipAmount;
            }


            /**
             * Gets the value of the salesTax property.
             *
             * @return possible object is
             *     {@link String }
             *
             */
            public String getSalesTax() {
                return salesTax;
            }


            /**
             * Gets the value of the approvalCode property.
             *
             * @return possible object is
             *     {@link String }
             *
             */
            public String getApprovalCode() {
                return approvalCode;
            }


            /**
             * Gets the value of the invoiceNumber property.
             *
             * @return possible object is
             *     {@link String }
             *
             */
            public String getInvoiceNumber() {
                return invoiceNumber;
            }


            /**
             * Gets the value of the avsResponse property.
             *
             * @return possible object is
             *     {@link String }
             *
             */
            public String getAvsResponse() {
                return avsResponse;
            }


            /**
             * Gets the value of the consumerName property.
             *
             * @return possible object is
             *     {@link String }
             *
             */
            public String getConsumerName() {
                return consumerName;
            }


            /**
             * Gets the value of the consumerEmailID property.
             *
             * @return possible object is
             *     {@link String }
             *
             */
            public String getConsumerEmailID() {
                return consumerEmailID;
            }


            /**
             * Gets the value of the operatorID property.
             *
             * @return possible object is
             *     {@link String }
             *
             */
            public String getOperatorID() {
                return operatorID;
            }


            /**
             * Gets the value of the merchantID property.
             *
             * @return possible object is
             *     {@link String }
             *
             */
            public String getMerchantID() {
                return merchantID;
            }


            /**
             * Gets the value of the processedAmountLast30Days property.
             *
             * @return possible object is
             *     {@link String }
             *
             */
            public String getProcessedAmountLast30Days() {
                return processedAmountLast30Days;
            }


            /**
             * Gets the value of the amountPendingToSettle property.
             *
             * @return possible object is
             *     {@link String }
             *
             */
            public String getAmountPendingToSettle() {
                return amountPendingToSettle;
            }


            /**
             * Gets the value of the processedAmountLast15Days property.
             *
             * @return possible object is
             *     {@link String }
             *
             */
            public String getProcessedAmountLast15Days() {
                return processedAmountLast15Days;
            }


            /**
             * Gets the value of the deviceID property.
             *
             * @return possible object is
             *     {@link String }
             *
             */
            public String getDeviceID() {
                return deviceID;
            }


            /**
             * Gets the value of the transactionType property.
             *
             * @return possible object is
             *     {@link String }
             *
             */
            public String getTransactionType() {
                return transactionType;
            }


            /**
             * Gets the value of the customerCode property.
             *
             * @return possible object is
             *     {@link String }
             *
             */
            public String getCustomerCode() {
                return customerCode;
            }


            /**
             * Gets the value of the hostTransactionID property.
             *
             * @return possible object is
             *     {@link String }
             *
             */
            public String getHostTransactionID() {
                return hostTransactionID;
            }


            /**
             * Gets the value of the cardDataSource property.
             *
             * @return possible object is
             *     {@link String }
             *
             */
            public String getCardDataSource() {
                return cardDataSource;
            }
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}ROW"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     *
     */
    @Root(name = "pageTotals")
    public static class PageTotals {
        /**
         * A pageTotals element must contain exactly this one ROW, or reading fails. Nothing here
         * creates the row, so getRow returns null on an object that Simple did not build.
         */
        @Element(name = "ROW", required = true)
        protected Row row;

        /**
         * Gets the value of the row property.
         *
         * @return possible object is
         *     {@link Row }
         *
         */
        public Row getRow() {
            return row;
        }


        /**
         * Totals row of the current page.
         */
        @Root(strict = false, name ="ROW")
        public static class Row {
            /**
             * amount is the only required total, and a ROW without it fails to read. The other
             * totals stay null when absent. Unknown elements in this ROW are skipped because the
             * row is read leniently.
             */
            @Element(required = true)
            protected String amount;
            @Element(required = false)
            protected String balanceSalesTax;
            @Element(required = false)
            protected String balanceSubTotalAmount;
            @Element(required = false)
            protected String balanceTip;
            @Element(required = false)
            protected String salesTax;
            @Element(required = false)
            protected String tipAmount;

            /**
             * Gets the value of the amount property.
             *
             * @return possible object is
             *     {@link String }
             *
             */
            public String getAmount() {
                return amount;
            }


            /**
             * Gets the value of the balanceSalesTax property.
             *
             * @return possible object is
             *     {@link String }
             *
             */
            public String getBalanceSalesTax() {
                return balanceSalesTax;
            }


            /**
             * Gets the value of the balanceSubTotalAmount property.
             *
             * @return possible object is
             *     {@link String }
             *
             */
            public String getBalanceSubTotalAmount() {
                return balanceSubTotalAmount;
            }


            /**
             * Gets the value of the balanceTip property.
             *
             * @return possible object is
             *     {@link String }
             *
             */
            public String getBalanceTip() {
                return balanceTip;
            }


            /**
             * Gets the value of the salesTax property.
             *
             * @return possible object is
             *     {@link String }
             *
             */
            public String getSalesTax() {
                return salesTax;
            }

            /**
             * Gets the value of the tipAmount property.
             *
             * @return possible object is
             *     {@link String }
             *
             */
            public String getTipAmount() {
                return tipAmount;
            }
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}ROW"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     *
     */
    @Root(name = "grandTotals")
    public static class GrandTotals  {
        /**
         * Same shape and rules as PageTotals: exactly one required ROW, and getRow is null unless
         * Simple filled it.
         */
        @Element(name = "ROW", required = true)
        protected Row row;

        /**
         * Gets the value of the row property.
         *
         * @return possible object is
         *     {@link Row }
         *
         */
        public Row getRow() {
            return row;
        }


        /**
         * Totals row over the whole report.
         */
        @Root(name ="ROW", strict = false)
        public static class Row {
            /**
             * As in the page totals row, only amount is required, and every total is kept as text.
             */
            @Element(required = true)
            protected String amount;
            @Element(required = false)
            protected String balanceSalesTax;
            @Element(required = false)
            protected String balanceSubTotalAmount;
            @Element(required = false)
            protected String balanceTip;
            @Element(required = false)
            protected String salesTax;
            @Element(required = false)
            protected String tipAmount;

            /**
             * Gets the value of the amount property.
             *
             * @return possible object is
             *     {@link String }
             *
             */
            public String getAmount() {
                return amount;
            }

            /**
             * Gets the value of the balanceSalesTax property.
             *
             * @return possible object is
             *     {@link String }
             *
             */
            public String getBalanceSalesTax() {
                return balanceSalesTax;
            }

            /**
             * Gets the value of the balanceSubTotalAmount property.
             *
             * @return possible object is
             *     {@link String }
             *
             */
            public String getBalanceSubTotalAmount() {
                return balanceSubTotalAmount;
            }

            /**
             * Gets the value of the balanceTip property.
             *
             * @return possible object is
             *     {@link String }
             *
             */
            public String getBalanceTip() {
                return balanceTip;
            }

            /**
             * Gets the value of the salesTax property.
             *
             * @return possible object is
             *     {@link String }
             *
             */
            public String getSalesTax() {
                return salesTax;
            }

            /**
             * Gets the value of the tipAmount property.
             *
             * @return possible object is
             *     {@link String }
             *
             */
            public String getTipAmount() {
                return tipAmount;
            }
        }

    }

}
