package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import java.math.BigDecimal;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Binds this class to the ForcedAuthResponse XML element. The Order list fixes the sequence in
 * which Simple writes the child elements. Each entry must equal the element name of a field, which
 * under field defaults is the field name itself, so renaming a field means renaming its entry too.
 * The class-level Default makes every field without its own Element annotation an optional
 * element: a missing element leaves the field null on read, and a null field is left out on write.
 */
@Root(name = "ForcedAuthResponse")
@Order(elements = {
        "status",
        "responseCode",
        "responseMessage",
        "authCode",
        "hostReferenceNumber",
        "taskID",
        "transactionID",
        "transactionTimestamp",
        "orderNumber",
        "externalReferenceID",
        "transactionAmount",
        "tip",
        "salesTax",
        "cardType",
        "maskedCardNumber",
        "token",
        "expirationDate",
        "accountUpdaterResponseCode",
        "commercialCard",
        "cavvResponseCode",
        "ucafCollectionIndicator",
        "paymentAccountReference",
        "panReferenceIdentifier",
        "balanceAmount",
        "fcsID",
        "transactionIntegrityClassification",
        "firstName",
        "lastName",
        "customerReceipt",
        "merchantReceipt",
        "consolidatedCustomerReceipt",
        "consolidatedMerchantReceipt",
        "splitTenderID"
})
@Default(required = false,value = DefaultType.FIELD)
public class ForcedAuthResponse {

    // Status, responseCode and responseMessage override the optional default. Reading a response
    // that lacks any of them fails in Simple, and so does writing an instance where any of them is
    // still null.
    @Element(required = true)
    protected Status status;
    // Read and written through the ResponseCode type rather than kept as raw text.
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    // Every field from here on is optional under the class default. Callers must expect null from
    // any of their getters, even when the response itself parsed without error.
    protected String authCode;
    protected String hostReferenceNumber;
    protected String taskID;
    protected String transactionID;
    protected String transactionTimestamp;
    protected String orderNumber;
    protected String externalReferenceID;
    // Unlike tip and salesTax below, the amount stays a String. Its text reaches callers exactly
    // as sent and no numeric parsing happens on read, so compare amounts only after converting
    // them.
    protected String transactionAmount;
    // Tip and salesTax are BigDecimal, so Simple parses their text as a decimal number on read.
    // Text that is not a valid number fails the whole read instead of leaving just this field
    // null. A value such as 1.50 keeps its scale of two.
    protected BigDecimal tip;
    protected BigDecimal salesTax;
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
    // Reuses the nested BalanceAmount type declared in HotelExtraChargesResponse. A change to that
    // type also changes the XML shape of this response.
    protected HotelExtraChargesResponse.BalanceAmount balanceAmount;
    protected String fcsID;
    protected String transactionIntegrityClassification;
    protected String firstName;
    protected String lastName;
    // The four receipt fields are separate optional elements. A response may carry the plain
    // receipts, the consolidated ones, both or neither.
    protected String customerReceipt;
    protected String merchantReceipt;
    protected String consolidatedCustomerReceipt;
    protected String consolidatedMerchantReceipt;
    // Last entry in the order list. A field added to this class also needs its own entry in that
    // list to get a fixed position among the others.
    protected String splitTenderID;

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link Status }
     *     
     */
    public Status getStatus() {
        // Null only on an instance built in code and not yet filled, because a parsed response
        // always carries this element.
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link Status }
     *     
     */
    public void setStatus(Status value) {
        // Passing null makes any later write of this object fail, because the element is required.
        this.status = value;
    }

    /**
     * Gets the value of the responseCode property.
     * 
     * @return
     *     possible object is
     *     {@link ResponseCode }
     *     
     */
    public ResponseCode getResponseCode() {
        return responseCode;
    }

    /**
     * Sets the value of the responseCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResponseCode }
     *     
     */
    public void setResponseCode(ResponseCode value) {
        // Null is accepted here, but writing the object then fails because responseCode is
        // required.
        this.responseCode = value;
    }

    /**
     * Gets the value of the responseMessage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * Sets the value of the responseMessage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResponseMessage(String value) {
        // Null is accepted here, but writing the object then fails because responseMessage is
        // required.
        this.responseMessage = value;
    }

    /**
     * Gets the value of the authCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAuthCode() {
        return authCode;
    }

    /**
     * Sets the value of the authCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAuthCode(String value) {
        this.authCode = value;
    }

    /**
     * Gets the value of the hostReferenceNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHostReferenceNumber() {
        return hostReferenceNumber;
    }

    /**
     * Sets the value of the hostReferenceNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHostReferenceNumber(String value) {
        this.hostReferenceNumber = value;
    }

    /**
     * Gets the value of the taskID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaskID() {
        return taskID;
    }

    /**
     * Sets the value of the taskID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaskID(String value) {
        this.taskID = value;
    }

    /**
     * Gets the value of the transactionID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTransactionID() {
        return transactionID;
    }

    /**
     * Sets the value of the transactionID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTransactionID(String value) {
        this.transactionID = value;
    }

    /**
     * Gets the value of the transactionTimestamp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTransactionTimestamp() {
        return transactionTimestamp;
    }

    /**
     * Sets the value of the transactionTimestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTransactionTimestamp(String value) {
        this.transactionTimestamp = value;
    }

    /**
     * Gets the value of the orderNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrderNumber() {
        return orderNumber;
    }

    /**
     * Sets the value of the orderNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrderNumber(String value) {
        this.orderNumber = value;
    }

    /**
     * Gets the value of the externalReferenceID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExternalReferenceID() {
        return externalReferenceID;
    }

    /**
     * Sets the value of the externalReferenceID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExternalReferenceID(String value) {
        this.externalReferenceID = value;
    }

    /**
     * Gets the value of the transactionAmount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTransactionAmount() {
        return transactionAmount;
    }

    /**
     * Sets the value of the transactionAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTransactionAmount(String value) {
        this.transactionAmount = value;
    }

    /**
     * Gets the value of the tip property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTip() {
        return tip;
    }

    /**
     * Sets the value of the tip property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTip(BigDecimal value) {
        this.tip = value;
    }

    /**
     * Gets the value of the salesTax property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSalesTax() {
        return salesTax;
    }

    /**
     * Sets the value of the salesTax property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSalesTax(BigDecimal value) {
        this.salesTax = value;
    }

    /**
     * Gets the value of the cardType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCardType() {
        return cardType;
    }

    /**
     * Sets the value of the cardType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCardType(String value) {
        this.cardType = value;
    }

    /**
     * Gets the value of the maskedCardNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    /**
     * Sets the value of the maskedCardNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMaskedCardNumber(String value) {
        this.maskedCardNumber = value;
    }

    /**
     * Gets the value of the token property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getToken() {
        return token;
    }

    /**
     * Sets the value of the token property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setToken(String value) {
        this.token = value;
    }

    /**
     * Gets the value of the expirationDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExpirationDate() {
        return expirationDate;
    }

    /**
     * Sets the value of the expirationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExpirationDate(String value) {
        this.expirationDate = value;
    }

    /**
     * Gets the value of the accountUpdaterResponseCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAccountUpdaterResponseCode() {
        return accountUpdaterResponseCode;
    }

    /**
     * Sets the value of the accountUpdaterResponseCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAccountUpdaterResponseCode(String value) {
        this.accountUpdaterResponseCode = value;
    }

    /**
     * Gets the value of the commercialCard property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCommercialCard() {
        return commercialCard;
    }

    /**
     * Sets the value of the commercialCard property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCommercialCard(String value) {
        this.commercialCard = value;
    }

    /**
     * Gets the value of the cavvResponseCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCavvResponseCode() {
        return cavvResponseCode;
    }

    /**
     * Sets the value of the cavvResponseCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCavvResponseCode(String value) {
        this.cavvResponseCode = value;
    }

    /**
     * Gets the value of the ucafCollectionIndicator property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUcafCollectionIndicator() {
        return ucafCollectionIndicator;
    }

    /**
     * Sets the value of the ucafCollectionIndicator property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUcafCollectionIndicator(String value) {
        this.ucafCollectionIndicator = value;
    }

    /**
     * Gets the value of the paymentAccountReference property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPaymentAccountReference() {
        return paymentAccountReference;
    }

    /**
     * Sets the value of the paymentAccountReference property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPaymentAccountReference(String value) {
        this.paymentAccountReference = value;
    }

    /**
     * Gets the value of the panReferenceIdentifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPanReferenceIdentifier() {
        return panReferenceIdentifier;
    }

    /**
     * Sets the value of the panReferenceIdentifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPanReferenceIdentifier(String value) {
        this.panReferenceIdentifier = value;
    }

    /**
     * Gets the value of the balanceAmount property.
     * 
     * @return
     *     possible object is
     *     {@link HotelExtraChargesResponse.BalanceAmount }
     *     
     */
    public HotelExtraChargesResponse.BalanceAmount getBalanceAmount() {
        // Returns the type shared with HotelExtraChargesResponse, or null when the element was
        // absent.
        return balanceAmount;
    }

    /**
     * Sets the value of the balanceAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link HotelExtraChargesResponse.BalanceAmount }
     *     
     */
    public void setBalanceAmount(HotelExtraChargesResponse.BalanceAmount value) {
        this.balanceAmount = value;
    }

    /**
     * Gets the value of the fcsID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFcsID() {
        return fcsID;
    }

    /**
     * Sets the value of the fcsID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFcsID(String value) {
        this.fcsID = value;
    }

    /**
     * Gets the value of the transactionIntegrityClassification property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTransactionIntegrityClassification() {
        return transactionIntegrityClassification;
    }

    /**
     * Sets the value of the transactionIntegrityClassification property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTransactionIntegrityClassification(String value) {
        this.transactionIntegrityClassification = value;
    }

    /**
     * Gets the value of the firstName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Sets the value of the firstName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFirstName(String value) {
        this.firstName = value;
    }

    /**
     * Gets the value of the lastName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Sets the value of the lastName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLastName(String value) {
        this.lastName = value;
    }

    /**
     * Gets the value of the customerReceipt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustomerReceipt() {
        return customerReceipt;
    }

    /**
     * Sets the value of the customerReceipt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustomerReceipt(String value) {
        this.customerReceipt = value;
    }

    /**
     * Gets the value of the merchantReceipt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMerchantReceipt() {
        return merchantReceipt;
    }

    /**
     * Sets the value of the merchantReceipt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMerchantReceipt(String value) {
        this.merchantReceipt = value;
    }

    /**
     * Gets the value of the consolidatedCustomerReceipt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConsolidatedCustomerReceipt() {
        return consolidatedCustomerReceipt;
    }

    /**
     * Sets the value of the consolidatedCustomerReceipt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConsolidatedCustomerReceipt(String value) {
        this.consolidatedCustomerReceipt = value;
    }

    /**
     * Gets the value of the consolidatedMerchantReceipt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConsolidatedMerchantReceipt() {
        return consolidatedMerchantReceipt;
    }

    /**
     * Sets the value of the consolidatedMerchantReceipt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConsolidatedMerchantReceipt(String value) {
        this.consolidatedMerchantReceipt = value;
    }

    /**
     * Gets the value of the splitTenderID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSplitTenderID() {
        return splitTenderID;
    }

    /**
     * Sets the value of the splitTenderID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSplitTenderID(String value) {
        this.splitTenderID = value;
    }

}
