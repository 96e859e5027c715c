package com.norvivan.emvsdk.webservices.generated;

import com.norvivan.emvsdk.webservices.ResponseCode;
import com.norvivan.emvsdk.webservices.TsysTransactionResponse;

import java.util.Date;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * <p>Java class for IncrementalAuthResponse complex type.
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"status", "responseCode", "responseMessage", "authCode", "hostReferenceNumber", "taskID", "transactionID", "transactionTimestamp", "transactionAmount", "processedAmount", "totalAmount", "addressVerificationCode", "cvvVerificationCode", "cardHolderVerificationCode", "cardType", "maskedCardNumber", "token", "expirationDate", "accountUpdaterResponseCode", "discountAmount", "discountType", "discountValue", "customerReceipt", "merchantReceipt"})
@Root(name = "IncrementalAuthResponse")
public class IncrementalAuthResponse implements TsysTransactionResponse {

    // With field-level Default mapping, all fields are optional elements except status,
    // responseCode and responseMessage. If any of those three is missing, deserializing the
    // response fails. The Order list names fields, so renaming a field requires updating the list.
    @Element(required = true)
    protected String status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    // Everything from authCode on may be missing from a response and then stays null.
    protected String authCode;
    protected String hostReferenceNumber;
    protected String taskID;
    protected String transactionID;
    protected Date transactionTimestamp;
    // The amounts in this response are kept as text, so they must be parsed before arithmetic. A
    // missing element leaves null rather than "0".
    protected String transactionAmount;
    // processedAmount, totalAmount and transactionAmount are stored independently. This class
    // never computes or checks one against another.
    protected String processedAmount;
    protected String totalAmount;
    protected String addressVerificationCode;
    protected String cvvVerificationCode;
    protected String cardHolderVerificationCode;
    protected String cardType;
    protected String maskedCardNumber;
    protected String token;
    // Typed as Object, so code reading it must check the runtime type before casting.
    protected Object expirationDate;
    protected String accountUpdaterResponseCode;
    // discountAmount is text while discountValue is an Integer, so the two cannot be compared
    // directly.
    protected String discountAmount;
    protected String discountType;
    // Boxed so that a missing element stays null. Unboxing it to int without a null check throws
    // NullPointerException.
    protected Integer discountValue;
    protected String customerReceipt;
    protected String merchantReceipt;

    /**
     * Gets the value of the status property.
     * 
     * @return possible object is {@link String }
     */
    @Override
    public String getStatus() {
        // The Override ties this getter to TsysTransactionResponse, so renaming it breaks that
        // implementation at compile time.
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setStatus(String value) {
        // status is required, so a null value here makes serialization of this response fail.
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
        // The same rule as for status applies: a null response code cannot be written out.
        this.responseCode = value;
    }

    /**
     * Gets the value of the responseMessage property.
     * 
     * @return possible object is {@link String }
     */
    @Override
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
     * Gets the value of the addressVerificationCode property.
     * 
     * @return possible object is {@link String }
     */
    public String getAddressVerificationCode() {
        return addressVerificationCode;
    }

    /**
     * Sets the value of the addressVerificationCode property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setAddressVerificationCode(String value) {
        this.addressVerificationCode = value;
    }

    /**
     * Gets the value of the cvvVerificationCode property.
     * 
     * @return possible object is {@link String }
     */
    public String getCvvVerificationCode() {
        return cvvVerificationCode;
    }

    /**
     * Sets the value of the cvvVerificationCode property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setCvvVerificationCode(String value) {
        this.cvvVerificationCode = value;
    }

    /**
     * Gets the value of the cardHolderVerificationCode property.
     * 
     * @return possible object is {@link String }
     */
    public String getCardHolderVerificationCode() {
        return cardHolderVerificationCode;
    }

    /**
     * Sets the value of the cardHolderVerificationCode property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setCardHolderVerificationCode(String value) {
        this.cardHolderVerificationCode = value;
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
        // Returns the stored object unchanged, whatever its type.
        return expirationDate;
    }

    /**
     * Sets the value of the expirationDate property.
     * 
     * @param value allowed object is {@link Object }
     */
    public void setExpirationDate(Object value) {
        // Any type is stored without checking.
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
     * Gets the value of the discountAmount property.
     * 
     * @return possible object is {@link String }
     */
    public String getDiscountAmount() {
        return discountAmount;
    }

    /**
     * Sets the value of the discountAmount property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setDiscountAmount(String value) {
        this.discountAmount = value;
    }

    /**
     * Gets the value of the discountType property.
     * 
     * @return possible object is {@link String }
     */
    public String getDiscountType() {
        return discountType;
    }

    /**
     * Sets the value of the discountType property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setDiscountType(String value) {
        this.discountType = value;
    }

    /**
     * Gets the value of the discountValue property.
     * 
     * @return possible object is {@link Integer }
     */
    public Integer getDiscountValue() {
        // May return null when the response had no discountValue element.
        return discountValue;
    }

    /**
     * Sets the value of the discountValue property.
     * 
     * @param value allowed object is {@link Integer }
     */
    public void setDiscountValue(Integer value) {
        this.discountValue = value;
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
