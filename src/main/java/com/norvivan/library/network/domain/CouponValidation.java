package com.norvivan.library.network.domain;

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
 * Serialized as the CouponValidation element. Its fields, required markers and element order match
 * CouponRedemption, so keep the two in step when adding or renaming fields.
 */
@Root(name = "CouponValidation")
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"deviceID", "transactionKey", "manifest", "transactionAmount", "couponID", "providerID", "providerToken", "locationID", "transactionMID", "externalReferenceID", "operatorID", "orderNumber", "cardOnFile", "developerID"})
public class CouponValidation {

    // Required. Writing this request without deviceID fails, and so does reading XML that lacks
    // the element.
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    // Required, and held as BigDecimal so the amount is exact. It is written as its toString()
    // text, so new BigDecimal("10.50") is sent as 10.50 with its scale kept.
    @Element(required = true)
    protected BigDecimal transactionAmount;
    // Required and has no setter. Coupon IDs are added to the list returned by getCouponID().
    @ElementList(required = true, inline = true, entry = "couponID")
    protected List<String> couponID;
    // providerID through developerID are optional. Each null field is omitted from the written
    // element.
    protected String providerID;
    protected String providerToken;
    protected String locationID;
    protected String transactionMID;
    protected String externalReferenceID;
    protected String operatorID;
    protected String orderNumber;
    // cardOnFile is plain text. Nothing here restricts its values.
    protected String cardOnFile;
    protected String developerID;

    /**
     * Gets the value of the deviceID property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    public String getDeviceID() {
        return deviceID;
    }

    /**
     * Sets the value of the deviceID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDeviceID(String value) {
        this.deviceID = value;
    }

    /**
     * Gets the value of the transactionKey property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    public String getTransactionKey() {
        return transactionKey;
    }

    /**
     * Sets the value of the transactionKey property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTransactionKey(String value) {
        this.transactionKey = value;
    }

    /**
     * Gets the value of the manifest property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    public String getManifest() {
        return manifest;
    }

    /**
     * Sets the value of the manifest property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setManifest(String value) {
        this.manifest = value;
    }

    /**
     * Gets the value of the transactionAmount property.
     *
     * @return
     * possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    /**
     * Sets the value of the transactionAmount property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setTransactionAmount(BigDecimal value) {
        this.transactionAmount = value;
    }

    /**
     * Gets the value of the couponID property.
     *
     * Objects of the following type(s) are allowed in the list {@link
     * String }
     */
    public List<String> getCouponID() {
        // Creates the list lazily and hands back the live list, so callers fill it in place. The
        // field stays null until a getter call runs.
        if (couponID == null) {
            couponID = new ArrayList<String>();
        }
        return this.couponID;
    }

    /**
     * Gets the value of the providerID property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    public String getProviderID() {
        return providerID;
    }

    /**
     * Sets the value of the providerID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setProviderID(String value) {
        this.providerID = value;
    }

    /**
     * Gets the value of the providerToken property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    public String getProviderToken() {
        return providerToken;
    }

    /**
     * Sets the value of the providerToken property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setProviderToken(String value) {
        this.providerToken = value;
    }

    /**
     * Gets the value of the locationID property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    public String getLocationID() {
        return locationID;
    }

    /**
     * Sets the value of the locationID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLocationID(String value) {
        this.locationID = value;
    }

    /**
     * Gets the value of the transactionMID property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    public String getTransactionMID() {
        return transactionMID;
    }

    /**
     * Sets the value of the transactionMID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTransactionMID(String value) {
        this.transactionMID = value;
    }

    /**
     * Gets the value of the externalReferenceID property.
     *
     * @return
     * possible object is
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
     * Gets the value of the operatorID property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    public String getOperatorID() {
        return operatorID;
    }

    /**
     * Sets the value of the operatorID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOperatorID(String value) {
        this.operatorID = value;
    }

    /**
     * Gets the value of the orderNumber property.
     *
     * @return
     * possible object is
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
     * Gets the value of the cardOnFile property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    public String getCardOnFile() {
        return cardOnFile;
    }

    /**
     * Sets the value of the cardOnFile property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCardOnFile(String value) {
        this.cardOnFile = value;
    }

    /**
     * Gets the value of the developerID property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    public String getDeveloperID() {
        return developerID;
    }

    /**
     * Sets the value of the developerID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDeveloperID(String value) {
        this.developerID = value;
    }

}
