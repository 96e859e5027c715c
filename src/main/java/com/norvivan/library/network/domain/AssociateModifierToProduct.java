/*
 * Builds the request that associates one modifier with a set of products, written to and read from
 * XML by the Simple framework through its fields. The caller sets the device ID, the modifier code
 * and any optional values. It then adds ProductDetails entries, each naming a product and an
 * optional association status, to the list returned by getProductDetails. There is no list setter,
 * so that getter is the only way to fill the list.
 */
package com.norvivan.library.network.domain;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Fields are written in the listed order, with developerID last; optional fields left null are not
 * written.
 */
@Root(name = "AssociateModifierToProduct")
@Order(elements = {"deviceID", "transactionKey", "manifest", "modifierCode", "modifierDefault", "productDetails", "developerID"})
@Default(required = false, value = DefaultType.FIELD)
public class AssociateModifierToProduct {
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    @Element(required = true)
    protected String modifierCode;
    protected String modifierDefault;
    // Required like deviceID and modifierCode. The list stays null until getProductDetails is
    // first called, and writing a required field that is null fails, so call the getter before
    // writing even when no products are added.
    @Element(required = true)
    protected List<ProductDetails> productDetails;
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

    public String getModifierCode() {
        return modifierCode;
    }

    public void setModifierCode(String value) {
        this.modifierCode = value;
    }

    public String getModifierDefault() {
        return modifierDefault;
    }

    public void setModifierDefault(String value) {
        this.modifierDefault = value;
    }

    public List<ProductDetails> getProductDetails() {
        if (productDetails == null) {
            this.productDetails = new ArrayList<>();
        }
        return this.productDetails;
    }

    public String getDeveloperID() {
        return developerID;
    }

    public void setDeveloperID(String value) {
        this.developerID = value;
    }

    @Order(elements = {"productCode", "associationStatus"})
    @Default(required = false, value = DefaultType.FIELD)
    public static class ProductDetails {
        @Element(required = true)
        protected String productCode;
        protected String associationStatus;

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String value) {
            this.productCode = value;
        }

        public String getAssociationStatus() {
            return associationStatus;
        }

        public void setAssociationStatus(String value) {
            this.associationStatus = value;
        }

    }

}
