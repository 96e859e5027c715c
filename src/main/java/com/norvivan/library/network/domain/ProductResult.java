package com.norvivan.library.network.domain;

import android.text.TextUtils;

import java.math.BigInteger;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;

/**
 * This class stores the result for a single product.
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"productCode", "resultCode", "resultMessage", "ean", "upc",
        "parentEAN", "parentUPC", "upcProductName", "upcProductDescription",
        "upcProductCategory", "upcManufacturer", "upcBrand", "upcProductSize",
        "upcUnitOfMeasurement", "upcPackage", "upcColor"})
public class ProductResult {

    // productCode, resultCode and resultMessage are required. A product result lacking any of them
    // fails to read, and so does the whole response that contains it.
    @Element(required = true)
    protected String productCode;
    @Element(required = true)
    protected String resultCode;
    @Element(required = true)
    protected String resultMessage;
    // The ean, upc and upc* descriptive fields are optional strings. Their getters return null
    // when the reply leaves them out, unlike getResultCode and getResultMessage.
    protected String ean;
    protected String upc;
    protected String parentEAN;
    protected String parentUPC;
    protected String upcProductName;
    protected String upcProductDescription;
    protected String upcProductCategory;
    protected String upcManufacturer;
    protected String upcBrand;
    // upcProductSize is a BigInteger, so its element must hold a whole number. Text with a decimal
    // point or letters cannot be read into it.
    protected BigInteger upcProductSize;
    protected String upcUnitOfMeasurement;
    protected String upcPackage;
    protected String upcColor;

    /**
     * Gets the value of the productCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getProductCode() {
        return productCode;
    }

    /**
     * Sets the value of the productCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setProductCode(String value) {
        this.productCode = value;
    }

    /**
     * Gets the value of the resultCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getResultCode() {
       // This returns "" when resultCode is null or empty, so callers can compare or print it
       // without a null check. The stored field is not changed, so the field can be null while
       // this returns "".
       return !TextUtils.isEmpty(resultCode) ? resultCode: "";
    }

    /**
     * Sets the value of the resultCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setResultCode(String value) {
        // The value is stored unmodified. Null is accepted here and is only hidden on read by
        // getResultCode.
        this.resultCode = value;
    }

    /**
     * Gets the value of the resultMessage property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getResultMessage() {
        // The same rule as getResultCode applies: null or "" becomes "", and any other text is
        // returned as is.
        return !TextUtils.isEmpty(resultMessage) ? resultMessage: "";
    }

    /**
     * Sets the value of the resultMessage property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setResultMessage(String value) {
        this.resultMessage = value;
    }

    /**
     * Gets the value of the ean property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getEan() {
        return ean;
    }

    /**
     * Sets the value of the ean property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setEan(String value) {
        this.ean = value;
    }

    /**
     * Gets the value of the upc property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUpc() {
        return upc;
    }

    /**
     * Sets the value of the upc property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUpc(String value) {
        this.upc = value;
    }

    /**
     * Gets the value of the parentEAN property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getParentEAN() {
        return parentEAN;
    }

    /**
     * Sets the value of the parentEAN property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setParentEAN(String value) {
        this.parentEAN = value;
    }

    /**
     * Gets the value of the parentUPC property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getParentUPC() {
        return parentUPC;
    }

    /**
     * Sets the value of the parentUPC property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setParentUPC(String value) {
        this.parentUPC = value;
    }

    /**
     * Gets the value of the upcProductName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUpcProductName() {
        return upcProductName;
    }

    /**
     * Sets the value of the upcProductName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUpcProductName(String value) {
        this.upcProductName = value;
    }

    /**
     * Gets the value of the upcProductDescription property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUpcProductDescription() {
        return upcProductDescription;
    }

    /**
     * Sets the value of the upcProductDescription property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUpcProductDescription(String value) {
        this.upcProductDescription = value;
    }

    /**
     * Gets the value of the upcProductCategory property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUpcProductCategory() {
        return upcProductCategory;
    }

    /**
     * Sets the value of the upcProductCategory property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUpcProductCategory(String value) {
        this.upcProductCategory = value;
    }

    /**
     * Gets the value of the upcManufacturer property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUpcManufacturer() {
        return upcManufacturer;
    }

    /**
     * Sets the value of the upcManufacturer property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUpcManufacturer(String value) {
        this.upcManufacturer = value;
    }

    /**
     * Gets the value of the upcBrand property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUpcBrand() {
        return upcBrand;
    }

    /**
     * Sets the value of the upcBrand property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUpcBrand(String value) {
        this.upcBrand = value;
    }

    /**
     * Gets the value of the upcProductSize property.
     *
     * @return possible object is
     * {@link BigInteger }
     */
    public BigInteger getUpcProductSize() {
        return upcProductSize;
    }

    /**
     * Sets the value of the upcProductSize property.
     *
     * @param value allowed object is
     *              {@link BigInteger }
     */
    public void setUpcProductSize(BigInteger value) {
        this.upcProductSize = value;
    }

    /**
     * Gets the value of the upcUnitOfMeasurement property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUpcUnitOfMeasurement() {
        return upcUnitOfMeasurement;
    }

    /**
     * Sets the value of the upcUnitOfMeasurement property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUpcUnitOfMeasurement(String value) {
        this.upcUnitOfMeasurement = value;
    }

    /**
     * Gets the value of the upcPackage property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUpcPackage() {
        return upcPackage;
    }

    /**
     * Sets the value of the upcPackage property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUpcPackage(String value) {
        this.upcPackage = value;
    }

    /**
     * Gets the value of the upcColor property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUpcColor() {
        return upcColor;
    }

    /**
     * Sets the value of the upcColor property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUpcColor(String value) {
        this.upcColor = value;
    }
}
