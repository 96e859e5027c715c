/*
 * Describes one product update as a tree of plain objects that the Simple framework maps to and
 * from XML. The outer class holds the product's scalar values and its nested tax, custom-field,
 * UPC and advanced-detail objects. The static inner classes model tax associations, category
 * links, modifier links and modifier options. Class-level Default annotations make every field an
 * optional element, and each class except AdvanceProductDetails marks one identifying field as
 * required. No collection has a setter: callers fill it through its getter, which creates the
 * backing list on first access and returns that same live list afterward.
 */
package com.norvivan.library.network.domain;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;

/**
 * Sets the order in which child elements are written. The names refer to the field names declared
 * below, so they must be kept in step whenever a field is added or renamed.
 */
@Order(
   elements={"productCode", "itemCommodityCode", "productName", "productDescription", "discountEligibility", "sizeWeight", "price", "taxRate", "taxDetails", "measurementUnit", "stockKeepingUnit", "url", "customProductField", "upcProductInfo", "productStatus", "advanceProductDetails", "productImage", "quantity", "quantityOperation", "inventoryTracking"}
)
@Default(required = false, value = DefaultType.FIELD)
public class UpdateProductInfo {

    // The product code is the one required element at this level, so Simple rejects the object
    // when it is written or read without it. Every other field may stay null, and a null optional
    // field is left out of the XML.
    @Element(required = true)
    protected String productCode;
    protected String itemCommodityCode;
    protected String productName;
    protected String productDescription;
    protected String discountEligibility;
    protected String sizeWeight;
    // Price is a BigDecimal, so a decimal amount such as 19.99 is carried exactly and never passes
    // through binary floating point.
    protected BigDecimal price;
    // The tax rate is kept as text, so nothing here parses, validates or rounds it; whatever
    // string the caller sets is what gets sent.
    protected String taxRate;
    // This list has no setter. It is filled only through getTaxDetails, which creates it on
    // demand.
    protected List<TaxDetails> taxDetails;
    protected String measurementUnit;
    protected String stockKeepingUnit;
    protected String url;
    protected List<CustomProductField> customProductField;
    protected UpcProductInfo upcProductInfo;
    protected String productStatus;
    // The advanced-details type is defined below. Leaving this field null omits the whole advanced
    // block from the output.
    protected AdvanceProductDetails advanceProductDetails;
    protected String productImage;
    // Like price, quantity is a BigDecimal, so a fractional value such as 2.5 survives the round
    // trip without loss. It is sent independently of quantityOperation; neither field requires the
    // other here.
    protected BigDecimal quantity;
    protected String quantityOperation;
    protected String inventoryTracking;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String value) {
        this.productCode = value;
    }

    public String getItemCommodityCode() {
        return itemCommodityCode;
    }

    public void setItemCommodityCode(String value) {
        this.itemCommodityCode = value;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String value) {
        this.productName = value;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String value) {
        this.productDescription = value;
    }

    public String getDiscountEligibility() {
        return discountEligibility;
    }

    public void setDiscountEligibility(String value) {
        this.discountEligibility = value;
    }

    public String getSizeWeight() {
        return sizeWeight;
    }

    public void setSizeWeight(String value) {
        this.sizeWeight = value;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal value) {
        this.price = value;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(String value) {
        this.taxRate = value;
    }

    // Returns the live backing list and creates an empty ArrayList the first time it is called.
    // Adding to the returned list is the only way to attach tax entries, and later calls return
    // the same instance. For example, two calls to getTaxDetails().add(...) leave a list of size
    // 2, written in insertion order.
    public List<TaxDetails> getTaxDetails() {
        if (taxDetails == null) {
            taxDetails = new ArrayList<TaxDetails>();
        }
        return this.taxDetails;
    }

    public String getMeasurementUnit() {
        return measurementUnit;
    }

    public void setMeasurementUnit(String value) {
        this.measurementUnit = value;
    }

    public String getStockKeepingUnit() {
        return stockKeepingUnit;
    }

    public void setStockKeepingUnit(String value) {
        this.stockKeepingUnit = value;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String value) {
        this.url = value;
    }

    // Follows the same lazy pattern as getTaxDetails. Calling it even once turns a null field into
    // an empty list, which then stays attached to this object.
    public List<CustomProductField> getCustomProductField() {
        if (customProductField == null) {
            customProductField = new ArrayList<CustomProductField>();
        }
        return this.customProductField;
    }

    public UpcProductInfo getUpcProductInfo() {
        return upcProductInfo;
    }

    public void setUpcProductInfo(UpcProductInfo value) {
        this.upcProductInfo = value;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(String value) {
        this.productStatus = value;
    }

    public AdvanceProductDetails getAdvanceProductDetails() {
        return advanceProductDetails;
    }

    public void setAdvanceProductDetails(AdvanceProductDetails value) {
        this.advanceProductDetails = value;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String value) {
        this.productImage = value;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal value) {
        this.quantity = value;
    }

    public String getQuantityOperation() {
        return quantityOperation;
    }

    public void setQuantityOperation(String value) {
        this.quantityOperation = value;
    }

    public String getInventoryTracking() {
        return inventoryTracking;
    }

    public void setInventoryTracking(String value) {
        this.inventoryTracking = value;
    }

    // One tax association for the product, written as taxCategory and then associationStatus. The
    // category is required and the status may be omitted.
    @Order(
            elements={"taxCategory", "associationStatus"}
    )
    @Default(required = false, value = DefaultType.FIELD)
    public static class TaxDetails {
        @Element(required = true)
        protected String taxCategory;
        protected String associationStatus;

        public String getTaxCategory() {
            return taxCategory;
        }

        public void setTaxCategory(String value) {
            this.taxCategory = value;
        }

        public String getAssociationStatus() {
            return associationStatus;
        }

        public void setAssociationStatus(String value) {
            this.associationStatus = value;
        }
    }
    // Groups the category links and modifier links. Both lists use the lazy getter pattern and
    // have no setters, so a new instance has nothing to write until entries are added.
    @Order(
            elements={"categoryDetails", "modifierDetails"}
    )
    @Default(required = false, value = DefaultType.FIELD)
    public static class AdvanceProductDetails {

        protected List<CategoryDetails> categoryDetails;
        protected List<ModifierDetails> modifierDetails;

        public List<CategoryDetails> getCategoryDetails() {
            if (categoryDetails == null) {
                categoryDetails = new ArrayList<AdvanceProductDetails.CategoryDetails>();
            }
            return this.categoryDetails;
        }

        public List<ModifierDetails> getModifierDetails() {
            if (modifierDetails == null) {
                modifierDetails = new ArrayList<AdvanceProductDetails.ModifierDetails>();
            }
            return this.modifierDetails;
        }

        // The empty Order list imposes no explicit element sequence here, unlike the sibling
        // classes, but categoryCode is still required.
        @Order(
            elements={}
        )
        @Default(required = false, value = DefaultType.FIELD)
        public static class CategoryDetails {
            @Element(required = true)
            protected String categoryCode;
            protected String associationStatus;

            public String getCategoryCode() {
                return categoryCode;
            }

            public void setCategoryCode(String value) {
                this.categoryCode = value;
            }

            public String getAssociationStatus() {
                return associationStatus;
            }

            public void setAssociationStatus(String value) {
                this.associationStatus = value;
            }
        }

        // Refers to a modifier by its required code. Unlike a category link, it carries its own
        // option list one level deeper.
        @Order(
                elements={"modifierCode", "modifierDefault", "modifierNoPrice", "associationStatus", "modifierOptionDetails"}
        )
        @Default(required = false, value = DefaultType.FIELD)
        public static class ModifierDetails {
            @Element(required = true)
            protected String modifierCode;
            protected String modifierDefault;
            protected String modifierNoPrice;
            protected String associationStatus;
            protected List<ModifierOptionDetails> modifierOptionDetails;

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

            public String getModifierNoPrice() {
                return modifierNoPrice;
            }

            public void setModifierNoPrice(String value) {
                this.modifierNoPrice = value;
            }

            public String getAssociationStatus() {
                return associationStatus;
            }

            public void setAssociationStatus(String value) {
                this.associationStatus = value;
            }

            // Created lazily like the other lists. Each ModifierDetails instance owns a separate
            // list, so options added here belong to this modifier entry alone.
            public List<ModifierOptionDetails> getModifierOptionDetails() {
                if (modifierOptionDetails == null) {
                    modifierOptionDetails = new ArrayList<AdvanceProductDetails.ModifierDetails.ModifierOptionDetails>();
                }
                return this.modifierOptionDetails;
            }

            // One option under a linked modifier, identified by its required name. The default and
            // no-price values are plain strings and are passed through unchanged.
            @Order(
                    elements={"modifierOptionName", "modifierOptionDefault", "modifierOptionNoPrice"}
            )
            @Default(required = false, value = DefaultType.FIELD)
            public static class ModifierOptionDetails {

                @Element(required = true)
                protected String modifierOptionName;
                protected String modifierOptionDefault;
                protected String modifierOptionNoPrice;

                public String getModifierOptionName() {
                    return modifierOptionName;
                }

                public void setModifierOptionName(String value) {
                    this.modifierOptionName = value;
                }

                public String getModifierOptionDefault() {
                    return modifierOptionDefault;
                }

                public void setModifierOptionDefault(String value) {
                    this.modifierOptionDefault = value;
                }

                public String getModifierOptionNoPrice() {
                    return modifierOptionNoPrice;
                }

                public void setModifierOptionNoPrice(String value) {
                    this.modifierOptionNoPrice = value;
                }
            }
        }
    }
}
