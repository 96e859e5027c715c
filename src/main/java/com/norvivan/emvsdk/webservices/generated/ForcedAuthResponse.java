package com.norvivan.emvsdk.webservices.generated;

import com.norvivan.emvsdk.webservices.ResponseCode;
import com.norvivan.emvsdk.webservices.TsysTransactionResponse;

import java.math.BigDecimal;
import java.util.Date;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * <p>Java class for ForcedAuthResponse complex type.
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"status", "responseCode", "responseMessage", "authCode", "hostReferenceNumber", "taskID", "transactionID", "transactionTimestamp", "transactionAmount", "tip", "salesTax", "cardType", "maskedCardNumber", "token", "expirationDate", "accountUpdaterResponseCode", "firstName", "lastName", "customerReceipt", "merchantReceipt"})
@Root(name = "ForcedAuthResponse")
public class ForcedAuthResponse implements TsysTransactionResponse {

    // Because of the class-level Default setting, every field is mapped to an optional XML
    // element. Only the three fields marked required here must be present. A response missing
    // status, responseCode or responseMessage fails to deserialize rather than producing nulls.
    // The names in the Order list are field names, so renaming a field means editing that list as
    // well.
    @Element(required = true)
    protected String status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    // authCode and every field after it may be absent from a response and then stays null, so
    // callers must check before use.
    protected String authCode;
    protected String hostReferenceNumber;
    protected String taskID;
    protected String transactionID;
    protected Date transactionTimestamp;
    // The amount arrives as text, unlike tip and salesTax, so it has to be parsed before any
    // arithmetic or comparison with them.
    protected String transactionAmount;
    // tip and salesTax are BigDecimal, whose equals treats 1.0 and 1.00 as different values. Use
    // compareTo when checking amounts.
    protected BigDecimal tip;
    protected BigDecimal salesTax;
    protected String cardType;
    protected String maskedCardNumber;
    protected String token;
    // Declared as Object rather than String, so no content type is fixed here. Code reading it has
    // to check the runtime type before casting.
    protected Object expirationDate;
    protected String accountUpdaterResponseCode;
    protected String firstName;
    protected String lastName;
    protected String customerReceipt;
    protected String merchantReceipt;

    /**
     * Gets the value of the status property.
     * 
     * @return possible object is {@link String }
     */
    @Override
    public String getStatus() {
        // The Override ties this getter to TsysTransactionResponse, so renaming it breaks the
        // interface implementation at compile time.
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setStatus(String value) {
        // Since status is a required element, storing null here makes writing this object out as
        // XML fail.
        this.status = value;
    }

    /**
     * Gets the value of the responseCode property.
     * 
     * @return possible object is {@link ResponseCode }
     */
    @Override
    public ResponseCode getResponseCode() {
        return responseCode;
    }

    /**
     * Sets the value of the responseCode property.
     * 
     * @param value allowed object is {@link ResponseCode }
     */
    public void setResponseCode(ResponseCode value) {
        // The same rule as for status applies: a null response code cannot be serialized.
        this.responseCode = value;
    }

    /**
     * Gets the value of the responseMessage property.
     * 
     * @return possible object is {@link String }
     */
    @Override
    public String getResponseMessage() {
        // The message is required on read, so after a successful deserialize this is present,
        // though it may be an empty string.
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
    @Override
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
    @Override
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
    @Override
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
    @Override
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
     * @return possible object is {@link Date }
     */
    @Override
    public Date getTransactionTimestamp() {
        return transactionTimestamp;
    }

    /**
     * Sets the value of the transactionTimestamp property.
     * 
     * @param value allowed object is {@link Date }
     */
    public void setTransactionTimestamp(Date value) {
        this.transactionTimestamp = value;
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
     * Gets the value of the tip property.
     * 
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getTip() {
        return tip;
    }

    /**
     * Sets the value of the tip property.
     * 
     * @param value allowed object is {@link BigDecimal }
     */
    public void setTip(BigDecimal value) {
        this.tip = value;
    }

    /**
     * Gets the value of the salesTax property.
     * 
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getSalesTax() {
        return salesTax;
    }

    /**
     * Sets the value of the salesTax property.
     * 
     * @param value allowed object is {@link BigDecimal }
     */
    public void setSalesTax(BigDecimal value) {
        this.salesTax = value;
    }

    /**
     * Gets the value of the cardType property.
     * 
     * @return possible object is {@link String }
     */
    @Override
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
    @Override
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
     * @return possible object is {@link Object }
     */
    public Object getExpirationDate() {
        // Returns whatever object the setter or the deserializer stored, with no conversion.
        return expirationDate;
    }

    /**
     * Sets the value of the expirationDate property.
     * 
     * @param value allowed object is {@link Object }
     */
    public void setExpirationDate(Object value) {
        // Any type is accepted and stored without checking, so readers cannot assume String.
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
     * Gets the value of the firstName property.
     * 
     * @return possible object is {@link String }
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Sets the value of the firstName property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setFirstName(String value) {
        this.firstName = value;
    }

    /**
     * Gets the value of the lastName property.
     * 
     * @return possible object is {@link String }
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Sets the value of the lastName property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setLastName(String value) {
        this.lastName = value;
    }

    /**
     * Gets the value of the customerReceipt property.
     * 
     * @return possible object is {@link String }
     */
    @Override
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
    @Override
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

}
