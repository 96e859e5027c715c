/*
 * Request that sends a device's tax category entries to the gateway under a SetTaxCategory root
 * element. Only deviceID must be present, and the other elements are written in the @Order
 * sequence when set.
 */
package com.norvivan.library.network.domain;

import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Request that stores the merchant's tax categories, in the form GetTaxCategoryResponse gives them back.
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"deviceID", "transactionKey", "manifest", "taxCategoryInfo", "developerID"})
@Root(name = "SetTaxCategory")
public class SetTaxCategory {

    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    // The list is held as given: the getter returns the same list and the setter keeps the
    // caller's reference, so changes made after setting show up in the written request. A null
    // list leaves the element out.
    protected List<String> taxCategoryInfo;
    protected String developerID;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String value) {
        this.deviceID = value;
    }

    public String getTransactionKey() {
        return transactionKey;
    }

    public void setTransactionKey(String value) {
        this.transactionKey = value;
    }

    public String getManifest() {
        return manifest;
    }

    public void setManifest(String value) {
        this.manifest = value;
    }

    public List<String> getTaxCategoryInfo() {
        return taxCategoryInfo;
    }

    public void setTaxCategoryInfo(List<String> value) {
        this.taxCategoryInfo = value;
    }

    // Placed after taxCategoryInfo, at the end of the element order.
    public String getDeveloperID() {
        return developerID;
    }

    public void setDeveloperID(String value) {
        this.developerID = value;
    }
}
