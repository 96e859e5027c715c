/*
 * Builds an UpdateProduct XML request for Simple. It carries device and session fields plus one or
 * more product entries, written in @Order sequence. deviceID and the product list are mandatory.
 * Products are added to the list that getProductInfo returns, since there is no setter.
 */
package com.norvivan.library.network.domain;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"deviceID", "transactionKey", "manifest", "productInfo", "developerID"})
@Root(name = "UpdateProduct")
public class UpdateProduct {
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    // Because the list is inline with entry productInfo, each UpdateProductInfo is written as its
    // own productInfo element directly under UpdateProduct, with no wrapper, between manifest and
    // developerID. It is marked required, unlike the class default.
    @ElementList(required = true, inline = true, entry = "productInfo")
    protected List<UpdateProductInfo> productInfo;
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

    // Lazily creates the list. Entries must be added to the returned list before serializing.
    public List<UpdateProductInfo> getProductInfo() {
        if (productInfo == null) {
            productInfo = new ArrayList<>();
        }
        return this.productInfo;
    }

    public String getDeveloperID() {
        return developerID;
    }

    public void setDeveloperID(String value) {
        this.developerID = value;
    }
}
