/*
 * Builds the AddDiscountReason request, which sends one or more discount reasons in a single call.
 * After the device-credential header, each DiscountReasonDetails becomes its own element directly
 * under the root, with no wrapper element around the list. Callers add reasons to the live list
 * from getDiscountReasonDetails, since there is no list setter.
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
@Order(elements = { "deviceID", "transactionKey", "manifest", "discountReasonDetails", "developerID" })
@Root(name = "AddDiscountReason")
public class AddDiscountReason {

    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    // With inline set, each list item is written as a sibling element named discountReasonDetails
    // rather than inside a wrapper. required=true means a document with no such element does not
    // read back successfully.
    @ElementList(required = true, inline = true, entry = "discountReasonDetails")
    protected List<DiscountReasonDetails> discountReasonDetails;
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

    // Starts with an empty ArrayList when the field is null and returns the same list each time,
    // so callers add reasons with getDiscountReasonDetails().add(...).
    public List<DiscountReasonDetails> getDiscountReasonDetails() {
        if (discountReasonDetails == null) {
            discountReasonDetails = new ArrayList<DiscountReasonDetails>();
        }
        return discountReasonDetails;
    }

    public String getDeveloperID() {
        return developerID;
    }

    public void setDeveloperID(String value) {
        this.developerID = value;
    }

    // Each entry carries a single required reason string.
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements = {})
    public static class DiscountReasonDetails {

        @Element(required = true)
        protected String reason;

        public String getReason() {
            return reason;
        }

        public void setReason(String value) {
            this.reason = value;
        }

    }

}
