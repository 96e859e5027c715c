/*
 * Maps the AssociateDiscountToProduct XML message onto a Java object for Simple XML. It pairs one
 * discountCode with a list of ProductDetails entries, each naming a product and an optional
 * associationStatus. The annotations order the elements deviceID, transactionKey, manifest,
 * discountCode, productDetails, developerID. Callers set the scalars and fill the live list from
 * getProductDetails.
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
 * AssociateDiscountToProduct object.
 */
@Root(name = "AssociateDiscountToProduct")
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"deviceID", "transactionKey", "manifest", "discountCode", "productDetails", "developerID"})
public class AssociateDiscountToProduct {

    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    // discountCode and productDetails are required in addition to deviceID. transactionKey,
    // manifest and developerID may be omitted.
    @Element(required = true)
    protected String discountCode;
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

    public String getDiscountCode() {
        return discountCode;
    }

    public void setDiscountCode(String value) {
        this.discountCode = value;
    }

    // When the field is null, installs a new empty ArrayList before returning it. Later calls
    // return that same list, which is where callers add ProductDetails since there is no setter.
    public List<ProductDetails> getProductDetails() {
        if (productDetails == null) {
            productDetails = new ArrayList<ProductDetails>();
        }
        return this.productDetails;
    }

    public String getDeveloperID() {
        return developerID;
    }

    public void setDeveloperID(String value) {
        this.developerID = value;
    }

    // productCode is written before associationStatus. Only productCode is required, so an entry
    // can carry a code alone.
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements = {"productCode", "associationStatus"})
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
