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
 * Java class define request structure XML add product modifier service (AddProductModifier)
 */
@Root(name = "AddProductModifier")
@Default(value = DefaultType.FIELD, required = false)
@Order(elements = {"deviceID", "transactionKey", "manifest", "modifierDetails", "developerID"})
public class AddProductModifier {

    // deviceID and modifierDetails are required; transactionKey, manifest and developerID may stay
    // null.
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    // This field has no setter; modifiers are added to the list returned by getModifierDetails.
    @ElementList(required = true, inline = true, entry = "modifierDetails")
    protected List<ModifierDetails> modifierDetails;
    protected String developerID;

    /**
     * @return Possible object is {@link String }
     */
    public String getDeviceID() {
        return deviceID;
    }

    /**
     * @param value allowed object is {@link String }
     */
    public void setDeviceID(String value) {
        this.deviceID = value;
    }

    /**
     * @return Possible object is {@link String }
     */
    public String getTransactionKey() {
        return transactionKey;
    }

    /**
     * @param value allowed object is {@link String }
     */
    public void setTransactionKey(String value) {
        this.transactionKey = value;
    }

    /**
     * @return Possible object is {@link String }
     */
    public String getManifest() {
        return manifest;
    }

    /**
     * @param value allowed object is {@link String }
     */
    public void setManifest(String value) {
        this.manifest = value;
    }

    /**
     * Gets the value of the modifierDetails property.
     */
    public List<ModifierDetails> getModifierDetails() {
        // The list is created on first call and returned live, so the required field is non-null
        // once this has been called.
        if (this.modifierDetails == null) {
            this.modifierDetails = (new ArrayList<ModifierDetails>());
        }
        return this.modifierDetails;
    }

    /**
     * @return Possible object is {@link String }
     */
    public String getDeveloperID() {
        return developerID;
    }

    /**
     * @param value allowed object is {@link String }
     */
    public void setDeveloperID(String value) {
        this.developerID = value;
    }


    /**
     * Java class define data of modifierDetails request XML from add product modifier service
     * (ModifierDetails)
     */
    @Default(value = DefaultType.FIELD, required = false)
    @Order(elements = {"modifierName", "modifierDescription", "modifierPrice", "modifierStatus",
            "modifierOptionDetails"})
    public static class ModifierDetails {

        // Only modifierName is required. The class @Order fixes the written sequence name,
        // description, price, status, options, and each name in it must match a field name here.
        @Element(required = true)
        protected String modifierName;
        protected String modifierDescription;
        // A BigDecimal keeps a decimal amount exact, where a double could not. Leaving it null
        // leaves it optional.
        protected BigDecimal modifierPrice;
        protected String modifierStatus;
        protected List<ModifierOptionDetails> modifierOptionDetails;

        /**
         * @return Possible object is {@link String }
         */
        public String getModifierName() {
            return modifierName;
        }

        /**
         * @param value allowed object is {@link String }
         */
        public void setModifierName(String value) {
            this.modifierName = value;
        }

        /**
         * @return Possible object is {@link String }
         */
        public String getModifierDescription() {
            return modifierDescription;
        }

        /**
         * @param value allowed object is {@link String }
         */
        public void setModifierDescription(String value) {
            this.modifierDescription = value;
        }

        /**
         * @return Possible object is {@link BigDecimal }
         */
        public BigDecimal getModifierPrice() {
            return modifierPrice;
        }

        /**
         * @param value allowed object is {@link BigDecimal }
         */
        public void setModifierPrice(BigDecimal value) {
            this.modifierPrice = value;
        }

        /**
         * @return Possible object is {@link String }
         */
        public String getModifierStatus() {
            return modifierStatus;
        }

        /**
         * @param value allowed object is {@link String }
         */
        public void setModifierStatus(String value) {
            this.modifierStatus = value;
        }

        /**
         * @return Possible object is {@link
         * AddProductModifier.ModifierDetails.ModifierOptionDetails }
         */
        public List<ModifierOptionDetails> getModifierOptionDetails() {
            // The nested option list is created on first call and returned live. Options are added
            // through it, since no setter exists.
            if (this.modifierOptionDetails == null) {
                this.modifierOptionDetails =
                        (new ArrayList<ModifierOptionDetails>());
            }
            return this.modifierOptionDetails;
        }


        /**
         * Java class define data of modifierOptionDetails request XML from add product modifier service
         * (ModifierOptionDetails)
         */
        @Default(value = DefaultType.FIELD, required = false)
        @Order(elements = {"modifierOptionName", "modifierOptionValue",
                "modifierOptionDescription", "modifierOptionPrice", "modifierOptionStatus"})
        public static class ModifierOptionDetails {

            // In each option only modifierOptionName is required. Order follows the nested @Order,
            // whose names must match these fields.
            @Element(required = true)
            protected String modifierOptionName;
            protected String modifierOptionValue;
            protected String modifierOptionDescription;
            // Like modifierPrice, this is a BigDecimal and stays null unless set.
            protected BigDecimal modifierOptionPrice;
            protected String modifierOptionStatus;

            /**
             * @return Possible object is {@link String }
             */
            public String getModifierOptionName() {
                return modifierOptionName;
            }

            /**
             * @param value allowed object is {@link String }
             */
            public void setModifierOptionName(String value) {
                this.modifierOptionName = value;
            }

            /**
             * @return Possible object is {@link String }
             */
            public String getModifierOptionValue() {
                return modifierOptionValue;
            }

            /**
             * @param value allowed object is {@link String }
             */
            public void setModifierOptionValue(String value) {
                this.modifierOptionValue = value;
            }

            /**
             * @return Possible object is {@link String }
             */
            public String getModifierOptionDescription() {
                return modifierOptionDescription;
            }

            /**
             * @param value allowed object is {@link String }
             */
            public void setModifierOptionDescription(String value) {
                this.modifierOptionDescription = value;
            }

            /**
             * @return Possible object is {@link BigDecimal }
             */
            public BigDecimal getModifierOptionPrice() {
                return modifierOptionPrice;
            }

            /**
             * @param value allowed object is {@link BigDecimal }
             */
            public void setModifierOptionPrice(BigDecimal value) {
                this.modifierOptionPrice = value;
            }

            /**
             * @return Possible object is {@link String }
             */
            public String getModifierOptionStatus() {
                return modifierOptionStatus;
            }

            /**
             * @param value allowed object is {@link String }
             */
            public void setModifierOptionStatus(String value) {
                this.modifierOptionStatus = value;
            }
        }
    }

}
