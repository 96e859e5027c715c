package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.CardDataSourceType;
import com.norvivan.library.network.domain.enums.CurrencyCodeType;
import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.StateCode;
import com.norvivan.library.network.domain.enums.Status;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * <p>SearchTransactionResponse complex type.</p>
 */
@Default(required = false, value = DefaultType.FIELD)
@Root(name = "SearchTransactionResponse")
@Order(elements = { "status", "responseCode", "responseMessage", "transactionDetails" })
public class SearchTransactionResponse {

    // Simple XML maps this class field by field. @Default makes every unannotated field an
    // optional element named exactly after the field, so renaming a field changes the wire format
    // and must be matched in the @Order list. Fields marked @Element(required = true) must be
    // present when a document is read and non-null when this object is written, or Simple throws.
    // @Root leaves strict at its default, so unless the caller reads non-strictly, an element not
    // declared here fails the read.
    @Element(required = true)
    protected Status status;
    // Like status, this enum is read by constant name. Text that matches no ResponseCode constant
    // exactly fails the whole read.
    @Element(required = true)
    protected ResponseCode responseCode;
    // Although only text, this field is required as well. A response without it fails to read even
    // when status and responseCode are present.
    @Element(required = true)
    protected String responseMessage;
    // required = false is spelled out because an explicit @ElementList otherwise defaults to
    // required; the @Default setting above covers only unannotated fields. The inline lists inside
    // TransactionDetails do set required = false. inline = true writes each TransactionDetails as
    // a direct child of the root, with no wrapper element. No entry name is set, so the child tag
    // comes from the item type, and renaming that nested class changes the XML this class expects.
    @ElementList(inline = true, required = false)
    protected List<TransactionDetails> transactionDetails;

    /**
     * Gets the value of the status property.
     *
     * @return possible object is
     * {@link Status }
     */
    public Status getStatus() {
        // Null only on an object that has not been read or set. A successfully read response
        // always has it, because the element is required.
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is
     * {@link Status }
     */
    public void setStatus(Status value) {
        // Setting null here makes writing this object fail, since status is a required element.
        this.status = value;
    }

    /**
     * Gets the value of the responseCode property.
     *
     * @return possible object is
     * {@link ResponseCode }
     */
    public ResponseCode getResponseCode() {
        // Null only before a read or set. A successfully read response always carries it, because
        // the element is required.
        return responseCode;
    }

    /**
     * Sets the value of the responseCode property.
     *
     * @param value allowed object is
     * {@link ResponseCode }
     */
    public void setResponseCode(ResponseCode value) {
        // Setting null here makes writing this object fail, since responseCode is a required
        // element.
        this.responseCode = value;
    }

    /**
     * Gets the value of the responseMessage property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * Sets the value of the responseMessage property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setResponseMessage(String value) {
        // Setting null here makes writing this object fail, since responseMessage is a required
        // element.
        this.responseMessage = value;
    }

    /**
     * Gets the value of the transactionDetails property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
     * This is why there is not a <CODE>set</CODE> method for the transactionDetails property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTransactionDetails().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TransactionDetails }
     */
    public List<TransactionDetails> getTransactionDetails() {
        // The field is null on a new object and whenever Simple has not assigned it; creating the
        // list here means callers never get null. Writing an empty inline list produces no child
        // elements at all.
        if (transactionDetails == null) {
            transactionDetails = new ArrayList<TransactionDetails>();
        }
        // The field is protected, so a subclass or same-package class that reads it directly can
        // still see null. Go through this getter instead.
        return this.transactionDetails;
    }

    /**
     * <p>TransactionDetails complex type.</p>
     */
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements = { "transactionID", "taskID", "transactionTimestamp", "transactionType", "transactionStatus", "approvalCode", "hostReferenceNumber", "invoiceNumber",
            "hostTransactionID", "transactionMID", "externalReferenceID", "orderNumber", "healthCareAccountType", "operatorID", "currencyCode", "transactionAmount",
            "transDiscountDetails", "tipAmount", "prescriptionAmount", "visionAmount", "dentalAmount", "clinicAmount", "authPrescriptionAmount", "authVisionAmount", "authDentalAmount",
            "authClinicAmount", "rxNumber", "isQualifiedIIAS", "salesTax", "additionalTaxDetails", "shippingCharges", "dutyCharges", "additionalAmountDetails", "cardHolderName", "cardType",
            "cardDataSource", "commercialCard", "cavvResponseCode", "maskedCardNumber", "addressVerificationCode", "cvvVerificationCode", "customerCode", "customerFirstName",
            "customerLastName", "customerPhone", "addressLine1", "zip", "notifyEmailID", "productDetails", "orderID", "orderNotes", "orderServiceTimestamp", "orderCustomIdentifier",
            "billingType", "paymentCount", "currentPaymentCount", "laneID", "commercialCardLevel", "purchaseOrder", "chargeDescriptor", "customerVATNumber", "customerRefID", "orderDate",
            "summaryCommodityCode", "vatInvoice", "chargeDescriptor2", "chargeDescriptor3", "chargeDescriptor4", "supplierReferenceNumber", "shipFromZip", "shipToZip",
            "destinationCountryCode", "accountDetails", "achSecCode", "fcsID", "ebtVoucherNumber", "ebtVoucherApprovalCode", "balanceAmount", "cashBackAmount", "splitTenderID" })
    public static class TransactionDetails {

        // One entry of the response's transactionDetails list. The class is static, so Simple can
        // create it without an enclosing SearchTransactionResponse. The five required fields come
        // first. A missing one fails the read of the whole response, not just this entry. Every
        // name in the @Order list must match a field here, and that list sets the order elements
        // are written in.
        @Element(required = true)
        protected String transactionID;
        @Element(required = true)
        protected String taskID;
        // Kept as the text the host sent. No date parsing happens in this class, so its format is
        // whatever the response carries.
        @Element(required = true)
        protected String transactionTimestamp;
        // Unlike the response status, this is plain text. An unrecognized type reads without
        // error, so callers comparing it against expected values must handle anything else.
        @Element(required = true)
        protected String transactionType;
        // Plain text, not an enum, so any status the host sends is accepted as is. Callers must
        // handle values they do not expect.
        @Element(required = true)
        protected String transactionStatus;
        // From here on, each field without an annotation is an optional element. If it is absent,
        // the field stays null, and a null field is left out when writing.
        protected String approvalCode;
        protected String hostReferenceNumber;
        protected String invoiceNumber;
        protected String hostTransactionID;
        protected String transactionMID;
        protected String externalReferenceID;
        protected String orderNumber;
        protected String healthCareAccountType;
        protected String operatorID;
        // Simple maps enum fields by constant name. The element text must equal a CurrencyCodeType
        // constant's name exactly, case included. Any other text fails the whole read rather than
        // leaving this field null.
        protected CurrencyCodeType currencyCode;
        // Unlike the health care, tax and charge amounts, this amount and tipAmount are kept as
        // the raw element text. Nothing here parses or checks them, so callers doing arithmetic
        // must parse them and handle blank or malformed text themselves.
        protected String transactionAmount;
        // This type is borrowed from Sale, so its element layout is shared with that class. A
        // change there also changes what this response accepts.
        protected Sale.TransDiscountDetails transDiscountDetails;
        protected String tipAmount;
        // BigDecimal elements are built from their text with the BigDecimal string constructor, so
        // malformed text fails the read instead of leaving the field null. The scale of the text
        // is kept: "12.5" and "12.50" give values that equals() treats as different while
        // compareTo() returns 0. Compare amounts with compareTo().
        protected BigDecimal prescriptionAmount;
        protected BigDecimal visionAmount;
        protected BigDecimal dentalAmount;
        protected BigDecimal clinicAmount;
        // The auth amounts are separate elements from the matching amounts above. Nothing here
        // relates one to the other or checks that an authorized amount stays within its matching
        // amount.
        protected BigDecimal authPrescriptionAmount;
        protected BigDecimal authVisionAmount;
        protected BigDecimal authDentalAmount;
        protected BigDecimal authClinicAmount;
        protected String rxNumber;
        // Although named like a flag, this is kept as text and not converted to a boolean. Callers
        // must compare the exact text they expect.
        protected String isQualifiedIIAS;
        // When written, a BigDecimal is rendered with toString(), which uses exponent form for
        // some scales. A value parsed from "0.00000001" is written as "1E-8", and one built as new
        // BigDecimal("1E+3") as "1E+3", not "1000". Use a plain-scaled value if the receiver needs
        // plain digits.
        protected BigDecimal salesTax;
        // With no annotation, @Default maps this as a wrapped element list: the entries sit inside
        // one additionalTaxDetails element. additionalAmountDetails and productDetails are inline
        // instead, and repeat directly inside the transaction element. Switching either style
        // changes the XML shape this class accepts.
        protected List<Sale.AdditionalTaxDetails> additionalTaxDetails;
        protected BigDecimal shippingCharges;
        protected BigDecimal dutyCharges;
        // required = false is spelled out because an explicit @ElementList otherwise defaults to
        // required; with it, a transaction may carry no additional amounts at all. inline = true
        // places each entry directly in the transaction element, and the entry tag comes from the
        // AdditionalAmountDetails type.
        @ElementList(inline = true, required = false)
        protected List<AdditionalAmountDetails> additionalAmountDetails;
        protected String cardHolderName;
        protected String cardType;
        // Read by enum constant name like currencyCode. Text that matches no CardDataSourceType
        // constant fails the whole read.
        protected CardDataSourceType cardDataSource;
        protected String commercialCard;
        protected String cavvResponseCode;
        protected String maskedCardNumber;
        protected String addressVerificationCode;
        protected String cvvVerificationCode;
        protected String customerCode;
        protected String customerFirstName;
        protected String customerLastName;
        protected String customerPhone;
        protected String addressLine1;
        protected String zip;
        protected String notifyEmailID;
        // Set up like additionalAmountDetails. required = false allows a transaction with no
        // products, and each entry is written directly in the transaction element with its tag
        // taken from the ProductDetails type.
        @ElementList(inline = true, required = false)
        protected List<ProductDetails> productDetails;
        protected String orderID;
        protected String orderNotes;
        protected String orderServiceTimestamp;
        protected String orderCustomIdentifier;
        protected String billingType;
        // Both counts are text. Nothing here parses them or checks that currentPaymentCount does
        // not exceed paymentCount.
        protected String paymentCount;
        protected String currentPaymentCount;
        protected String laneID;
        protected String commercialCardLevel;
        protected String purchaseOrder;
        protected String chargeDescriptor;
        protected String customerVATNumber;
        protected String customerRefID;
        // Kept as text; no date parsing happens here, so its format is whatever the response
        // carries.
        protected String orderDate;
        protected String summaryCommodityCode;
        protected String vatInvoice;
        protected String chargeDescriptor2;
        protected String chargeDescriptor3;
        protected String chargeDescriptor4;
        protected String supplierReferenceNumber;
        protected String shipFromZip;
        protected String shipToZip;
        protected String destinationCountryCode;
        // Unlike the list properties, the getter for this object does not create an instance.
        // getAccountDetails() returns null when the element is absent.
        protected AccountDetails accountDetails;
        protected String achSecCode;
        protected String fcsID;
        protected String ebtVoucherNumber;
        protected String ebtVoucherApprovalCode;
        // Null when the element is absent. The getter does not create an instance.
        protected BalanceAmount balanceAmount;
        // A BigDecimal, unlike balanceAmount's text value, so malformed text here fails the read.
        protected BigDecimal cashBackAmount;
        protected String splitTenderID;

        /**
         * Default no-arg constructor
         */
        public TransactionDetails() {
            // Simple creates instances through a no-argument constructor. Keep one if other
            // constructors are added, or reading fails.
            super();
        }

        /**
         * Gets the value of the transactionID property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getTransactionID() {
            // Never null after a successful read, because the element is required; it can be null
            // only on an object built in code.
            return transactionID;
        }

        /**
         * Sets the value of the transactionID property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setTransactionID(String value) {
            // Setting null here makes writing this object fail, since transactionID is a required
            // element.
            this.transactionID = value;
        }

        /**
         * Gets the value of the taskID property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getTaskID() {
            return taskID;
        }

        /**
         * Sets the value of the taskID property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setTaskID(String value) {
            // Setting null here makes writing fail, since taskID is required.
            this.taskID = value;
        }

        /**
         * Gets the value of the transactionTimestamp property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getTransactionTimestamp() {
            return transactionTimestamp;
        }

        /**
         * Sets the value of the transactionTimestamp property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setTransactionTimestamp(String value) {
            this.transactionTimestamp = value;
        }

        /**
         * Gets the value of the transactionType property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getTransactionType() {
            return transactionType;
        }

        /**
         * Sets the value of the transactionType property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setTransactionType(String value) {
            this.transactionType = value;
        }

        /**
         * Gets the value of the transactionStatus property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getTransactionStatus() {
            return transactionStatus;
        }

        /**
         * Sets the value of the transactionStatus property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setTransactionStatus(String value) {
            this.transactionStatus = value;
        }

        /**
         * Gets the value of the approvalCode property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getApprovalCode() {
            return approvalCode;
        }

        /**
         * Sets the value of the approvalCode property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setApprovalCode(String value) {
            this.approvalCode = value;
        }

        /**
         * Gets the value of the hostReferenceNumber property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getHostReferenceNumber() {
            return hostReferenceNumber;
        }

        /**
         * Sets the value of the hostReferenceNumber property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setHostReferenceNumber(String value) {
            this.hostReferenceNumber = value;
        }

        /**
         * Gets the value of the invoiceNumber property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getInvoiceNumber() {
            return invoiceNumber;
        }

        /**
         * Sets the value of the invoiceNumber property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setInvoiceNumber(String value) {
            this.invoiceNumber = value;
        }

        /**
         * Gets the value of the hostTransactionID property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getHostTransactionID() {
            return hostTransactionID;
        }

        /**
         * Sets the value of the hostTransactionID property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setHostTransactionID(String value) {
            this.hostTransactionID = value;
        }

        /**
         * Gets the value of the transactionMID property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getTransactionMID() {
            return transactionMID;
        }

        /**
         * Sets the value of the transactionMID property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setTransactionMID(String value) {
            this.transactionMID = value;
        }

        /**
         * Gets the value of the externalReferenceID property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getExternalReferenceID() {
            return externalReferenceID;
        }

        /**
         * Sets the value of the externalReferenceID property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setExternalReferenceID(String value) {
            this.externalReferenceID = value;
        }

        /**
         * Gets the value of the orderNumber property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getOrderNumber() {
            return orderNumber;
        }

        /**
         * Sets the value of the orderNumber property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setOrderNumber(String value) {
            this.orderNumber = value;
        }

        /**
         * Gets the value of the healthCareAccountType property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getHealthCareAccountType() {
            return healthCareAccountType;
        }

        /**
         * Sets the value of the healthCareAccountType property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setHealthCareAccountType(String value) {
            this.healthCareAccountType = value;
        }

        /**
         * Gets the value of the operatorID property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getOperatorID() {
            return operatorID;
        }

        /**
         * Sets the value of the operatorID property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setOperatorID(String value) {
            this.operatorID = value;
        }

        /**
         * Gets the value of the currencyCode property.
         *
         * @return possible object is
         * {@link CurrencyCodeType }
         */
        public CurrencyCodeType getCurrencyCode() {
            return currencyCode;
        }

        /**
         * Sets the value of the currencyCode property.
         *
         * @param value allowed object is
         * {@link CurrencyCodeType }
         */
        public void setCurrencyCode(CurrencyCodeType value) {
            this.currencyCode = value;
        }

        /**
         * Gets the value of the transactionAmount property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getTransactionAmount() {
            return transactionAmount;
        }

        /**
         * Sets the value of the transactionAmount property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setTransactionAmount(String value) {
            this.transactionAmount = value;
        }

        /**
         * Gets the value of the transDiscountDetails property.
         *
         * @return possible object is
         * {@link Sale.TransDiscountDetails }
         */
        public Sale.TransDiscountDetails getTransDiscountDetails() {
            return transDiscountDetails;
        }

        /**
         * Sets the value of the transDiscountDetails property.
         *
         * @param value allowed object is
         * {@link Sale.TransDiscountDetails }
         */
        public void setTransDiscountDetails(Sale.TransDiscountDetails value) {
            this.transDiscountDetails = value;
        }

        /**
         * Gets the value of the tipAmount property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getTipAmount() {
            return tipAmount;
        }

        /**
         * Sets the value of the tipAmount property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setTipAmount(String value) {
            this.tipAmount = value;
        }

        /**
         * Gets the value of the prescriptionAmount property.
         *
         * @return possible object is
         * {@link BigDecimal }
         */
        public BigDecimal getPrescriptionAmount() {
            return prescriptionAmount;
        }

        /**
         * Sets the value of the prescriptionAmount property.
         *
         * @param value allowed object is
         * {@link BigDecimal }
         */
        public void setPrescriptionAmount(BigDecimal value) {
            this.prescriptionAmount = value;
        }

        /**
         * Gets the value of the visionAmount property.
         *
         * @return possible object is
         * {@link BigDecimal }
         */
        public BigDecimal getVisionAmount() {
            return visionAmount;
        }

        /**
         * Sets the value of the visionAmount property.
         *
         * @param value allowed object is
         * {@link BigDecimal }
         */
        public void setVisionAmount(BigDecimal value) {
            this.visionAmount = value;
        }

        /**
         * Gets the value of the dentalAmount property.
         *
         * @return possible object is
         * {@link BigDecimal }
         */
        public BigDecimal getDentalAmount() {
            return dentalAmount;
        }

        /**
         * Sets the value of the dentalAmount property.
         *
         * @param value allowed object is
         * {@link BigDecimal }
         */
        public void setDentalAmount(BigDecimal value) {
            this.dentalAmount = value;
        }

        /**
         * Gets the value of the clinicAmount property.
         *
         * @return possible object is
         * {@link BigDecimal }
         */
        public BigDecimal getClinicAmount() {
            return clinicAmount;
        }

        /**
         * Sets the value of the clinicAmount property.
         *
         * @param value allowed object is
         * {@link BigDecimal }
         */
        public void setClinicAmount(BigDecimal value) {
            this.clinicAmount = value;
        }

        /**
         * Gets the value of the authPrescriptionAmount property.
         *
         * @return possible object is
         * {@link BigDecimal }
         */
        public BigDecimal getAuthPrescriptionAmount() {
            return authPrescriptionAmount;
        }

        /**
         * Sets the value of the authPrescriptionAmount property.
         *
         * @param value allowed object is
         * {@link BigDecimal }
         */
        public void setAuthPrescriptionAmount(BigDecimal value) {
            this.authPrescriptionAmount = value;
        }

        /**
         * Gets the value of the authVisionAmount property.
         *
         * @return possible object is
         * {@link BigDecimal }
         */
        public BigDecimal getAuthVisionAmount() {
            return authVisionAmount;
        }

        /**
         * Sets the value of the authVisionAmount property.
         *
         * @param value allowed object is
         * {@link BigDecimal }
         */
        public void setAuthVisionAmount(BigDecimal value) {
            this.authVisionAmount = value;
        }

        /**
         * Gets the value of the authDentalAmount property.
         *
         * @return possible object is
         * {@link BigDecimal }
         */
        public BigDecimal getAuthDentalAmount() {
            return authDentalAmount;
        }

        /**
         * Sets the value of the authDentalAmount property.
         *
         * @param value allowed object is
         * {@link BigDecimal }
         */
        public void setAuthDentalAmount(BigDecimal value) {
            this.authDentalAmount = value;
        }

        /**
         * Gets the value of the authClinicAmount property.
         *
         * @return possible object is
         * {@link BigDecimal }
         */
        public BigDecimal getAuthClinicAmount() {
            return authClinicAmount;
        }

        /**
         * Sets the value of the authClinicAmount property.
         *
         * @param value allowed object is
         * {@link BigDecimal }
         */
        public void setAuthClinicAmount(BigDecimal value) {
            this.authClinicAmount = value;
        }

        /**
         * Gets the value of the rxNumber property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getRxNumber() {
            return rxNumber;
        }

        /**
         * Sets the value of the rxNumber property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setRxNumber(String value) {
            this.rxNumber = value;
        }

        /**
         * Gets the value of the isQualifiedIIAS property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getIsQualifiedIIAS() {
            return isQualifiedIIAS;
        }

        /**
         * Sets the value of the isQualifiedIIAS property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setIsQualifiedIIAS(String value) {
            this.isQualifiedIIAS = value;
        }

        /**
         * Gets the value of the salesTax property.
         *
         * @return possible object is
         * {@link BigDecimal }
         */
        public BigDecimal getSalesTax() {
            return salesTax;
        }

        /**
         * Sets the value of the salesTax property.
         *
         * @param value allowed object is
         * {@link BigDecimal }
         */
        public void setSalesTax(BigDecimal value) {
            this.salesTax = value;
        }

        /**
         * Gets the value of the additionalTaxDetails property.
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside this object.
         * This is why there is not a <CODE>set</CODE> method for the additionalTaxDetails property.
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getAdditionalTaxDetails().add(newItem);
         * </pre>
         * <p>
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Sale.AdditionalTaxDetails }
         */
        public List<Sale.AdditionalTaxDetails> getAdditionalTaxDetails() {
            // Same lazy creation as the other list getters: callers never get null. Because this
            // list is wrapped, writing an object with an empty list still depends on how Simple
            // renders an empty wrapper. Leave the field null if the element should be left out.
            if (additionalTaxDetails == null) {
                additionalTaxDetails = new ArrayList<Sale.AdditionalTaxDetails>();
            }
            // The field is protected; direct reads from a subclass or the same package can still
            // see null.
            return this.additionalTaxDetails;
        }

        /**
         * Gets the value of the shippingCharges property.
         *
         * @return possible object is
         * {@link BigDecimal }
         */
        public BigDecimal getShippingCharges() {
            return shippingCharges;
        }

        /**
         * Sets the value of the shippingCharges property.
         *
         * @param value allowed object is
         * {@link BigDecimal }
         */
        public void setShippingCharges(BigDecimal value) {
            this.shippingCharges = value;
        }

        /**
         * Gets the value of the dutyCharges property.
         *
         * @return possible object is
         * {@link BigDecimal }
         */
        public BigDecimal getDutyCharges() {
            return dutyCharges;
        }

        /**
         * Sets the value of the dutyCharges property.
         *
         * @param value allowed object is
         * {@link BigDecimal }
         */
        public void setDutyCharges(BigDecimal value) {
            this.dutyCharges = value;
        }

        /**
         * Gets the value of the additionalAmountDetails property.
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside this object.
         * This is why there is not a <CODE>set</CODE> method for the additionalAmountDetails property.
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getAdditionalAmountDetails().add(newItem);
         * </pre>
         * <p>
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link AdditionalAmountDetails }
         */
        public List<AdditionalAmountDetails> getAdditionalAmountDetails() {
            // Null on a new object or when no entry was read. The list is created here so callers
            // never get null. An empty inline list writes no elements.
            if (additionalAmountDetails == null) {
                additionalAmountDetails = new ArrayList<AdditionalAmountDetails>();
            }
            // Direct reads of the protected field can still see null; use this getter.
            return this.additionalAmountDetails;
        }

        /**
         * Gets the value of the cardHolderName property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getCardHolderName() {
            return cardHolderName;
        }

        /**
         * Sets the value of the cardHolderName property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setCardHolderName(String value) {
            this.cardHolderName = value;
        }

        /**
         * Gets the value of the cardType property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getCardType() {
            return cardType;
        }

        /**
         * Sets the value of the cardType property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setCardType(String value) {
            this.cardType = value;
        }

        /**
         * Gets the value of the cardDataSource property.
         *
         * @return possible object is
         * {@link CardDataSourceType }
         */
        public CardDataSourceType getCardDataSource() {
            return cardDataSource;
        }

        /**
         * Sets the value of the cardDataSource property.
         *
         * @param value allowed object is
         * {@link CardDataSourceType }
         */
        public void setCardDataSource(CardDataSourceType value) {
            this.cardDataSource = value;
        }

        /**
         * Gets the value of the commercialCard property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getCommercialCard() {
            return commercialCard;
        }

        /**
         * Sets the value of the commercialCard property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setCommercialCard(String value) {
            this.commercialCard = value;
        }

        /**
         * Gets the value of the cavvResponseCode property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getCavvResponseCode() {
            return cavvResponseCode;
        }

        /**
         * Sets the value of the cavvResponseCode property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setCavvResponseCode(String value) {
            this.cavvResponseCode = value;
        }

        /**
         * Gets the value of the maskedCardNumber property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getMaskedCardNumber() {
            return maskedCardNumber;
        }

        /**
         * Sets the value of the maskedCardNumber property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setMaskedCardNumber(String value) {
            this.maskedCardNumber = value;
        }

        /**
         * Gets the value of the addressVerificationCode property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getAddressVerificationCode() {
            return addressVerificationCode;
        }

        /**
         * Sets the value of the addressVerificationCode property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setAddressVerificationCode(String value) {
            this.addressVerificationCode = value;
        }

        /**
         * Gets the value of the cvvVerificationCode property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getCvvVerificationCode() {
            return cvvVerificationCode;
        }

        /**
         * Sets the value of the cvvVerificationCode property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setCvvVerificationCode(String value) {
            this.cvvVerificationCode = value;
        }

        /**
         * Gets the value of the customerCode property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getCustomerCode() {
            return customerCode;
        }

        /**
         * Sets the value of the customerCode property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setCustomerCode(String value) {
            this.customerCode = value;
        }

        /**
         * Gets the value of the customerFirstName property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getCustomerFirstName() {
            return customerFirstName;
        }

        /**
         * Sets the value of the customerFirstName property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setCustomerFirstName(String value) {
            this.customerFirstName = value;
        }

        /**
         * Gets the value of the customerLastName property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getCustomerLastName() {
            return customerLastName;
        }

        /**
         * Sets the value of the customerLastName property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setCustomerLastName(String value) {
            this.customerLastName = value;
        }

        /**
         * Gets the value of the customerPhone property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getCustomerPhone() {
            return customerPhone;
        }

        /**
         * Sets the value of the customerPhone property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setCustomerPhone(String value) {
            this.customerPhone = value;
        }

        /**
         * Gets the value of the addressLine1 property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getAddressLine1() {
            return addressLine1;
        }

        /**
         * Sets the value of the addressLine1 property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setAddressLine1(String value) {
            this.addressLine1 = value;
        }

        /**
         * Gets the value of the zip property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getZip() {
            return zip;
        }

        /**
         * Sets the value of the zip property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setZip(String value) {
            this.zip = value;
        }

        /**
         * Gets the value of the notifyEmailID property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getNotifyEmailID() {
            return notifyEmailID;
        }

        /**
         * Sets the value of the notifyEmailID property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setNotifyEmailID(String value) {
            this.notifyEmailID = value;
        }

        /**
         * Gets the value of the productDetails property.
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside this object.
         * This is why there is not a <CODE>set</CODE> method for the productDetails property.
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getProductDetails().add(newItem);
         * </pre>
         * <p>
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link ProductDetails }
         */
        public List<ProductDetails> getProductDetails() {
            // Created on first access so callers never get null. An empty list writes no product
            // elements, since the list is inline.
            if (productDetails == null) {
                productDetails = new ArrayList<ProductDetails>();
            }
            // Direct reads of the protected field can still see null; use this getter.
            return this.productDetails;
        }

        /**
         * Gets the value of the orderID property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getOrderID() {
            return orderID;
        }

        /**
         * Sets the value of the orderID property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setOrderID(String value) {
            this.orderID = value;
        }

        /**
         * Gets the value of the orderNotes property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getOrderNotes() {
            return orderNotes;
        }

        /**
         * Sets the value of the orderNotes property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setOrderNotes(String value) {
            this.orderNotes = value;
        }

        /**
         * Gets the value of the orderServiceTimestamp property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getOrderServiceTimestamp() {
            return orderServiceTimestamp;
        }

        /**
         * Sets the value of the orderServiceTimestamp property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setOrderServiceTimestamp(String value) {
            this.orderServiceTimestamp = value;
        }

        /**
         * Gets the value of the orderCustomIdentifier property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getOrderCustomIdentifier() {
            return orderCustomIdentifier;
        }

        /**
         * Sets the value of the orderCustomIdentifier property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setOrderCustomIdentifier(String value) {
            this.orderCustomIdentifier = value;
        }

        /**
         * Gets the value of the billingType property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getBillingType() {
            return billingType;
        }

        /**
         * Sets the value of the billingType property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setBillingType(String value) {
            this.billingType = value;
        }

        /**
         * Gets the value of the paymentCount property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getPaymentCount() {
            return paymentCount;
        }

        /**
         * Sets the value of the paymentCount property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setPaymentCount(String value) {
            this.paymentCount = value;
        }

        /**
         * Gets the value of the currentPaymentCount property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getCurrentPaymentCount() {
            return currentPaymentCount;
        }

        /**
         * Sets the value of the currentPaymentCount property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setCurrentPaymentCount(String value) {
            this.currentPaymentCount = value;
        }

        /**
         * Gets the value of the laneID property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getLaneID() {
            return laneID;
        }

        /**
         * Sets the value of the laneID property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setLaneID(String value) {
            this.laneID = value;
        }

        /**
         * Gets the value of the commercialCardLevel property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getCommercialCardLevel() {
            return commercialCardLevel;
        }

        /**
         * Sets the value of the commercialCardLevel property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setCommercialCardLevel(String value) {
            this.commercialCardLevel = value;
        }

        /**
         * Gets the value of the purchaseOrder property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getPurchaseOrder() {
            return purchaseOrder;
        }

        /**
         * Sets the value of the purchaseOrder property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setPurchaseOrder(String value) {
            this.purchaseOrder = value;
        }

        /**
         * Gets the value of the chargeDescriptor property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getChargeDescriptor() {
            return chargeDescriptor;
        }

        /**
         * Sets the value of the chargeDescriptor property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setChargeDescriptor(String value) {
            this.chargeDescriptor = value;
        }

        /**
         * Gets the value of the customerVATNumber property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getCustomerVATNumber() {
            return customerVATNumber;
        }

        /**
         * Sets the value of the customerVATNumber property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setCustomerVATNumber(String value) {
            this.customerVATNumber = value;
        }

        /**
         * Gets the value of the customerRefID property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getCustomerRefID() {
            return customerRefID;
        }

        /**
         * Sets the value of the customerRefID property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setCustomerRefID(String value) {
            this.customerRefID = value;
        }

        /**
         * Gets the value of the orderDate property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getOrderDate() {
            return orderDate;
        }

        /**
         * Sets the value of the orderDate property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setOrderDate(String value) {
            this.orderDate = value;
        }

        /**
         * Gets the value of the summaryCommodityCode property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getSummaryCommodityCode() {
            return summaryCommodityCode;
        }

        /**
         * Sets the value of the summaryCommodityCode property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setSummaryCommodityCode(String value) {
            this.summaryCommodityCode = value;
        }

        /**
         * Gets the value of the vatInvoice property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getVatInvoice() {
            return vatInvoice;
        }

        /**
         * Sets the value of the vatInvoice property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setVatInvoice(String value) {
            this.vatInvoice = value;
        }

        /**
         * Gets the value of the chargeDescriptor2 property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getChargeDescriptor2() {
            return chargeDescriptor2;
        }

        /**
         * Sets the value of the chargeDescriptor2 property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setChargeDescriptor2(String value) {
            this.chargeDescriptor2 = value;
        }

        /**
         * Gets the value of the chargeDescriptor3 property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getChargeDescriptor3() {
            return chargeDescriptor3;
        }

        /**
         * Sets the value of the chargeDescriptor3 property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setChargeDescriptor3(String value) {
            this.chargeDescriptor3 = value;
        }

        /**
         * Gets the value of the chargeDescriptor4 property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getChargeDescriptor4() {
            return chargeDescriptor4;
        }

        /**
         * Sets the value of the chargeDescriptor4 property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setChargeDescriptor4(String value) {
            this.chargeDescriptor4 = value;
        }

        /**
         * Gets the value of the supplierReferenceNumber property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getSupplierReferenceNumber() {
            return supplierReferenceNumber;
        }

        /**
         * Sets the value of the supplierReferenceNumber property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setSupplierReferenceNumber(String value) {
            this.supplierReferenceNumber = value;
        }

        /**
         * Gets the value of the shipFromZip property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getShipFromZip() {
            return shipFromZip;
        }

        /**
         * Sets the value of the shipFromZip property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setShipFromZip(String value) {
            this.shipFromZip = value;
        }

        /**
         * Gets the value of the shipToZip property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getShipToZip() {
            return shipToZip;
        }

        /**
         * Sets the value of the shipToZip property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setShipToZip(String value) {
            this.shipToZip = value;
        }

        /**
         * Gets the value of the destinationCountryCode property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getDestinationCountryCode() {
            return destinationCountryCode;
        }

        /**
         * Sets the value of the destinationCountryCode property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setDestinationCountryCode(String value) {
            this.destinationCountryCode = value;
        }

        /**
         * Gets the value of the accountDetails property.
         *
         * @return possible object is
         * {@link AccountDetails }
         */
        public AccountDetails getAccountDetails() {
            return accountDetails;
        }

        /**
         * Sets the value of the accountDetails property.
         *
         * @param value allowed object is
         * {@link AccountDetails }
         */
        public void setAccountDetails(AccountDetails value) {
            this.accountDetails = value;
        }

        /**
         * Gets the value of the achSecCode property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getAchSecCode() {
            return achSecCode;
        }

        /**
         * Sets the value of the achSecCode property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setAchSecCode(String value) {
            this.achSecCode = value;
        }

        /**
         * Gets the value of the fcsID property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getFcsID() {
            return fcsID;
        }

        /**
         * Sets the value of the fcsID property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setFcsID(String value) {
            this.fcsID = value;
        }

        /**
         * Gets the value of the ebtVoucherNumber property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getEbtVoucherNumber() {
            return ebtVoucherNumber;
        }

        /**
         * Sets the value of the ebtVoucherNumber property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setEbtVoucherNumber(String value) {
            this.ebtVoucherNumber = value;
        }

        /**
         * Gets the value of the ebtVoucherApprovalCode property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getEbtVoucherApprovalCode() {
            return ebtVoucherApprovalCode;
        }

        /**
         * Sets the value of the ebtVoucherApprovalCode property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setEbtVoucherApprovalCode(String value) {
            this.ebtVoucherApprovalCode = value;
        }

        /**
         * Gets the value of the balanceAmount property.
         *
         * @return possible object is
         * {@link BalanceAmount }
         */
        public BalanceAmount getBalanceAmount() {
            return balanceAmount;
        }

        /**
         * Sets the value of the balanceAmount property.
         *
         * @param value allowed object is
         * {@link BalanceAmount }
         */
        public void setBalanceAmount(BalanceAmount value) {
            this.balanceAmount = value;
        }

        /**
         * Gets the value of the cashBackAmount property.
         *
         * @return possible object is
         * {@link BigDecimal }
         */
        public BigDecimal getCashBackAmount() {
            return cashBackAmount;
        }

        /**
         * Sets the value of the cashBackAmount property.
         *
         * @param value allowed object is
         * {@link BigDecimal }
         */
        public void setCashBackAmount(BigDecimal value) {
            this.cashBackAmount = value;
        }

        /**
         * Gets the value of the splitTenderID property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getSplitTenderID() {
            return splitTenderID;
        }

        /**
         * Sets the value of the splitTenderID property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setSplitTenderID(String value) {
            this.splitTenderID = value;
        }


        /**
         * <p>ProductDetails complex type.</p>
         */
        @Default(required = false, value = DefaultType.FIELD)
        @Order(elements = { "productCode", "productName", "price", "quantity", "measurementUnit", "productDiscountDetails", "productTaxDetails", "productVariation", "productModifierDetails",
                "productNotes", "productDiscountIndicator", "productCommodityCode", "alternateTaxID" })
        public static class ProductDetails {

            // One product line of a transaction. Only productCode and productName are required, so
            // a product entry without either fails the read of the whole response. Everything else
            // may be null.
            @Element(required = true)
            protected String productCode;
            // Required like productCode. A product entry without it fails the read of the whole
            // response.
            @Element(required = true)
            protected String productName;
            // Price and quantity are independent values. Nothing here multiplies them, so a line
            // total of 3.00 for a price of 2.00 and a quantity of 1.5 is left to callers. Quantity
            // may be fractional because it is a BigDecimal.
            protected BigDecimal price;
            protected BigDecimal quantity;
            protected String measurementUnit;
            // With no annotation, this is a wrapped list: its entries sit inside one
            // productDiscountDetails element. The inline productDetails list holding this product
            // works differently. The same applies to productTaxDetails and productModifierDetails
            // below.
            protected List<ProductDiscountDetails> productDiscountDetails;
            protected List<ProductTaxDetails> productTaxDetails;
            protected String productVariation;
            protected List<ProductModifierDetails> productModifierDetails;
            protected String productNotes;
            // Kept as text, not a boolean; callers must compare the exact text they expect.
            protected String productDiscountIndicator;
            protected String productCommodityCode;
            protected String alternateTaxID;

            /**
             * Gets the value of the productCode property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getProductCode() {
                return productCode;
            }

            /**
             * Sets the value of the productCode property.
             *
             * @param value allowed object is
             * {@link String }
             */
            public void setProductCode(String value) {
                this.productCode = value;
            }

            /**
             * Gets the value of the productName property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getProductName() {
                return productName;
            }

            /**
             * Sets the value of the productName property.
             *
             * @param value allowed object is
             * {@link String }
             */
            public void setProductName(String value) {
                this.productName = value;
            }

            /**
             * Gets the value of the price property.
             *
             * @return possible object is
             * {@link BigDecimal }
             */
            public BigDecimal getPrice() {
                return price;
            }

            /**
             * Sets the value of the price property.
             *
             * @param value allowed object is
             * {@link BigDecimal }
             */
            public void setPrice(BigDecimal value) {
                this.price = value;
            }

            /**
             * Gets the value of the quantity property.
             *
             * @return possible object is
             * {@link BigDecimal }
             */
            public BigDecimal getQuantity() {
                return quantity;
            }

            /**
             * Sets the value of the quantity property.
             *
             * @param value allowed object is
             * {@link BigDecimal }
             */
            public void setQuantity(BigDecimal value) {
                this.quantity = value;
            }

            /**
             * Gets the value of the measurementUnit property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getMeasurementUnit() {
                return measurementUnit;
            }

            /**
             * Sets the value of the measurementUnit property.
             *
             * @param value allowed object is
             * {@link String }
             */
            public void setMeasurementUnit(String value) {
                this.measurementUnit = value;
            }

            /**
             * Gets the value of the productDiscountDetails property.
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside this object.
             * This is why there is not a <CODE>set</CODE> method for the productDiscountDetails property.
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getProductDiscountDetails().add(newItem);
             * </pre>
             * <p>
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link ProductDiscountDetails }
             */
            public List<ProductDiscountDetails> getProductDiscountDetails() {
                // Created on first access so callers never get null; the field itself stays null
                // until then.
                if (productDiscountDetails == null) {
                    productDiscountDetails = new ArrayList<ProductDiscountDetails>();
                }
                return this.productDiscountDetails;
            }

            /**
             * Gets the value of the productTaxDetails property.
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside this object.
             * This is why there is not a <CODE>set</CODE> method for the productTaxDetails property.
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getProductTaxDetails().add(newItem);
             * </pre>
             * <p>
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link ProductTaxDetails }
             */
            public List<ProductTaxDetails> getProductTaxDetails() {
                // Created on first access so callers never get null; the field itself stays null
                // until then.
                if (productTaxDetails == null) {
                    productTaxDetails = new ArrayList<ProductTaxDetails>();
                }
                return this.productTaxDetails;
            }

            /**
             * Gets the value of the productVariation property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getProductVariation() {
                return productVariation;
            }

            /**
             * Sets the value of the productVariation property.
             *
             * @param value allowed object is
             * {@link String }
             */
            public void setProductVariation(String value) {
                this.productVariation = value;
            }

            /**
             * Gets the value of the productModifierDetails property.
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside this object.
             * This is why there is not a <CODE>set</CODE> method for the productModifierDetails property.
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getProductModifierDetails().add(newItem);
             * </pre>
             * <p>
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link ProductModifierDetails }
             */
            public List<ProductModifierDetails> getProductModifierDetails() {
                // Created on first access so callers never get null; the field itself stays null
                // until then.
                if (productModifierDetails == null) {
                    productModifierDetails = new ArrayList<ProductModifierDetails>();
                }
                return this.productModifierDetails;
            }

            /**
             * Gets the value of the productNotes property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getProductNotes() {
                return productNotes;
            }

            /**
             * Sets the value of the productNotes property.
             *
             * @param value allowed object is
             * {@link String }
             */
            public void setProductNotes(String value) {
                this.productNotes = value;
            }

            /**
             * Gets the value of the productDiscountIndicator property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getProductDiscountIndicator() {
                return productDiscountIndicator;
            }

            /**
             * Sets the value of the productDiscountIndicator property.
             *
             * @param value allowed object is
             * {@link String }
             */
            public void setProductDiscountIndicator(String value) {
                this.productDiscountIndicator = value;
            }

            /**
             * Gets the value of the productCommodityCode property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getProductCommodityCode() {
                return productCommodityCode;
            }

            /**
             * Sets the value of the productCommodityCode property.
             *
             * @param value allowed object is
             * {@link String }
             */
            public void setProductCommodityCode(String value) {
                this.productCommodityCode = value;
            }

            /**
             * Gets the value of the alternateTaxID property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getAlternateTaxID() {
                return alternateTaxID;
            }

            /**
             * Sets the value of the alternateTaxID property.
             *
             * @param value allowed object is
             * {@link String }
             */
            public void setAlternateTaxID(String value) {
                this.alternateTaxID = value;
            }


            /**
             * <p>ProductTaxDetails complex type.</p>
             */
            @Default(required = false, value = DefaultType.FIELD)
            @Order(elements = { "productTaxName", "productTaxAmount", "productTaxPercentage", "productTaxType" })
            public static class ProductTaxDetails {

                // Only productTaxName and productTaxAmount are required; a tax entry missing
                // either fails the read of the whole response. Amount and percentage are
                // independent. Nothing here derives or checks one from the other: a percentage of
                // 8.25 on a 10.00 price is not compared with an amount of 0.83.
                @Element(required = true)
                protected String productTaxName;
                // Required, and parsed as a BigDecimal, so a missing or malformed amount fails the
                // read of the whole response.
                @Element(required = true)
                protected BigDecimal productTaxAmount;
                // Optional, and parsed as a BigDecimal when present; malformed text fails the
                // read.
                protected BigDecimal productTaxPercentage;
                protected String productTaxType;

                /**
                 * Gets the value of the productTaxName property.
                 *
                 * @return possible object is
                 * {@link String }
                 */
                public String getProductTaxName() {
                    return productTaxName;
                }

                /**
                 * Sets the value of the productTaxName property.
                 *
                 * @param value allowed object is
                 * {@link String }
                 */
                public void setProductTaxName(String value) {
                    this.productTaxName = value;
                }

                /**
                 * Gets the value of the productTaxAmount property.
                 *
                 * @return possible object is
                 * {@link BigDecimal }
                 */
                public BigDecimal getProductTaxAmount() {
                    return productTaxAmount;
                }

                /**
                 * Sets the value of the productTaxAmount property.
                 *
                 * @param value allowed object is
                 * {@link BigDecimal }
                 */
                public void setProductTaxAmount(BigDecimal value) {
                    this.productTaxAmount = value;
                }

                /**
                 * Gets the value of the productTaxPercentage property.
                 *
                 * @return possible object is
                 * {@link BigDecimal }
                 */
                public BigDecimal getProductTaxPercentage() {
                    return productTaxPercentage;
                }

                /**
                 * Sets the value of the productTaxPercentage property.
                 *
                 * @param value allowed object is
                 * {@link BigDecimal }
                 */
                public void setProductTaxPercentage(BigDecimal value) {
                    this.productTaxPercentage = value;
                }

                /**
                 * Gets the value of the productTaxType property.
                 *
                 * @return possible object is
                 * {@link String }
                 */
                public String getProductTaxType() {
                    return productTaxType;
                }

                /**
                 * Sets the value of the productTaxType property.
                 *
                 * @param value allowed object is
                 * {@link String }
                 */
                public void setProductTaxType(String value) {
                    this.productTaxType = value;
                }

            }


            /**
             * <p>ProductModifierDetails complex type.</p>
             */
            @Default(required = false, value = DefaultType.FIELD)
            @Order(elements = { "modifierName", "modifierValue", "modifierPrice" })
            public static class ProductModifierDetails {

                // Only modifierName is required. modifierValue stays text and modifierPrice is
                // parsed as a BigDecimal, so a malformed price fails the read.
                @Element(required = true)
                protected String modifierName;
                protected String modifierValue;
                protected BigDecimal modifierPrice;

                /**
                 * Gets the value of the modifierName property.
                 *
                 * @return possible object is
                 * {@link String }
                 */
                public String getModifierName() {
                    return modifierName;
                }

                /**
                 * Sets the value of the modifierName property.
                 *
                 * @param value allowed object is
                 * {@link String }
                 */
                public void setModifierName(String value) {
                    this.modifierName = value;
                }

                /**
                 * Gets the value of the modifierValue property.
                 *
                 * @return possible object is
                 * {@link String }
                 */
                public String getModifierValue() {
                    return modifierValue;
                }

                /**
                 * Sets the value of the modifierValue property.
                 *
                 * @param value allowed object is
                 * {@link String }
                 */
                public void setModifierValue(String value) {
                    this.modifierValue = value;
                }

                /**
                 * Gets the value of the modifierPrice property.
                 *
                 * @return possible object is
                 * {@link BigDecimal }
                 */
                public BigDecimal getModifierPrice() {
                    return modifierPrice;
                }

                /**
                 * Sets the value of the modifierPrice property.
                 *
                 * @param value allowed object is
                 * {@link BigDecimal }
                 */
                public void setModifierPrice(BigDecimal value) {
                    this.modifierPrice = value;
                }

            }


            /**
             * <p>ProductDiscountDetails complex type.</p>
             */
            @Default(required = false, value = DefaultType.FIELD)
            @Order(elements = { "productDiscountName", "productDiscountAmount", "productDiscountPercentage", "productDiscountType", "priority", "stackable" })
            public static class ProductDiscountDetails {

                // Only productDiscountName and productDiscountAmount are required. priority and
                // stackable stay text and are never parsed, so "1" and "01", or "true" and "TRUE",
                // are different values to any caller comparing them.
                @Element(required = true)
                protected String productDiscountName;
                // Required and parsed as a BigDecimal; a missing or malformed amount fails the
                // read of the whole response.
                @Element(required = true)
                protected BigDecimal productDiscountAmount;
                // Optional, and independent of productDiscountAmount; nothing here derives one
                // from the other.
                protected BigDecimal productDiscountPercentage;
                protected String productDiscountType;
                protected String priority;
                protected String stackable;

                /**
                 * Gets the value of the productDiscountName property.
                 *
                 * @return possible object is
                 * {@link String }
                 */
                public String getProductDiscountName() {
                    return productDiscountName;
                }

                /**
                 * Sets the value of the productDiscountName property.
                 *
                 * @param value allowed object is
                 * {@link String }
                 */
                public void setProductDiscountName(String value) {
                    this.productDiscountName = value;
                }

                /**
                 * Gets the value of the productDiscountAmount property.
                 *
                 * @return possible object is
                 * {@link BigDecimal }
                 */
                public BigDecimal getProductDiscountAmount() {
                    return productDiscountAmount;
                }

                /**
                 * Sets the value of the productDiscountAmount property.
                 *
                 * @param value allowed object is
                 * {@link BigDecimal }
                 */
                public void setProductDiscountAmount(BigDecimal value) {
                    this.productDiscountAmount = value;
                }

                /**
                 * Gets the value of the productDiscountPercentage property.
                 *
                 * @return possible object is
                 * {@link BigDecimal }
                 */
                public BigDecimal getProductDiscountPercentage() {
                    return productDiscountPercentage;
                }

                /**
                 * Sets the value of the productDiscountPercentage property.
                 *
                 * @param value allowed object is
                 * {@link BigDecimal }
                 */
                public void setProductDiscountPercentage(BigDecimal value) {
                    this.productDiscountPercentage = value;
                }

                /**
                 * Gets the value of the productDiscountType property.
                 *
                 * @return possible object is
                 * {@link String }
                 */
                public String getProductDiscountType() {
                    return productDiscountType;
                }

                /**
                 * Sets the value of the productDiscountType property.
                 *
                 * @param value allowed object is
                 * {@link String }
                 */
                public void setProductDiscountType(String value) {
                    this.productDiscountType = value;
                }

                /**
                 * Gets the value of the priority property.
                 *
                 * @return possible object is
                 * {@link String }
                 */
                public String getPriority() {
                    return priority;
                }

                /**
                 * Sets the value of the priority property.
                 *
                 * @param value allowed object is
                 * {@link String }
                 */
                public void setPriority(String value) {
                    this.priority = value;
                }

                /**
                 * Gets the value of the stackable property.
                 *
                 * @return possible object is
                 * {@link String }
                 */
                public String getStackable() {
                    return stackable;
                }

                /**
                 * Sets the value of the stackable property.
                 *
                 * @param value allowed object is
                 * {@link String }
                 */
                public void setStackable(String value) {
                    this.stackable = value;
                }

            }

        }


        /**
         * <p>AdditionalAmountDetails complex type.</p>
         */
        @Default(required = false, value = DefaultType.FIELD)
        @Order(elements = { "additionalAmountType", "additionalAmount", "additionalAmountSign" })
        public static class AdditionalAmountDetails {

            // All three fields are optional, so an empty entry reads as an object whose getters
            // all return null. The sign arrives in its own text element, and nothing here applies
            // it to additionalAmount. Callers must combine the two themselves.
            protected String additionalAmountType;
            // Parsed as a BigDecimal when present. Malformed text fails the read even though the
            // element itself is optional.
            protected BigDecimal additionalAmount;
            protected String additionalAmountSign;

            /**
             * Gets the value of the additionalAmountType property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getAdditionalAmountType() {
                return additionalAmountType;
            }

            /**
             * Sets the value of the additionalAmountType property.
             *
             * @param value allowed object is
             * {@link String }
             */
            public void setAdditionalAmountType(String value) {
                this.additionalAmountType = value;
            }

            /**
             * Gets the value of the additionalAmount property.
             *
             * @return possible object is
             * {@link BigDecimal }
             */
            public BigDecimal getAdditionalAmount() {
                return additionalAmount;
            }

            /**
             * Sets the value of the additionalAmount property.
             *
             * @param value allowed object is
             * {@link BigDecimal }
             */
            public void setAdditionalAmount(BigDecimal value) {
                this.additionalAmount = value;
            }

            /**
             * Gets the value of the additionalAmountSign property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getAdditionalAmountSign() {
                return additionalAmountSign;
            }

            /**
             * Sets the value of the additionalAmountSign property.
             *
             * @param value allowed object is
             * {@link String }
             */
            public void setAdditionalAmountSign(String value) {
                this.additionalAmountSign = value;
            }

        }


        /**
         * <p>AccountDetails complex type.</p>
         */
        @Default(required = false, value = DefaultType.FIELD)
        @Order(elements = { "bankName", "accountType", "maskedAccountNumber", "routingNumber", "checkNumber", "addressLine1", "addressLine2", "zip", "city", "state", "country" })
        public static class AccountDetails {

            // Every field is optional. addressLine1 and zip here are separate elements from the
            // transaction's own fields of the same names, because they sit inside the
            // accountDetails element. Setting one does not affect the other.
            protected String bankName;
            protected String accountType;
            protected String maskedAccountNumber;
            // Kept as text, so leading zeros survive: "0123" stays "0123", whereas a numeric type
            // would turn it into 123. The same holds for checkNumber.
            protected String routingNumber;
            protected String checkNumber;
            protected String addressLine1;
            protected String addressLine2;
            // Kept as text so leading zeros survive: "01234" would become 1234 as a number.
            protected String zip;
            protected String city;
            // Read by enum constant name. Text that matches no StateCode constant exactly fails
            // the whole read, even though every other field here is optional.
            protected StateCode state;
            // Plain text, unlike state; any country text reads without error.
            protected String country;

            /**
             * Gets the value of the bankName property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getBankName() {
                return bankName;
            }

            /**
             * Sets the value of the bankName property.
             *
             * @param value allowed object is
             * {@link String }
             */
            public void setBankName(String value) {
                this.bankName = value;
            }

            /**
             * Gets the value of the accountType property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getAccountType() {
                return accountType;
            }

            /**
             * Sets the value of the accountType property.
             *
             * @param value allowed object is
             * {@link String }
             */
            public void setAccountType(String value) {
                this.accountType = value;
            }

            /**
             * Gets the value of the maskedAccountNumber property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getMaskedAccountNumber() {
                return maskedAccountNumber;
            }

            /**
             * Sets the value of the maskedAccountNumber property.
             *
             * @param value allowed object is
             * {@link String }
             */
            public void setMaskedAccountNumber(String value) {
                this.maskedAccountNumber = value;
            }

            /**
             * Gets the value of the routingNumber property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getRoutingNumber() {
                return routingNumber;
            }

            /**
             * Sets the value of the routingNumber property.
             *
             * @param value allowed object is
             * {@link String }
             */
            public void setRoutingNumber(String value) {
                this.routingNumber = value;
            }

            /**
             * Gets the value of the checkNumber property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getCheckNumber() {
                return checkNumber;
            }

            /**
             * Sets the value of the checkNumber property.
             *
             * @param value allowed object is
             * {@link String }
             */
            public void setCheckNumber(String value) {
                this.checkNumber = value;
            }

            /**
             * Gets the value of the addressLine1 property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getAddressLine1() {
                return addressLine1;
            }

            /**
             * Sets the value of the addressLine1 property.
             *
             * @param value allowed object is
             * {@link String }
             */
            public void setAddressLine1(String value) {
                this.addressLine1 = value;
            }

            /**
             * Gets the value of the addressLine2 property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getAddressLine2() {
                return addressLine2;
            }

            /**
             * Sets the value of the addressLine2 property.
             *
             * @param value allowed object is
             * {@link String }
             */
            public void setAddressLine2(String value) {
                this.addressLine2 = value;
            }

            /**
             * Gets the value of the zip property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getZip() {
                return zip;
            }

            /**
             * Sets the value of the zip property.
             *
             * @param value allowed object is
             * {@link String }
             */
            public void setZip(String value) {
                this.zip = value;
            }

            /**
             * Gets the value of the city property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getCity() {
                return city;
            }

            /**
             * Sets the value of the city property.
             *
             * @param value allowed object is
             * {@link String }
             */
            public void setCity(String value) {
                this.city = value;
            }

            /**
             * Gets the value of the state property.
             *
             * @return possible object is
             * {@link StateCode }
             */
            public StateCode getState() {
                return state;
            }

            /**
             * Sets the value of the state property.
             *
             * @param value allowed object is
             * {@link StateCode }
             */
            public void setState(StateCode value) {
                this.state = value;
            }

            /**
             * Gets the value of the country property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getCountry() {
                return country;
            }

            /**
             * Sets the value of the country property.
             *
             * @param value allowed object is
             * {@link String }
             */
            public void setCountry(String value) {
                this.country = value;
            }

        }


        /**
         * <p>BalanceAmount complex type.</p>
         */
        @Default(required = false, value = DefaultType.FIELD)
        @Order(elements = { "value" })
        public static class BalanceAmount {

            // @Default maps this field to a child element named value, not to the text of
            // balanceAmount. The expected shape is a value element inside balanceAmount, so text
            // placed directly in balanceAmount does not fill this field. The amount stays text;
            // unlike cashBackAmount, it is not parsed as a BigDecimal.
            protected String value;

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
             * {@link String }
             */
            public void setValue(String value) {
                // A null value leaves the value element out when writing.
                this.value = value;
            }

        }

    }
}
