package com.norvivan.library.network.domain;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * The annotation order here differs from the other classes, but the effect is the same. Order
 * fixes the element sequence, and Default makes every field without its own Element annotation
 * optional, left null when absent and omitted when null.
 */
@Default(required = false,value = DefaultType.FIELD)
@Order(elements = {"deviceID","transactionKey","manifest","transactionID","externalReferenceID","fromDate","toDate","splitTenderID","notifyEmailID","developerID"})
@Root(name = "GenerateReceipt")
public class GenerateReceipt {

    // Required. Serializing this request with deviceID null fails.
    @Element(required = true)
    protected String deviceID;
    // TransactionKey and manifest are optional and are omitted when null.
    protected String transactionKey;
    protected String manifest;
    // TransactionID, externalReferenceID, the date pair and splitTenderID are independent optional
    // elements. Nothing in this class checks that any of them is set, or that fromDate comes
    // before toDate.
    protected String transactionID;
    protected String externalReferenceID;
    // The dates are plain strings. This class checks no format on either of them, and their text
    // is written exactly as set.
    protected String fromDate;
    protected String toDate;
    protected String splitTenderID;
    // Optional. When null, no notifyEmailID element is written.
    protected String notifyEmailID;
    // DeveloperID is required here, while ForgotPassword, GenerateKey, GenerateToken and
    // GetCheckOutDetails keep it optional. Writing this request with it null fails.
    @Element(required = true)
    protected String developerID;

    /**
     * Gets the value of the deviceID property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDeviceID() {
        return deviceID;
    }

    /**
     * Sets the value of the deviceID property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDeviceID(String value) {
        this.deviceID = value;
    }

    /**
     * Gets the value of the transactionKey property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTransactionKey() {
        return transactionKey;
    }

    /**
     * Sets the value of the transactionKey property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTransactionKey(String value) {
        this.transactionKey = value;
    }

    /**
     * Gets the value of the manifest property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getManifest() {
        return manifest;
    }

    /**
     * Sets the value of the manifest property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setManifest(String value) {
        this.manifest = value;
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
     * Gets the value of the fromDate property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFromDate() {
        return fromDate;
    }

    /**
     * Sets the value of the fromDate property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFromDate(String value) {
        this.fromDate = value;
    }

    /**
     * Gets the value of the toDate property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getToDate() {
        return toDate;
    }

    /**
     * Sets the value of the toDate property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setToDate(String value) {
        this.toDate = value;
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

    /**
     * Gets the value of the notifyEmailID property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNotifyEmailID() {
        return notifyEmailID;
    }

    /**
     * Sets the value of the notifyEmailID property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNotifyEmailID(String value) {
        this.notifyEmailID = value;
    }

    /**
     * Gets the value of the developerID property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDeveloperID() {
        return developerID;
    }

    /**
     * Sets the value of the developerID property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDeveloperID(String value) {
        // Null is accepted here, but serializing the request then fails because developerID is
        // required.
        this.developerID = value;
    }

}
