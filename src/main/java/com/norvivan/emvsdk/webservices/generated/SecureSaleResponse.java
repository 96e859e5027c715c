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
 * <p>Java class for SecureSaleResponse complex type.
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"status", "responseCode", "responseMessage", "authCode", "hostReferenceNumber", "taskID",
        "transactionID", "transactionTimestamp", "transactionAmount", "processedAmount", "totalAmount",
        "addressVerificationCode", "cvvVerificationCode", "cardHolderVerificationCode", "cardType", "maskedCardNumber",
        "token", "expirationDate", "accountUpdaterResponseCode", "customerReceipt", "merchantReceipt"})
@Root(name = "SecureSaleResponse")
public class SecureSaleResponse implements TsysTransactionResponse {
    // Required. A document without status fails to deserialize.
    @Element(required = true)
    protected String status;

    // Required like status, so a missing responseCode aborts the read.
    @Element(required = true)
    protected ResponseCode responseCode;

    // Required. After a successful read, status, responseCode and responseMessage are never null.
    @Element(required = true)
    protected String responseMessage;
    // Optional fields, left null when their element is missing from the response.
    protected String authCode;
    protected String hostReferenceNumber;
    protected String taskID;
    protected String transactionID;
    protected Date transactionTimestamp;
    protected String cardType;
    protected String maskedCardNumber;
    protected String customerReceipt;
    protected String merchantReceipt;

    /**
     * Gets the value of the status property.
     *
     * @return possible object is {@link String }
     */
    @Override
    public String getStatus() {
        // The serializer fills fields by direct field access, so these values need no setters.
        // Code in this package or in subclasses can still assign the protected fields.
        return status;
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
     * Gets the value of the responseMessage property.
     *
     * @return possible object is {@link String }
     */
    @Override
    public String getResponseMessage() {
        return responseMessage;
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
     * Gets the value of the hostReferenceNumber property.
     *
     * @return possible object is {@link String }
     */
    @Override
    public String getHostReferenceNumber() {
        return hostReferenceNumber;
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
     * Gets the value of the transactionID property.
     *
     * @return possible object is {@link String }
     */
    @Override
    public String getTransactionID() {
        return transactionID;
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
     * Gets the value of the cardType property.
     *
     * @return possible object is {@link String }
     */
    @Override
    public String getCardType() {
        return cardType;
    }

    /** Sets the value of the cardType property. */
    public void setCardType(String value) {
        // This is the only setter in the class. Every other value is set through deserialization
        // or through the protected field.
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
     * Gets the value of the customerReceipt property.
     *
     * @return possible object is {@link String }
     */
    @Override
    public String getCustomerReceipt() {
        return customerReceipt;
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
}
