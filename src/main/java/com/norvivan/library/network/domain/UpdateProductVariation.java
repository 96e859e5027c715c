/*
 * Builds the request that updates one or more product variations, which Simple writes under the
 * root element UpdateProductVariation. The top-level fields carry the device ID, transaction key,
 * manifest and developer ID. Each variationDetails entry describes one variation's name, SKU,
 * price, inventory and status, plus its nested options. At the top level only deviceID and the
 * variation list are required, and the list is filled through its lazy getter because it has no
 * setter.
 */
package com.norvivan.library.network.domain;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Names the root element of the serialized document. The Order below places the repeated variation
 * entries between manifest and developerID.
 */
@Root(name = "UpdateProductVariation")
@Order(
        elements={"deviceID", "transactionKey", "manifest", "variationDetails", "developerID"}
)
@Default(required = false, value = DefaultType.FIELD)
public class UpdateProductVariation {

        // This is the one required scalar at the top level. The transaction key, manifest and
        // developer ID are optional and are omitted when null.
        @Element(required = true)
        protected String deviceID;
        protected String transactionKey;
        protected String manifest;
        // Each list item is written inline as its own variationDetails element directly under the
        // root, with no wrapper element. Because the list is required, it must be non-null when
        // written.
        @ElementList(required = true, inline = true, entry = "variationDetails")
        protected List<VariationDetails> variationDetails;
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

    // Creates the list on first call and returns the same live instance afterward. Call it at
    // least once before serializing so that the required list is not null.
    public List<VariationDetails> getVariationDetails() {
        if (variationDetails == null) {
            variationDetails = new ArrayList<VariationDetails>();
        }
        return this.variationDetails;
    }

    public String getDeveloperID() {
        return developerID;
    }

    public void setDeveloperID(String value) {
        this.developerID = value;
    }

    // Describes one variation. Only variationCode is required; every other value, including price
    // and inventory, is optional and is omitted when null.
    @Order(
            elements={"variationCode", "variationName", "variationDescription", "variationSKU", "variationPrice", "variationInventoryID", "availableInventory", "availableInventoryOperation", "inventoryTracking", "variationStatus", "variationOptionDetails"}
    )
    @Default(required = false, value = DefaultType.FIELD)
    public static class VariationDetails {
        @Element(required = true)
        protected String variationCode;
        protected String variationName;
        protected String variationDescription;
        protected String variationSKU;
        // The price is an exact BigDecimal, so a value such as 12.40 keeps both of its decimal
        // places when written.
        protected BigDecimal variationPrice;
        protected String variationInventoryID;
        // Available inventory is also a BigDecimal. It is sent independently of the operation
        // string that follows, and neither field requires the other here.
        protected BigDecimal availableInventory;
        protected String availableInventoryOperation;
        protected String inventoryTracking;
        protected String variationStatus;
        // This list has no setter. It is filled only through getVariationOptionDetails.
        protected List<VariationOptionDetails> variationOptionDetails;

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

        // Lazily creates this variation's own option list. Each VariationDetails instance holds a
        // separate list, and entries are written in insertion order.
        public List<VariationOptionDetails> getVariationOptionDetails() {
            if (variationOptionDetails == null) {
                variationOptionDetails = new ArrayList<VariationDetails.VariationOptionDetails>();
            }
            return this.variationOptionDetails;
        }

        // The empty Order list imposes no explicit element sequence for options. Only the option
        // name is required.
        @Order(
                elements={}
        )
        @Default(required = false, value = DefaultType.FIELD)
        public static class VariationOptionDetails {

            @Element(required = true)
            protected String variationOptionName;
            protected String variationOptionValue;
            protected String variationOptionDescription;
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
