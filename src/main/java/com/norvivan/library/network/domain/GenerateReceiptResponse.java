package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Binds this class to the GenerateReceiptResponse element. The three required status fields come
 * first in the order list, followed by the four optional receipt fields.
 */
@Root(name = "GenerateReceiptResponse")
@Order(elements = {"status","responseCode","responseMessage","customerReceipt","merchantReceipt","consolidatedCustomerReceipt","consolidatedMerchantReceipt"})
@Default(required = false,value = DefaultType.FIELD)
public class GenerateReceiptResponse {

    // Status, responseCode and responseMessage are required. Reading a response without one of
    // them fails, so a parsed instance never has them null.
    @Element(required = true)
    protected Status status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    // The four receipt fields are independent optional elements. A successful response may carry
    // any subset of them, so each receipt getter can return null.
    protected String customerReceipt;
    protected String merchantReceipt;
    protected String consolidatedCustomerReceipt;
    protected String consolidatedMerchantReceipt;

    /**
     * Gets the value of the status property.
     *
     * @return
     *     possible object is
     *     {@link Status }
     *
     */
    public Status getStatus() {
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
        this.responseMessage = value;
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
        // Null when the response carried no customerReceipt element.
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

}
