/*
 * Holds one product record that the Simple XML framework maps to and from XML, with eighteen
 * fields bound directly as child elements. The class-level defaults make every field an optional
 * element, and the order list fixes the sequence in which they are written. The getters and
 * setters only read and replace the fields and apply no checks.
 */
package com.norvivan.library.network.domain;

import java.math.BigInteger;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Order;

/**
 * With DefaultType.FIELD, each field below is mapped as a child element without needing its own
 * annotation. Because of required = false, any element may be absent: a missing element on read
 * leaves the field null, and a null field is left out on write. The names in the order list must
 * match the field names exactly, so renaming a field means editing that list as well.
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"ean", "upc", "parentEAN", "parentUPC", "upcProductName", "upcProductDescription", "upcProductCategory", "upcManufacturer", "upcBrand", "upcProductSize", "upcUnitOfMeasurement", "upcPackage", "upcColor", "upcImage1", "upcImage2", "upcImage3", "upcImage4", "upcImage5"})
public class UpcProductInfo {

    // The barcode fields and their parent counterparts are plain strings, so their text is stored
    // exactly as received, leading zeros included, with no numeric parsing.
    protected String ean;
    protected String upc;
    protected String parentEAN;
    protected String parentUPC;
    protected String upcProductName;
    protected String upcProductDescription;
    protected String upcProductCategory;
    protected String upcManufacturer;
    protected String upcBrand;
    // The size is the only numeric field here, and the framework converts it between text and
    // BigInteger. An element holding a non-integer such as "12.5" cannot be converted, so it fails
    // the read instead of being rounded.
    protected BigInteger upcProductSize;
    protected String upcUnitOfMeasurement;
    protected String upcPackage;
    protected String upcColor;
    // The five image fields are separate optional slots rather than a list, so each keeps its own
    // element name and its own position in the order.
    protected String upcImage1;
    protected String upcImage2;
    protected String upcImage3;
    protected String upcImage4;
    protected String upcImage5;

    public String getEan() {
        return ean;
    }

    public void setEan(String value) {
        this.ean = value;
    }

    public String getUpc() {
        return upc;
    }

    public void setUpc(String value) {
        this.upc = value;
    }

    public String getParentEAN() {
        return parentEAN;
    }

    public void setParentEAN(String value) {
        this.parentEAN = value;
    }

    public String getParentUPC() {
        return parentUPC;
    }

    public void setParentUPC(String value) {
        this.parentUPC = value;
    }

    public String getUpcProductName() {
        return upcProductName;
    }

    public void setUpcProductName(String value) {
        this.upcProductName = value;
    }

    public String getUpcProductDescription() {
        return upcProductDescription;
    }

    public void setUpcProductDescription(String value) {
        this.upcProductDescription = value;
    }

    public String getUpcProductCategory() {
        return upcProductCategory;
    }

    public void setUpcProductCategory(String value) {
        this.upcProductCategory = value;
    }

    public String getUpcManufacturer() {
        return upcManufacturer;
    }

    public void setUpcManufacturer(String value) {
        this.upcManufacturer = value;
    }

    public String getUpcBrand() {
        return upcBrand;
    }

    public void setUpcBrand(String value) {
        this.upcBrand = value;
    }

    public BigInteger getUpcProductSize() {
        return upcProductSize;
    }

    public void setUpcProductSize(BigInteger value) {
        this.upcProductSize = value;
    }

    public String getUpcUnitOfMeasurement() {
        return upcUnitOfMeasurement;
    }

    public void setUpcUnitOfMeasurement(String value) {
        this.upcUnitOfMeasurement = value;
    }

    public String getUpcPackage() {
        return upcPackage;
    }

    public void setUpcPackage(String value) {
        this.upcPackage = value;
    }

    public String getUpcColor() {
        return upcColor;
    }

    public void setUpcColor(String value) {
        this.upcColor = value;
    }

    public String getUpcImage1() {
        return upcImage1;
    }

    public void setUpcImage1(String value) {
        this.upcImage1 = value;
    }

    public String getUpcImage2() {
        return upcImage2;
    }

    public void setUpcImage2(String value) {
        this.upcImage2 = value;
    }

    public String getUpcImage3() {
        return upcImage3;
    }

    public void setUpcImage3(String value) {
        this.upcImage3 = value;
    }

    public String getUpcImage4() {
        return upcImage4;
    }

    public void setUpcImage4(String value) {
        this.upcImage4 = value;
    }

    public String getUpcImage5() {
        return upcImage5;
    }

    public void setUpcImage5(String value) {
        this.upcImage5 = value;
    }

}
