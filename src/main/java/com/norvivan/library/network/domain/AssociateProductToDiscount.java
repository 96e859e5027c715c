/*
 * Builds the request that links one product to a set of discounts, written to and read from XML by
 * the Simple framework through its fields. The caller sets the device ID and product code. It then
 * adds DiscountDetails entries, each with a discount code and an optional association status, to
 * the list from getDiscountDetails. The list is mapped inline, so the entries sit directly under
 * the root element.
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

@Root(name = "AssociateProductToDiscount")
@Order(elements = {"deviceID", "transactionKey", "manifest", "productCode", "discountDetails", "developerID"})
@Default(required = false, value = DefaultType.FIELD)
public class AssociateProductToDiscount {
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    @Element(required = true)
    protected String productCode;
    // Inline with entry name discountDetails: each entry is written as its own discountDetails
    // element directly under the root, with no wrapping element. A required field left null fails
    // on writing, and this list is null until getDiscountDetails is first called.
    @ElementList(inline = true, entry = "discountDetails", required = true)
    protected List<DiscountDetails> discountDetails;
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

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String value) {
        this.productCode = value;
    }

    public List<DiscountDetails> getDiscountDetails() {
        if (discountDetails == null) {
            this.discountDetails = new ArrayList<>();
        }
        return this.discountDetails;
    }

    public String getDeveloperID() {
        return developerID;
    }

    public void setDeveloperID(String value) {
        this.developerID = value;
    }

    // discountCode is required in each entry and comes before the optional associationStatus.
    @Order(elements = {"discountCode", "associationStatus"})
    @Default(required = false, value = DefaultType.FIELD)
    public static class DiscountDetails {
        @Element(required = true)
        protected String discountCode;
        protected String associationStatus;

        public String getDiscountCode() {
            return discountCode;
        }

        public void setDiscountCode(String value) {
            this.discountCode = value;
        }

        public String getAssociationStatus() {
            return associationStatus;
        }

        public void setAssociationStatus(String value) {
            this.associationStatus = value;
        }

    }

}
