/*
 * Builds the UpdateProductVariation request, which carries per-variation updates such as an
 * inventory quantity and how to apply it. It does not extend BaseRequest and declares its own
 * developerID element. The constructor fills the device ID and transaction key from the
 * authentication data and takes a list of VariationDetails; manifest and developerID stay null
 * until their setters are called. Each VariationDetails is written inline and may hold inline
 * VariationOptionDetails children.
 */
package com.norvivan.library.legacy.data.api.request.product.variation;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = UpdateProductVariationRequest.TAG)
@Order(elements = {
        "deviceID",
        "transactionKey",
        "manifest",
        "variationDetails",
        "developerID"
})
public class UpdateProductVariationRequest {

    public static final String TAG = "UpdateProductVariation";

    // The only top-level element marked required.
    @Element(required = true)
    protected String deviceID;

    @Element(required = false)
    protected String transactionKey;

    @Element(required = false)
    protected String manifest;

    // Inline with required=false: each entry becomes its own child of the root, and a null list
    // writes no entries.
    @ElementList(inline = true, required = false)
    protected List<VariationDetails> variationDetails;

    // The constructor does not set this; only setDeveloperID fills it, and while it is null it is
    // left out.
    @Element(required = false)
    protected String developerID;

    // Keeps the caller's list itself. A null list is allowed and is replaced by an empty one on
    // the first getVariationDetails call.
    public UpdateProductVariationRequest(AuthenticationData authData, List<VariationDetails> variationDetails) {
        super();
        this.deviceID = authData.getDeviceID();
        this.transactionKey = authData.getTransactionKey();

        this.variationDetails = variationDetails;
    }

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

    // Creates the list on first use, so callers can always add to the returned list and the
    // request then serializes whatever was added.
    public List<VariationDetails> getVariationDetails() {
        if (variationDetails == null) {
            variationDetails = new ArrayList<>();
        }
        return variationDetails;
    }

    public String getDeveloperID() {
        return developerID;
    }

    public void setDeveloperID(String value) {
        this.developerID = value;
    }


    // Child order for each variation entry; only variationCode is required, and the option details
    // go last.
    @Order(elements = {
            "variationCode",
            "variationName",
            "variationDescription",
            "variationSKU",
            "variationPrice",
            "variationInventoryID",
            "availableInventory",
            "availableInventoryOperation",
            "inventoryTracking",
            "variationStatus",
            "variationOptionDetails"
    })
    public static class VariationDetails {
        @Element(required = true)
        protected String variationCode;
        @Element(required = false)
        protected String variationName;
        @Element(required = false)
        protected String variationDescription;
        @Element(required = false)
        protected String variationSKU;
        @Element(required = false)
        protected BigDecimal variationPrice;
        @Element(required = false)
        protected String variationInventoryID;
        // Built from an Integer through BigDecimal.valueOf, so it holds a whole number with scale
        // 0.
        @Element(required = false)
        protected BigDecimal availableInventory;
        // Stored verbatim from the constructor's operation argument; this class does not check its
        // value.
        @Element(required = false)
        protected String availableInventoryOperation;
        @Element(required = false)
        protected String inventoryTracking;
        @Element(required = false)
        protected String variationStatus;
        @ElementList(inline = true, required = false)
        protected List<VariationOptionDetails> variationOptionDetails;

        // Fills only the code, quantity and operation; every other field stays null and, being
        // optional, is omitted when written. For (12L, 5, op) the code becomes "12" and
        // availableInventory becomes 5. A null variationCode becomes the string "null", while a
        // null quantity throws NullPointerException on unboxing.
        public VariationDetails(Long variationCode, Integer variationQuantity, String operation){
            super();
            this.variationCode = String.valueOf(variationCode);
            this.availableInventory = BigDecimal.valueOf(variationQuantity);
            this.availableInventoryOperation = operation;
        }
        public String getVariationCode() {
            return variationCode;
        }

        public void setVariationCode(String value) {
            this.variationCode = value;
        }

        public String getVariationName() {
            return variationName;
        }

        public void setVariationName(String value) {
            this.variationName = value;
        }

        public String getVariationDescription() {
            return variationDescription;
        }

        public void setVariationDescription(String value) {
            this.variationDescription = value;
        }

        public String getVariationSKU() {
            return variationSKU;
        }

        public void setVariationSKU(String value) {
            this.variationSKU = value;
        }

        public BigDecimal getVariationPrice() {
            return variationPrice;
        }

        public void setVariationPrice(BigDecimal value) {
            this.variationPrice = value;
        }

        public String getVariationInventoryID() {
            return variationInventoryID;
        }

        public void setVariationInventoryID(String value) {
            this.variationInventoryID = value;
        }

        public BigDecimal getAvailableInventory() {
            return availableInventory;
        }

        public void setAvailableInventory(BigDecimal value) {
            this.availableInventory = value;
        }

        public String getAvailableInventoryOperation() {
            return availableInventoryOperation;
        }

        public void setAvailableInventoryOperation(String value) {
            this.availableInventoryOperation = value;
        }

        public String getInventoryTracking() {
            return inventoryTracking;
        }

        public void setInventoryTracking(String value) {
            this.inventoryTracking = value;
        }

        public String getVariationStatus() {
            return variationStatus;
        }

        public void setVariationStatus(String value) {
            this.variationStatus = value;
        }

        // Same lazy creation as getVariationDetails, so option entries can be appended to the
        // returned list.
        public List<VariationOptionDetails> getVariationOptionDetails() {
            if (variationOptionDetails == null) {
                variationOptionDetails = new ArrayList<>();
            }
            return variationOptionDetails;
        }

        // Has no explicit constructor, so it is built with the default one and filled through
        // setters; only variationOptionName is a required element.
        @Order(elements = {})
        public static class VariationOptionDetails {
            @Element(required = true)
            protected String variationOptionName;
            @Element(required = false)
            protected String variationOptionValue;
            @Element(required = false)
            protected String variationOptionDescription;
            @Element(required = false)
            protected String variationOptionStatus;

            public String getVariationOptionName() {
                return variationOptionName;
            }

            public void setVariationOptionName(String value) {
                this.variationOptionName = value;
            }

            public String getVariationOptionValue() {
                return variationOptionValue;
            }

            public void setVariationOptionValue(String value) {
                this.variationOptionValue = value;
            }

            public String getVariationOptionDescription() {
                return variationOptionDescription;
            }

            public void setVariationOptionDescription(String value) {
                this.variationOptionDescription = value;
            }

            public String getVariationOptionStatus() {
                return variationOptionStatus;
            }

            public void setVariationOptionStatus(String value) {
                this.variationOptionStatus = value;
            }
        }
    }
}
