package com.norvivan.emvsdk.webservices.generated;

import com.norvivan.emvsdk.webservices.TransactionRequest;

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
 * Capture request for an existing transaction.
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {
        "deviceID",
        "transactionKey",
        "manifest",
        "transactionAmount",
        "tip",
        "salesTax",
        "additionalTaxDetails",
        "shippingCharges",
        "transactionID",
        "externalReferenceID",
        "operatorID",
        "isPartialShipment",
        "softDescriptor",
        "developerID",
})
@Root(name = "Capture")
public class Capture implements TransactionRequest {

    // deviceID is the only required element, so Simple refuses to write or read a Capture without
    // it. Other fields are optional and left out of the XML when null.
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    // Request amounts are BigDecimal, unlike the String amounts in the responses, and Simple
    // writes them as text with scale kept as set. For example, new BigDecimal("10.5") is sent as
    // 10.5, while setScale(2) gives 10.50.
    protected BigDecimal transactionAmount;
    protected BigDecimal tip;
    protected BigDecimal salesTax;

    // Inline means each entry is written straight inside Capture with no wrapping list element.
    // required = false lets a document without entries parse.
    @ElementList(inline = true, required = false)
    protected List<Sale.AdditionalTaxDetails> additionalTaxDetails;
    protected BigDecimal shippingCharges;
    protected String transactionID;
    protected String externalReferenceID;
    protected String operatorID;
    // A String, not a boolean, so whatever text is set is sent unchanged.
    protected String isPartialShipment;
    protected String softDescriptor;
    protected String developerID;

    public Capture() {
        // Every new Capture starts with this developerID. setDeveloperID replaces it, and setting
        // null drops the element from the XML. Simple also builds through this constructor when
        // reading, so a document without developerID keeps this value.
        this.developerID = "YOUR_DEVELOPER_ID";
    }

    /**
     * Gets the value of the deviceID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getDeviceID() {
        // The deviceID, transactionKey and manifest getters implement TransactionRequest; renaming
        // them breaks that contract.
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
        // Mapping is field-based, so Simple fills fields directly while reading and never calls
        // these setters.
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
    @Override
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
    @Override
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
     * Gets the value of the transactionAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTransactionAmount() {
        // Null when unset, and the element is then omitted rather than sent as zero.
        return transactionAmount;
    }

    /**
     * Sets the value of the transactionAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTransactionAmount(BigDecimal value) {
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
     * Gets the additionalTaxDetails list, creating it when absent.
     *
     * @return
     *     list of
     *     {@link Sale.AdditionalTaxDetails }
     *
     */
    public List<Sale.AdditionalTaxDetails> getAdditionalTaxDetails() {
        // The list is created on first call so callers can add entries without a setter. The
        // returned list is the live field, so additions go straight into the request. A parsed
        // Capture with no entries holds null until then.
        if (additionalTaxDetails == null) {
            additionalTaxDetails = new ArrayList<Sale.AdditionalTaxDetails>();
        }
        return this.additionalTaxDetails;
    }

    /**
     * Gets the value of the shippingCharges property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getShippingCharges() {
        return shippingCharges;
    }

    /**
     * Sets the value of the shippingCharges property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setShippingCharges(BigDecimal value) {
        this.shippingCharges = value;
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
     * Gets the value of the operatorID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperatorID() {
        return operatorID;
    }

    /**
     * Sets the value of the operatorID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperatorID(String value) {
        this.operatorID = value;
    }

    /**
     * Gets the value of the isPartialShipment property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsPartialShipment() {
        return isPartialShipment;
    }

    /**
     * Sets the value of the isPartialShipment property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsPartialShipment(String value) {
        this.isPartialShipment = value;
    }

    /**
     * Gets the value of the softDescriptor property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSoftDescriptor() {
        return softDescriptor;
    }

    /**
     * Sets the value of the softDescriptor property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSoftDescriptor(String value) {
        this.softDescriptor = value;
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
        this.developerID = value;
    }

}
