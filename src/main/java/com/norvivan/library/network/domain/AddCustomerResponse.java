package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * status, responseCode and responseMessage must be present. customerCode and cardResponseData may
 * be absent from a reply.
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = { "status", "responseCode", "responseMessage", "customerCode", "cardResponseData" })
@Root(name = "AddCustomerResponse")
public class AddCustomerResponse {

    @Element(required = true)
    protected Status status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    // customerCode stays null when the reply does not carry one.
    protected String customerCode;
    // Each entry is a bare string with no structure of its own. The field stays null until the
    // getter below creates it.
    protected List<String> cardResponseData;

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
     * Gets the value of the customerCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustomerCode() {
        return customerCode;
    }

    /**
     * Sets the value of the customerCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustomerCode(String value) {
        this.customerCode = value;
    }

    /**
     * Gets the value of the cardResponseData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
     * This is why there is not a <CODE>set</CODE> method for the cardResponseData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCardResponseData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getCardResponseData() {
        // A reply read without cardResponseData leaves the field null. Creating an empty list here
        // lets callers loop over the result without a null check. Even a read-only call leaves a
        // non-null empty list stored on the object.
        if (cardResponseData == null) {
            cardResponseData = new ArrayList<String>();
        }
        return this.cardResponseData;
    }

}
