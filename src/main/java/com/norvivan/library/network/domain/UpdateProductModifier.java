/*
 * Builds the request that updates one or more product modifiers, which Simple writes under the
 * root element UpdateProductModifier. The top-level fields carry the device ID, transaction key,
 * manifest and developer ID. Each modifierDetails entry defines one modifier together with its
 * nested options. At the top level only deviceID and the modifier list are required, and since the
 * list has no setter it must be filled through getModifierDetails.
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
 * Names the root element of the serialized document. The Order below puts deviceID first and
 * developerID last, with the repeated modifier entries between them.
 */
@Root(name = "UpdateProductModifier")
@Order(
        elements={"deviceID", "transactionKey", "manifest", "modifierDetails", "developerID"}
)
@Default(required = false, value = DefaultType.FIELD)
public class UpdateProductModifier {

        // This is the one required scalar at the top level; the transaction key, manifest and
        // developer ID may each be left null and are then omitted.
        @Element(required = true)
        protected String deviceID;
        protected String transactionKey;
        protected String manifest;
        // Inline means each list item is written directly inside the root as a repeated
        // modifierDetails element, with no wrapping list element. Required means the field must
        // not be null when it is written, and calling the lazy getter once guarantees that.
        @ElementList(required = true, inline = true, entry = "modifierDetails")
        protected List<ModifierDetails> modifierDetails;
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

    // Creating the list on first access lets callers add entries without a setter. Because the
    // list is required, this getter should be called at least once before the request is
    // serialized.
    public List<ModifierDetails> getModifierDetails() {
        if (modifierDetails == null) {
            modifierDetails = new ArrayList<ModifierDetails>();
        }
        return this.modifierDetails;
    }

    public String getDeveloperID() {
        return developerID;
    }

    public void setDeveloperID(String value) {
        this.developerID = value;
    }

    // A full modifier definition with name, description, price and status, unlike the link-only
    // ModifierDetails nested in UpdateProductInfo. Only modifierCode is required.
    @Order(
            elements={"modifierCode", "modifierName", "modifierDescription", "modifierPrice", "modifierStatus", "modifierOptionDetails"}
    )
    @Default(required = false, value = DefaultType.FIELD)
    public static class ModifierDetails {

        @Element(required = true)
        protected String modifierCode;
        protected String modifierName;
        protected String modifierDescription;
        // The price is held as an exact BigDecimal, so a value such as 0.50 keeps its scale of 2
        // and its text form when written.
        protected BigDecimal modifierPrice;
        protected String modifierStatus;
        protected List<ModifierOptionDetails> modifierOptionDetails;

        public String getModifierCode() {
            return modifierCode;
        }

        public void setModifierCode(String value) {
            this.modifierCode = value;
        }

        public String getModifierName() {
            return modifierName;
        }

        public void setModifierName(String value) {
            this.modifierName = value;
        }

        public String getModifierDescription() {
            return modifierDescription;
        }

        public void setModifierDescription(String value) {
            this.modifierDescription = value;
        }

        public BigDecimal getModifierPrice() {
            return modifierPrice;
        }

        public void setModifierPrice(BigDecimal value) {
            this.modifierPrice = value;
        }

        public String getModifierStatus() {
            return modifierStatus;
        }

        public void setModifierStatus(String value) {
            this.modifierStatus = value;
        }

        // Lazily created, and owned by this modifier entry only. Options added to one
        // ModifierDetails do not appear under any other.
        public List<ModifierOptionDetails> getModifierOptionDetails() {
            if (modifierOptionDetails == null) {
                modifierOptionDetails = new ArrayList<ModifierDetails.ModifierOptionDetails>();
            }
            return this.modifierOptionDetails;
        }

        // One selectable option of the modifier, keyed by its required name. It carries its own
        // optional price and status alongside the parent modifier's.
        @Order(
                elements={"modifierOptionName", "modifierOptionValue", "modifierOptionDescription", "modifierOptionPrice", "modifierOptionStatus"}
        )
        @Default(required = false, value = DefaultType.FIELD)
        public static class ModifierOptionDetails {

            @Element(required = true)
            protected String modifierOptionName;
            protected String modifierOptionValue;
            protected String modifierOptionDescription;
            protected BigDecimal modifierOptionPrice;
            protected String modifierOptionStatus;

            public String getModifierOptionName() {
                return modifierOptionName;
            }

            public void setModifierOptionName(String value) {
                this.modifierOptionName = value;
            }

            public String getModifierOptionValue() {
                return modifierOptionValue;
            }

            public void setModifierOptionValue(String value) {
                this.modifierOptionValue = value;
            }

            public String getModifierOptionDescription() {
                return modifierOptionDescription;
            }

            public void setModifierOptionDescription(String value) {
                this.modifierOptionDescription = value;
            }

            public BigDecimal getModifierOptionPrice() {
                return modifierOptionPrice;
            }

            public void setModifierOptionPrice(BigDecimal value) {
                this.modifierOptionPrice = value;
            }

            public String getModifierOptionStatus() {
                return modifierOptionStatus;
            }

            public void setModifierOptionStatus(String value) {
                this.modifierOptionStatus = value;
            }

        }

    }
}
