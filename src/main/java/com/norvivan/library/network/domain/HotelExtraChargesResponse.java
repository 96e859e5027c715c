package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "HotelExtraChargesResponse")
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"status", "responseCode", "responseMessage", "authCode",
        "hostReferenceNumber", "taskID", "transactionID",
        "transactionTimestamp", "orderNumber", "externalReferenceID",
        "transactionAmount", "processedAmount", "totalAmount",
        "addressVerificationCode", "cvvVerificationCode",
        "cardHolderVerificationCode", "cardType", "maskedCardNumber",
        "token", "expirationDate", "accountUpdaterResponseCode",
        "commercialCard", "cavvResponseCode", "ucafCollectionIndicator",
        "paymentAccountReference", "panReferenceIdentifier", "balanceAmount", "fcsID",
        "transactionIntegrityClassification", "discountAmount", "discountType",
        "discountValue", "customerReceipt", "merchantReceipt",
        "consolidatedCustomerReceipt", "consolidatedMerchantReceipt"

})
public class HotelExtraChargesResponse {

    // status, responseCode and responseMessage override the optional default. A reply missing any
    // of the three fails to deserialize, and writing this object with any of them null fails too.
    // The text of status and responseCode is matched to an enum constant by name, so a value the
    // enum lacks also fails deserialization.
    @Element(required = true)
    protected Status status;
    // Read responseCode together with status. Both are always present in a reply that parsed, so
    // neither needs a null check after deserialization.
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    // Every field from here on is optional. Each may be null after parsing, depending on which
    // elements the host returned, so check for null before use.
    protected String authCode;
    protected String hostReferenceNumber;
    protected String taskID;
    protected String transactionID;
    protected String transactionTimestamp;
    protected String orderNumber;
    protected String externalReferenceID;
    // Amounts are kept as the host's text, not as numbers, so nothing is rounded or parsed here.
    // Convert with new BigDecimal(...) before doing arithmetic. That call throws on non-numeric
    // text, and e.g. "12.50" and "12.5" compare equal only through compareTo, not equals.
    protected String transactionAmount;
    protected String processedAmount;
    protected String totalAmount;
    protected String addressVerificationCode;
    protected String cvvVerificationCode;
    protected String cardHolderVerificationCode;
    protected String cardType;
    // This is the text exactly as returned. Nothing here applies or checks masking.
    protected String maskedCardNumber;
    protected String token;
    protected String expirationDate;
    protected String accountUpdaterResponseCode;
    protected String commercialCard;
    protected String cavvResponseCode;
    protected String ucafCollectionIndicator;
    protected String paymentAccountReference;
    protected String panReferenceIdentifier;
    // balanceAmount is the only nested object in the reply. It appears as
    // <balanceAmount><value>25.00</value></balanceAmount>. Reaching the text takes two null
    // checks: the element may be absent, and the value inside it may be absent.
    protected BalanceAmount balanceAmount;
    protected String fcsID;
    protected String transactionIntegrityClassification;
    protected String discountAmount;
    protected String discountType;
    // discountValue is the only numeric field in the reply. Its element text must parse as an int,
    // so 10 reads as 10 but 10.5 fails deserialization of the whole reply. discountAmount beside
    // it stays text and is never parsed.
    protected Integer discountValue;
    // The receipt fields hold the text exactly as received. Nothing in this class splits, trims or
    // formats it.
    protected String customerReceipt;
    protected String merchantReceipt;
    protected String consolidatedCustomerReceipt;
    protected String consolidatedMerchantReceipt;

    /**
     * Gets the value of the status property.
     *
     * @return possible object is
     * {@link Status }
     */
    public Status getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is
     *              {@link Status }
     */
    public void setStatus(Status value) {
        this.status = value;
    }

    /**
     * Gets the value of the responseCode property.
     *
     * @return possible object is
     * {@link ResponseCode }
     */
    public ResponseCode getResponseCode() {
        return responseCode;
    }

    /**
     * Sets the value of the responseCode property.
     *
     * @param value allowed object is
     *              {@link ResponseCode }
     */
    public void setResponseCode(ResponseCode value) {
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
     *              {@link String }
     */
    public void setResponseMessage(String value) {
        this.responseMessage = value;
    }

    /**
     * Gets the value of the authCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAuthCode() {
        return authCode;
    }

    /**
     * Sets the value of the authCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAuthCode(String value) {
        this.authCode = value;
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
     *              {@link String }
     */
    public void setHostReferenceNumber(String value) {
        this.hostReferenceNumber = value;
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
     *              {@link String }
     */
    public void setTaskID(String value) {
        this.taskID = value;
    }

    /**
     * Gets the value of the transactionID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTransactionID() {
        return transactionID;
    }

    /**
     * Sets the value of the transactionID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTransactionID(String value) {
        this.transactionID = value;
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
     *              {@link String }
     */
    public void setTransactionTimestamp(String value) {
        this.transactionTimestamp = value;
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
     *              {@link String }
     */
    public void setOrderNumber(String value) {
        this.orderNumber = value;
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
     *              {@link String }
     */
    public void setExternalReferenceID(String value) {
        this.externalReferenceID = value;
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
     *              {@link String }
     */
    public void setTransactionAmount(String value) {
        this.transactionAmount = value;
    }

    /**
     * Gets the value of the processedAmount property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getProcessedAmount() {
        return processedAmount;
    }

    /**
     * Sets the value of the processedAmount property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setProcessedAmount(String value) {
        this.processedAmount = value;
    }

    /**
     * Gets the value of the totalAmount property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTotalAmount() {
        return totalAmount;
    }

    /**
     * Sets the value of the totalAmount property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTotalAmount(String value) {
        this.totalAmount = value;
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
     *              {@link String }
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
     *              {@link String }
     */
    public void setCvvVerificationCode(String value) {
        this.cvvVerificationCode = value;
    }

    /**
     * Gets the value of the cardHolderVerificationCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCardHolderVerificationCode() {
        return cardHolderVerificationCode;
    }

    /**
     * Sets the value of the cardHolderVerificationCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCardHolderVerificationCode(String value) {
        this.cardHolderVerificationCode = value;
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
     *              {@link String }
     */
    public void setCardType(String value) {
        this.cardType = value;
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
     *              {@link String }
     */
    public void setMaskedCardNumber(String value) {
        this.maskedCardNumber = value;
    }

    /**
     * Gets the value of the token property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getToken() {
        return token;
    }

    /**
     * Sets the value of the token property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setToken(String value) {
        this.token = value;
    }

    /**
     * Gets the value of the expirationDate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getExpirationDate() {
        return expirationDate;
    }

    /**
     * Sets the value of the expirationDate property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setExpirationDate(String value) {
        this.expirationDate = value;
    }

    /**
     * Gets the value of the accountUpdaterResponseCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAccountUpdaterResponseCode() {
        return accountUpdaterResponseCode;
    }

    /**
     * Sets the value of the accountUpdaterResponseCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAccountUpdaterResponseCode(String value) {
        this.accountUpdaterResponseCode = value;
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
     *              {@link String }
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
     *              {@link String }
     */
    public void setCavvResponseCode(String value) {
        this.cavvResponseCode = value;
    }

    /**
     * Gets the value of the ucafCollectionIndicator property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUcafCollectionIndicator() {
        return ucafCollectionIndicator;
    }

    /**
     * Sets the value of the ucafCollectionIndicator property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUcafCollectionIndicator(String value) {
        this.ucafCollectionIndicator = value;
    }

    /**
     * Gets the value of the paymentAccountReference property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPaymentAccountReference() {
        return paymentAccountReference;
    }

    /**
     * Sets the value of the paymentAccountReference property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPaymentAccountReference(String value) {
        this.paymentAccountReference = value;
    }

    /**
     * Gets the value of the panReferenceIdentifier property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPanReferenceIdentifier() {
        return panReferenceIdentifier;
    }

    /**
     * Sets the value of the panReferenceIdentifier property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPanReferenceIdentifier(String value) {
        this.panReferenceIdentifier = value;
    }

    /**
     * Gets the value of the balanceAmount property.
     *
     * @return possible object is
     * {@link HotelExtraChargesResponse.BalanceAmount }
     */
    public BalanceAmount getBalanceAmount() {
        // This can be null even on a successful reply, because the element is optional.
        return balanceAmount;
    }

    /**
     * Sets the value of the balanceAmount property.
     *
     * @param value allowed object is
     *              {@link HotelExtraChargesResponse.BalanceAmount }
     */
    public void setBalanceAmount(BalanceAmount value) {
        this.balanceAmount = value;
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
     *              {@link String }
     */
    public void setFcsID(String value) {
        this.fcsID = value;
    }

    /**
     * Gets the value of the transactionIntegrityClassification property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTransactionIntegrityClassification() {
        return transactionIntegrityClassification;
    }

    /**
     * Sets the value of the transactionIntegrityClassification property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTransactionIntegrityClassification(String value) {
        this.transactionIntegrityClassification = value;
    }

    /**
     * Gets the value of the discountAmount property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDiscountAmount() {
        return discountAmount;
    }

    /**
     * Sets the value of the discountAmount property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDiscountAmount(String value) {
        this.discountAmount = value;
    }

    /**
     * Gets the value of the discountType property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDiscountType() {
        return discountType;
    }

    /**
     * Sets the value of the discountType property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDiscountType(String value) {
        this.discountType = value;
    }

    /**
     * Gets the value of the discountValue property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getDiscountValue() {
        // This is null when the element is absent, so unboxing it straight into an int throws
        // NullPointerException.
        return discountValue;
    }

    /**
     * Sets the value of the discountValue property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setDiscountValue(Integer value) {
        this.discountValue = value;
    }

    /**
     * Gets the value of the customerReceipt property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCustomerReceipt() {
        return customerReceipt;
    }

    /**
     * Sets the value of the customerReceipt property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCustomerReceipt(String value) {
        this.customerReceipt = value;
    }

    /**
     * Gets the value of the merchantReceipt property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getMerchantReceipt() {
        return merchantReceipt;
    }

    /**
     * Sets the value of the merchantReceipt property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMerchantReceipt(String value) {
        this.merchantReceipt = value;
    }

    /**
     * Gets the value of the consolidatedCustomerReceipt property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getConsolidatedCustomerReceipt() {
        return consolidatedCustomerReceipt;
    }

    /**
     * Sets the value of the consolidatedCustomerReceipt property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setConsolidatedCustomerReceipt(String value) {
        this.consolidatedCustomerReceipt = value;
    }

    /**
     * Gets the value of the consolidatedMerchantReceipt property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getConsolidatedMerchantReceipt() {
        return consolidatedMerchantReceipt;
    }

    /**
     * Sets the value of the consolidatedMerchantReceipt property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setConsolidatedMerchantReceipt(String value) {
        this.consolidatedMerchantReceipt = value;
    }

    // Nested type for the balanceAmount element. It has no @Root, so its element name comes from
    // the parent's field name, balanceAmount. The same @Default rule makes its single value child
    // optional. An empty <balanceAmount/> therefore yields an object whose getValue() returns
    // null.
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements = {"value"})
    public static class BalanceAmount {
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
         *              {@link String }
         */
        public void setValue(String value) {
            this.value = value;
        }
    }
}
