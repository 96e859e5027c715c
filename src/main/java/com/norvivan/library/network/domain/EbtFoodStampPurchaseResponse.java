package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * EBT Food Stamp Response
 *
 */
@Default(value = DefaultType.FIELD, required = false)
@Root(name = "EbtFoodStampPurchaseResponse")
@Order(elements = {"status", "responseCode", "responseMessage", "authCode", "hostReferenceNumber", "taskID",
        "transactionID", "transactionTimestamp", "orderNumber", "externalReferenceID", "transactionAmount",
        "processedAmount", "totalAmount", "cardType", "maskedCardNumber", "token", "expirationDate",
        "accountUpdaterResponseCode", "commercialCard", "cavvResponseCode", "ucafCollectionIndicator",
        "paymentAccountReference", "panReferenceIdentifier", "balanceAmount", "fcsID",
        "transactionIntegrityClassification", "customerReceipt", "merchantReceipt", "consolidatedCustomerReceipt",
        "consolidatedMerchantReceipt"

})
public class EbtFoodStampPurchaseResponse {

    // Status, response code and response message are the only required fields in the reply. A
    // reply lacking any of them fails to read. When read strictly, which this Root annotation does
    // not relax, an element with no matching field here also fails the read.
    @Element(required = true)
    protected Status status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    protected String authCode;
    protected String hostReferenceNumber;
    protected String taskID;
    protected String transactionID;
    protected String transactionTimestamp;
    // The order number and external reference share names with request fields but are read from
    // the reply. Nothing here copies them from the request.
    protected String orderNumber;
    protected String externalReferenceID;
    // Amounts in the reply are kept as text, unlike the BigDecimal amount in the request. Parse
    // them before comparing. "12.50" and "12.5" differ as strings, and as BigDecimal they differ
    // under equals but give 0 under compareTo.
    protected String transactionAmount;
    // Nothing here relates the transaction, processed and total amounts to one another, and
    // nothing checks that they add up.
    protected String processedAmount;
    protected String totalAmount;
    // The card type is text, not an enum. Any value the reply carries is accepted without mapping.
    protected String cardType;
    protected String maskedCardNumber;
    protected String token;
    protected String expirationDate;
    protected String accountUpdaterResponseCode;
    protected String commercialCard;
    protected String cavvResponseCode;
    protected String ucafCollectionIndicator;
    protected String paymentAccountReference;
    protected String panReferenceIdentifier;
    // The balance reuses the BalanceAmount type nested in HotelExtraChargesResponse. A change to
    // that type changes how this element is read as well.
    protected HotelExtraChargesResponse.BalanceAmount balanceAmount;
    // This fcsID is separate from the request's fcsID, and neither object fills the other.
    protected String fcsID;
    protected String transactionIntegrityClassification;
    // The receipt fields are plain strings taken as read. Any that are missing from the reply stay
    // null, so their getters can return null.
    protected String customerReceipt;
    protected String merchantReceipt;
    protected String consolidatedCustomerReceipt;
    protected String consolidatedMerchantReceipt;

    /**
     * Gets the value of the status property.
     *
     * @return possible object is {@link Status }
     */
    public Status getStatus() {
        // Because the element is required on read, this is not null after a successful read. On an
        // object built by hand it stays null until set.
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is {@link Status }
     */
    public void setStatus(Status value) {
        this.status = value;
    }

    /**
     * Gets the value of the responseCode property.
     *
     * @return possible object is {@link ResponseCode }
     */
    public ResponseCode getResponseCode() {
        return responseCode;
    }

    /**
     * Sets the value of the responseCode property.
     *
     * @param value allowed object is {@link ResponseCode }
     */
    public void setResponseCode(ResponseCode value) {
        this.responseCode = value;
    }

    /**
     * Gets the value of the responseMessage property.
     *
     * @return possible object is {@link String }
     */
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * Sets the value of the responseMessage property.
     *
     * @param value allowed object is {@link String }
     */
    public void setResponseMessage(String value) {
        this.responseMessage = value;
    }

    /**
     * Gets the value of the authCode property.
     *
     * @return possible object is {@link String }
     */
    public String getAuthCode() {
        return authCode;
    }

    /**
     * Sets the value of the authCode property.
     *
     * @param value allowed object is {@link String }
     */
    public void setAuthCode(String value) {
        this.authCode = value;
    }

    /**
     * Gets the value of the hostReferenceNumber property.
     *
     * @return possible object is {@link String }
     */
    public String getHostReferenceNumber() {
        return hostReferenceNumber;
    }

    /**
     * Sets the value of the hostReferenceNumber property.
     *
     * @param value allowed object is {@link String }
     */
    public void setHostReferenceNumber(String value) {
        this.hostReferenceNumber = value;
    }

    /**
     * Gets the value of the taskID property.
     *
     * @return possible object is {@link String }
     */
    public String getTaskID() {
        return taskID;
    }

    /**
     * Sets the value of the taskID property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTaskID(String value) {
        this.taskID = value;
    }

    /**
     * Gets the value of the transactionID property.
     *
     * @return possible object is {@link String }
     */
    public String getTransactionID() {
        return transactionID;
    }

    /**
     * Sets the value of the transactionID property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTransactionID(String value) {
        this.transactionID = value;
    }

    /**
     * Gets the value of the transactionTimestamp property.
     *
     * @return possible object is {@link String }
     */
    public String getTransactionTimestamp() {
        return transactionTimestamp;
    }

    /**
     * Sets the value of the transactionTimestamp property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTransactionTimestamp(String value) {
        this.transactionTimestamp = value;
    }

    /**
     * Gets the value of the orderNumber property.
     *
     * @return possible object is {@link String }
     */
    public String getOrderNumber() {
        return orderNumber;
    }

    /**
     * Sets the value of the orderNumber property.
     *
     * @param value allowed object is {@link String }
     */
    public void setOrderNumber(String value) {
        this.orderNumber = value;
    }

    /**
     * Gets the value of the externalReferenceID property.
     *
     * @return possible object is {@link String }
     */
    public String getExternalReferenceID() {
        return externalReferenceID;
    }

    /**
     * Sets the value of the externalReferenceID property.
     *
     * @param value allowed object is {@link String }
     */
    public void setExternalReferenceID(String value) {
        this.externalReferenceID = value;
    }

    /**
     * Gets the value of the transactionAmount property.
     *
     * @return possible object is {@link String }
     */
    public String getTransactionAmount() {
        return transactionAmount;
    }

    /**
     * Sets the value of the transactionAmount property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTransactionAmount(String value) {
        this.transactionAmount = value;
    }

    /**
     * Gets the value of the processedAmount property.
     *
     * @return possible object is {@link String }
     */
    public String getProcessedAmount() {
        return processedAmount;
    }

    /**
     * Sets the value of the processedAmount property.
     *
     * @param value allowed object is {@link String }
     */
    public void setProcessedAmount(String value) {
        this.processedAmount = value;
    }

    /**
     * Gets the value of the totalAmount property.
     *
     * @return possible object is {@link String }
     */
    public String getTotalAmount() {
        return totalAmount;
    }

    /**
     * Sets the value of the totalAmount property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTotalAmount(String value) {
        this.totalAmount = value;
    }

    /**
     * Gets the value of the cardType property.
     *
     * @return possible object is {@link String }
     */
    public String getCardType() {
        return cardType;
    }

    /**
     * Sets the value of the cardType property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCardType(String value) {
        this.cardType = value;
    }

    /**
     * Gets the value of the maskedCardNumber property.
     *
     * @return possible object is {@link String }
     */
    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    /**
     * Sets the value of the maskedCardNumber property.
     *
     * @param value allowed object is {@link String }
     */
    public void setMaskedCardNumber(String value) {
        this.maskedCardNumber = value;
    }

    /**
     * Gets the value of the token property.
     *
     * @return possible object is {@link String }
     */
    public String getToken() {
        return token;
    }

    /**
     * Sets the value of the token property.
     *
     * @param value allowed object is {@link String }
     */
    public void setToken(String value) {
        this.token = value;
    }

    /**
     * Gets the value of the expirationDate property.
     *
     * @return possible object is {@link String }
     */
    public String getExpirationDate() {
        return expirationDate;
    }

    /**
     * Sets the value of the expirationDate property.
     *
     * @param value allowed object is {@link String }
     */
    public void setExpirationDate(String value) {
        this.expirationDate = value;
    }

    /**
     * Gets the value of the accountUpdaterResponseCode property.
     *
     * @return possible object is {@link String }
     */
    public String getAccountUpdaterResponseCode() {
        return accountUpdaterResponseCode;
    }

    /**
     * Sets the value of the accountUpdaterResponseCode property.
     *
     * @param value allowed object is {@link String }
     */
    public void setAccountUpdaterResponseCode(String value) {
        this.accountUpdaterResponseCode = value;
    }

    /**
     * Gets the value of the commercialCard property.
     *
     * @return possible object is {@link String }
     */
    public String getCommercialCard() {
        return commercialCard;
    }

    /**
     * Sets the value of the commercialCard property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCommercialCard(String value) {
        this.commercialCard = value;
    }

    /**
     * Gets the value of the cavvResponseCode property.
     *
     * @return possible object is {@link String }
     */
    public String getCavvResponseCode() {
        return cavvResponseCode;
    }

    /**
     * Sets the value of the cavvResponseCode property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCavvResponseCode(String value) {
        this.cavvResponseCode = value;
    }

    /**
     * Gets the value of the ucafCollectionIndicator property.
     *
     * @return possible object is {@link String }
     */
    public String getUcafCollectionIndicator() {
        return ucafCollectionIndicator;
    }

    /**
     * Sets the value of the ucafCollectionIndicator property.
     *
     * @param value allowed object is {@link String }
     */
    public void setUcafCollectionIndicator(String value) {
        this.ucafCollectionIndicator = value;
    }

    /**
     * Gets the value of the paymentAccountReference property.
     *
     * @return possible object is {@link String }
     */
    public String getPaymentAccountReference() {
        return paymentAccountReference;
    }

    /**
     * Sets the value of the paymentAccountReference property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPaymentAccountReference(String value) {
        this.paymentAccountReference = value;
    }

    /**
     * Gets the value of the panReferenceIdentifier property.
     *
     * @return possible object is {@link String }
     */
    public String getPanReferenceIdentifier() {
        return panReferenceIdentifier;
    }

    /**
     * Sets the value of the panReferenceIdentifier property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPanReferenceIdentifier(String value) {
        this.panReferenceIdentifier = value;
    }

    /**
     * Gets the value of the balanceAmount property.
     *
     * @return possible object is {@link HotelExtraChargesResponse.BalanceAmount }
     */
    public HotelExtraChargesResponse.BalanceAmount getBalanceAmount() {
        // This returns null when the reply had no balance element, since the field is optional.
        return balanceAmount;
    }

    /**
     * Sets the value of the balanceAmount property.
     *
     * @param value allowed object is {@link HotelExtraChargesResponse.BalanceAmount }
     */
    public void setBalanceAmount(HotelExtraChargesResponse.BalanceAmount value) {
        this.balanceAmount = value;
    }

    /**
     * Gets the value of the fcsID property.
     *
     * @return possible object is {@link String }
     */
    public String getFcsID() {
        return fcsID;
    }

    /**
     * Sets the value of the fcsID property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFcsID(String value) {
        this.fcsID = value;
    }

    /**
     * Gets the value of the transactionIntegrityClassification property.
     *
     * @return possible object is {@link String }
     */
    public String getTransactionIntegrityClassification() {
        return transactionIntegrityClassification;
    }

    /**
     * Sets the value of the transactionIntegrityClassification property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTransactionIntegrityClassification(String value) {
        this.transactionIntegrityClassification = value;
    }

    /**
     * Gets the value of the customerReceipt property.
     *
     * @return possible object is {@link String }
     */
    public String getCustomerReceipt() {
        return customerReceipt;
    }

    /**
     * Sets the value of the customerReceipt property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCustomerReceipt(String value) {
        this.customerReceipt = value;
    }

    /**
     * Gets the value of the merchantReceipt property.
     *
     * @return possible object is {@link String }
     */
    public String getMerchantReceipt() {
        return merchantReceipt;
    }

    /**
     * Sets the value of the merchantReceipt property.
     *
     * @param value allowed object is {@link String }
     */
    public void setMerchantReceipt(String value) {
        this.merchantReceipt = value;
    }

    /**
     * Gets the value of the consolidatedCustomerReceipt property.
     *
     * @return possible object is {@link String }
     */
    public String getConsolidatedCustomerReceipt() {
        return consolidatedCustomerReceipt;
    }

    /**
     * Sets the value of the consolidatedCustomerReceipt property.
     *
     * @param value allowed object is {@link String }
     */
    public void setConsolidatedCustomerReceipt(String value) {
        this.consolidatedCustomerReceipt = value;
    }

    /**
     * Gets the value of the consolidatedMerchantReceipt property.
     *
     * @return possible object is {@link String }
     */
    public String getConsolidatedMerchantReceipt() {
        return consolidatedMerchantReceipt;
    }

    /**
     * Sets the value of the consolidatedMerchantReceipt property.
     *
     * @param value allowed object is {@link String }
     */
    public void setConsolidatedMerchantReceipt(String value) {
        this.consolidatedMerchantReceipt = value;
    }

}
