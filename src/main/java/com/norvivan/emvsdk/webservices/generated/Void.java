package com.norvivan.emvsdk.webservices.generated;

import com.norvivan.emvsdk.webservices.TransactionRequest;
import com.norvivan.library.BuildConfig;

import java.math.BigDecimal;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * <p>
 * Java class for anonymous complex type.
 *
 * <p>
 * The elements are serialized in the order given by the {@link Order} annotation;
 * list fields are written inline.
 */
@Default(required = false, value = DefaultType.FIELD)
@Root(name = "Void")
@Order(elements = {
        "deviceID",
        "transactionKey",
        "manifest",
        "transactionAmount",
        "tip",
        "salesTax",
        "additionalTaxDetails",
        "shippingCharges",
        "currencyCode",
        "transactionID",
        "externalReferenceID",
        "operatorID",
        "tokenRequired",
        "productDetails",
        "developerID",
        "voidReason",
        "laneID"
})
public class Void implements TransactionRequest {

    // Declared first but written fourth, because element order comes only from @Order. A null
    // amount is left out of the XML.
    protected BigDecimal transactionAmount;
    // The only required element, so writing a Void with a null deviceID fails during
    // serialization.
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;

    protected BigDecimal tip;
    protected BigDecimal salesTax;
    // Inline lists write each entry as a sibling element directly under Void, with no wrapping
    // element. A null or empty list writes nothing.
    @ElementList(inline = true, required = false)
    protected List<Sale.AdditionalTaxDetails> additionalTaxDetails;
    protected BigDecimal shippingCharges;

    protected CurrencyCodeType currencyCode;
    protected String transactionID;
    protected String externalReferenceID;

    protected String operatorID;
    protected TokenRequiredType tokenRequired;
    // Reuses the nested ProductDetails type of DebitReturn, so these elements take that class's
    // shape.
    @ElementList(inline = true, required = false)
    protected List<DebitReturn.ProductDetails> productDetails;
    // Defaults to the build-time constant, so the element is sent even when no caller sets it.
    // Setting null removes it from the output.
    protected String developerID = BuildConfig.TRANSIT_DEVELOPER_ID;
    protected VoidReason voidReason;

    protected String laneID;

    // Within this package the simple name Void resolves to this class rather than java.lang.Void,
    // which must be written by its full name here. The serializer needs this no-argument
    // constructor.
    public Void() {
    }

    public void setManifest(String manifest) {
        this.manifest = manifest;
    }

    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    public BigDecimal getTip() {
        return tip;
    }

    public void setTip(BigDecimal tip) {
        this.tip = tip;
    }

    public BigDecimal getSalesTax() {
        return salesTax;
    }

    public void setSalesTax(BigDecimal salesTax) {
        this.salesTax = salesTax;
    }

    public List<Sale.AdditionalTaxDetails> getAdditionalTaxDetails() {
        return additionalTaxDetails;
    }

    public void setAdditionalTaxDetails(List<Sale.AdditionalTaxDetails> additionalTaxDetails) {
        this.additionalTaxDetails = additionalTaxDetails;
    }

    public BigDecimal getShippingCharges() {
        return shippingCharges;
    }

    public void setShippingCharges(BigDecimal shippingCharges) {
        this.shippingCharges = shippingCharges;
    }

    public CurrencyCodeType getCurrencyCode() {
        return currencyCode;
    }

    public String getExternalReferenceID() {
        return externalReferenceID;
    }

    public String getOperatorID() {
        return operatorID;
    }

    public void setOperatorID(String operatorID) {
        this.operatorID = operatorID;
    }

    public TokenRequiredType getTokenRequired() {
        return tokenRequired;
    }

    public void setTokenRequired(TokenRequiredType tokenRequired) {
        this.tokenRequired = tokenRequired;
    }

    public List<DebitReturn.ProductDetails> getProductDetails() {
        return productDetails;
    }

    public void setProductDetails(List<DebitReturn.ProductDetails> productDetails) {
        this.productDetails = productDetails;
    }

    public String getDeveloperID() {
        return developerID;
    }

    public void setDeveloperID(String developerID) {
        this.developerID = developerID;
    }

    public String getLaneID() {
        return laneID;
    }

    public void setLaneID(String laneID) {
        this.laneID = laneID;
    }

    /**
     * Gets the value of the deviceID property.
     *
     * @return possible object is
     * {@link String }
     */
    @Override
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
     * {@link String }
     */
    @Override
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

    // Together with getDeviceID and getTransactionKey, this is the TransactionRequest part; the
    // other accessors belong to Void only.
    @Override
    public String getManifest() {
        return manifest;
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
     * {@link String }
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

    public void setExternalReferenceID(String value) {
        this.externalReferenceID = value;
    }

    /**
     * Gets the value of the voidReason property.
     *
     * @return possible object is
     * {@link VoidReason }
     */
    public VoidReason getVoidReason() {
        return voidReason;
    }

    /**
     * Sets the value of the voidReason property.
     *
     * @param value allowed object is
     *              {@link VoidReason }
     */
    public void setVoidReason(VoidReason value) {
        // A null reason leaves the element out; otherwise the constant's name is written.
        this.voidReason = value;
    }

}
