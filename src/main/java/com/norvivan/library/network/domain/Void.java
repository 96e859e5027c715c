package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.CurrencyCodeType;
import com.norvivan.library.network.domain.enums.TokenRequiredType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Request body sent as a Void element. Inside this package the simple name Void resolves to this
 * class rather than java.lang.Void, so code here that needs the language type must write
 * java.lang.Void. The Order list fixes the sequence of all nineteen child elements, and each name
 * must match its field because fields are written under their own names.
 */
@Order(elements = {"deviceID", "transactionKey", "manifest", "transactionAmount", "tip", "salesTax",
        "additionalTaxDetails", "shippingCharges", "dutyCharges", "additionalAmountDetails", "currencyCode",
        "transactionID", "externalReferenceID", "operatorID", "tokenRequired", "productDetails", "developerID", "voidReason", "laneID"})
@Default(required = false, value = DefaultType.FIELD)
@Root(name = "Void")
public class Void {

    // deviceID is the only required field. Every other field, including transactionAmount and
    // transactionID, is optional and is left out of the XML while null.
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    // Each amount is written from the BigDecimal's text form, so its scale is kept. For example,
    // new BigDecimal("12.50") is sent as 12.50, but new BigDecimal("12.5") is sent as 12.5.
    protected BigDecimal transactionAmount;
    protected BigDecimal tip;
    protected BigDecimal salesTax;
    // The entries use the nested type from Sale, so any change to Sale.AdditionalTaxDetails also
    // changes the XML this request produces.
    protected List<Sale.AdditionalTaxDetails> additionalTaxDetails;
    protected BigDecimal shippingCharges;
    protected BigDecimal dutyCharges;
    // The entries use Sale.AdditionalAmountDetails and follow any change made to that type.
    protected List<Sale.AdditionalAmountDetails> additionalAmountDetails;
    protected CurrencyCodeType currencyCode;
    protected String transactionID;
    protected String externalReferenceID;
    protected String operatorID;
    protected TokenRequiredType tokenRequired;
    // The entries use the nested type from DebitReturn, so this list's XML follows any change to
    // DebitReturn.ProductDetails.
    protected List<DebitReturn.ProductDetails> productDetails;
    protected String developerID;
    // voidReason and laneID come last in the Order list, after developerID. Both are optional.
    protected String voidReason;
    protected String laneID;

    /**
     * Gets the value of the deviceID property.
     *
     * @return possible object is
     *         {@link String }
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
     * @return possible object is
     *         {@link String }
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
     * @return possible object is
     *         {@link String }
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
     * @return possible object is
     *         {@link BigDecimal }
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
     * Gets the value of the tip property.
     *
     * @return possible object is
     *         {@link BigDecimal }
     */
    public BigDecimal getTip() {
        return tip;
    }

    /**
     * Sets the value of the tip property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setTip(BigDecimal value) {
        this.tip = value;
    }

    /**
     * Gets the value of the salesTax property.
     *
     * @return possible object is
     *         {@link BigDecimal }
     */
    public BigDecimal getSalesTax() {
        return salesTax;
    }

    /**
     * Sets the value of the salesTax property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setSalesTax(BigDecimal value) {
        this.salesTax = value;
    }

    /**
     * Gets the value of the additionalTaxDetails property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
     * This is why there is not a <CODE>set</CODE> method for the additionalTaxDetails property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAdditionalTaxDetails().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link Sale.AdditionalTaxDetails }
     */
    public List<Sale.AdditionalTaxDetails> getAdditionalTaxDetails() {
        // The getter creates the list on first use and never returns null. After any call the
        // field is non-null, so the list element is serialized even if it stays empty. The other
        // two list getters behave the same way.
        if (additionalTaxDetails == null) {
            additionalTaxDetails = new ArrayList<Sale.AdditionalTaxDetails>();
        }
        return this.additionalTaxDetails;
    }

    /**
     * Gets the value of the shippingCharges property.
     *
     * @return possible object is
     *         {@link BigDecimal }
     */
    public BigDecimal getShippingCharges() {
        return shippingCharges;
    }

    /**
     * Sets the value of the shippingCharges property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setShippingCharges(BigDecimal value) {
        this.shippingCharges = value;
    }

    /**
     * Gets the value of the dutyCharges property.
     *
     * @return possible object is
     *         {@link BigDecimal }
     */
    public BigDecimal getDutyCharges() {
        return dutyCharges;
    }

    /**
     * Sets the value of the dutyCharges property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setDutyCharges(BigDecimal value) {
        this.dutyCharges = value;
    }

    /**
     * Gets the value of the additionalAmountDetails property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
     * This is why there is not a <CODE>set</CODE> method for the additionalAmountDetails property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAdditionalAmountDetails().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link Sale.AdditionalAmountDetails }
     */
    public List<Sale.AdditionalAmountDetails> getAdditionalAmountDetails() {
        // Same lazy creation as getAdditionalTaxDetails(). There is no setter, so this getter is
        // the only way to populate the list.
        if (additionalAmountDetails == null) {
            additionalAmountDetails = new ArrayList<Sale.AdditionalAmountDetails>();
        }
        return this.additionalAmountDetails;
    }

    /**
     * Gets the value of the currencyCode property.
     *
     * @return possible object is
     *         {@link CurrencyCodeType }
     */
    public CurrencyCodeType getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Sets the value of the currencyCode property.
     *
     * @param value allowed object is
     *              {@link CurrencyCodeType }
     */
    public void setCurrencyCode(CurrencyCodeType value) {
        this.currencyCode = value;
    }

    /**
     * Gets the value of the transactionID property.
     *
     * @return possible object is
     *         {@link String }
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
     * Gets the value of the externalReferenceID property.
     *
     * @return possible object is
     *         {@link String }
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
     * @return possible object is
     *         {@link String }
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
     * Gets the value of the tokenRequired property.
     *
     * @return possible object is
     *         {@link TokenRequiredType }
     */
    public TokenRequiredType getTokenRequired() {
        return tokenRequired;
    }

    /**
     * Sets the value of the tokenRequired property.
     *
     * @param value allowed object is
     *              {@link TokenRequiredType }
     */
    public void setTokenRequired(TokenRequiredType value) {
        this.tokenRequired = value;
    }

    /**
     * Gets the value of the productDetails property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
     * This is why there is not a <CODE>set</CODE> method for the productDetails property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProductDetails().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link DebitReturn.ProductDetails }
     */
    public List<DebitReturn.ProductDetails> getProductDetails() {
        // Same lazy creation. There is no setter, so entries are added only through the returned
        // live list.
        if (productDetails == null) {
            productDetails = new ArrayList<DebitReturn.ProductDetails>();
        }
        return this.productDetails;
    }

    /**
     * Gets the value of the developerID property.
     *
     * @return possible object is
     *         {@link String }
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

    /**
     * Gets the value of the voidReason property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getVoidReason() {
        return voidReason;
    }


    /**
     * Sets the value of the voidReason property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setVoidReason(String value) {
        this.voidReason = value;
    }


    /**
     * Gets the value of the laneID property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getLaneID() {
        return laneID;
    }


    /**
     * Sets the value of the laneID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLaneID(String value) {
        this.laneID = value;
    }
}
