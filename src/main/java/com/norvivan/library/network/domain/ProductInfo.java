package com.norvivan.library.network.domain;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;

/**
 * This class defines method to create unique product.
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"productCode", "itemCommodityCode", "productName",
        "productDescription", "discountEligibility", "sizeWeight", "price",
        "taxRate", "taxDetails", "measurementUnit", "stockKeepingUnit", "url",
        "customProductField", "upcProductInfo", "productStatus",
        "advanceProductDetails", "productImage", "quantity", "inventoryTracking"})
public class ProductInfo {

    // productCode is the only required field of ProductInfo, and writing a product with it null
    // fails. Every other field is optional and is dropped when null.
    @Element(required = true)
    protected String productCode;
    protected String itemCommodityCode;
    protected String productName;
    protected String productDescription;
    protected String discountEligibility;
    protected String sizeWeight;
    // price is a BigDecimal but taxRate is a String, so no arithmetic happens between them here.
    // The rate is written exactly as the caller gave it.
    protected BigDecimal price;
    protected String taxRate;
    // The element type resolves to the nested ProductInfo.TaxDetails declared at the end of this
    // file. That nested class takes precedence over any package-level class of the same name. The
    // list is created only by getTaxDetails.
    protected List<TaxDetails> taxDetails;
    protected String measurementUnit;
    protected String stockKeepingUnit;
    protected String url;
    // The list is created lazily, like taxDetails. The single upcProductInfo object below it has a
    // setter instead.
    protected List<CustomProductField> customProductField;
    protected UpcProductInfo upcProductInfo;
    protected String productStatus;
    // This resolves to the nested static class below, which in turn holds the category and
    // modifier lists.
    protected AdvanceProductDetails advanceProductDetails;
    protected String productImage;
    // quantity is a BigDecimal rather than an integer, so a fractional value such as 1.5 can be
    // sent. Nothing here rejects zero or negative values.
    protected BigDecimal quantity;
    protected String inventoryTracking;

    /**
     * Gets the value of the productCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getProductCode() {
        return productCode;
    }

    /**
     * Sets the value of the productCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setProductCode(String value) {
        this.productCode = value;
    }

    /**
     * Gets the value of the itemCommodityCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getItemCommodityCode() {
        return itemCommodityCode;
    }

    /**
     * Sets the value of the itemCommodityCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setItemCommodityCode(String value) {
        this.itemCommodityCode = value;
    }

    /**
     * Gets the value of the productName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getProductName() {
        return productName;
    }

    /**
     * Sets the value of the productName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setProductName(String value) {
        this.productName = value;
    }

    /**
     * Gets the value of the productDescription property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getProductDescription() {
        return productDescription;
    }

    /**
     * Sets the value of the productDescription property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setProductDescription(String value) {
        this.productDescription = value;
    }

    /**
     * Gets the value of the discountEligibility property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDiscountEligibility() {
        return discountEligibility;
    }

    /**
     * Sets the value of the discountEligibility property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDiscountEligibility(String value) {
        this.discountEligibility = value;
    }

    /**
     * Gets the value of the sizeWeight property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSizeWeight() {
        return sizeWeight;
    }

    /**
     * Sets the value of the sizeWeight property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSizeWeight(String value) {
        this.sizeWeight = value;
    }

    /**
     * Gets the value of the price property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getPrice() {
        return price;
    }

    /**
     * Sets the value of the price property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setPrice(BigDecimal value) {
        this.price = value;
    }

    /**
     * Gets the value of the taxRate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTaxRate() {
        return taxRate;
    }

    /**
     * Sets the value of the taxRate property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTaxRate(String value) {
        this.taxRate = value;
    }

    /**
     * Gets the value of the taxDetails property.
     *
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
     * This is why there is not a <CODE>set</CODE> method for the taxDetails property.
     *
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTaxDetails().add(newItem);
     * </pre>
     *to the {@link ProductInfo.TaxDetails }
     *
     */
    public List<TaxDetails> getTaxDetails() {
        // The first call turns null into an empty list and keeps it. From then on, serialization
        // sees an empty taxDetails list instead of a null field.
        if (taxDetails == null) {
            taxDetails = new ArrayList<>();
        }
        return this.taxDetails;
    }

    /**
     * Gets the value of the measurementUnit property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getMeasurementUnit() {
        return measurementUnit;
    }

    /**
     * Sets the value of the measurementUnit property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMeasurementUnit(String value) {
        this.measurementUnit = value;
    }

    /**
     * Gets the value of the stockKeepingUnit property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getStockKeepingUnit() {
        return stockKeepingUnit;
    }

    /**
     * Sets the value of the stockKeepingUnit property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setStockKeepingUnit(String value) {
        this.stockKeepingUnit = value;
    }

    /**
     * Gets the value of the url property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUrl() {
        return url;
    }

    /**
     * Sets the value of the url property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUrl(String value) {
        this.url = value;
    }

    /**
     * Gets the value of the customProductField property.
     *
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
     * This is why there is not a <CODE>set</CODE> method for the customProductField property.
     *
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCustomProductField().add(newItem);
     * </pre>
     *to the {@link CustomProductField }
     *
     */
    public List<CustomProductField> getCustomProductField() {
        // This is the same lazy creation as getTaxDetails, and the returned list is the field
        // itself.
        if (customProductField == null) {
            customProductField = new ArrayList<>();
        }
        return this.customProductField;
    }

    /**
     * Gets the value of the upcProductInfo property.
     *
     * @return possible object is
     * {@link UpcProductInfo }
     */
    public UpcProductInfo getUpcProductInfo() {
        return upcProductInfo;
    }

    /**
     * Sets the value of the upcProductInfo property.
     *
     * @param value allowed object is
     *              {@link UpcProductInfo }
     */
    public void setUpcProductInfo(UpcProductInfo value) {
        this.upcProductInfo = value;
    }

    /**
     * Gets the value of the productStatus property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getProductStatus() {
        return productStatus;
    }

    /**
     * Sets the value of the productStatus property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setProductStatus(String value) {
        this.productStatus = value;
    }

    /**
     * Gets the value of the advanceProductDetails property.
     *
     * @return possible object is
     * {@link AdvanceProductDetails }
     */
    public AdvanceProductDetails getAdvanceProductDetails() {
        return advanceProductDetails;
    }

    /**
     * Sets the value of the advanceProductDetails property.
     *
     * @param value allowed object is
     *              {@link AdvanceProductDetails }
     */
    public void setAdvanceProductDetails(AdvanceProductDetails value) {
        this.advanceProductDetails = value;
    }

    /**
     * Gets the value of the productImage property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getProductImage() {
        return productImage;
    }

    /**
     * Sets the value of the productImage property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setProductImage(String value) {
        this.productImage = value;
    }

    /**
     * Gets the value of the quantity property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getQuantity() {
        return quantity;
    }

    /**
     * Sets the value of the quantity property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setQuantity(BigDecimal value) {
        this.quantity = value;
    }

    /**
     * Gets the value of the inventoryTracking property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getInventoryTracking() {
        return inventoryTracking;
    }

    /**
     * Sets the value of the inventoryTracking property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setInventoryTracking(String value) {
        this.inventoryTracking = value;
    }

    // This class is static, so it can be built without a ProductInfo instance. Its two lists are
    // optional and, like the outer lists, are created only on the first getter call.
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements = {"categoryDetails", "modifierDetails"})
    public static class AdvanceProductDetails {

        protected List<CategoryDetails> categoryDetails;
        protected List<ModifierDetails> modifierDetails;

        /**
         * Gets the value of the categoryDetails property.
         *
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside this object.
         * This is why there is not a <CODE>set</CODE> method for the categoryDetails property.
         *
         * For example, to add a new item, do as follows:
         * <pre>
         *    getCategoryDetails().add(newItem);
         * </pre>
         *to the {@link AdvanceProductDetails.CategoryDetails }
         *
         */
        public List<CategoryDetails> getCategoryDetails() {
            // Reading categories through this getter creates an empty list if none existed.
            if (categoryDetails == null) {
                categoryDetails = new ArrayList<>();
            }
            return this.categoryDetails;
        }

        /**
         * Gets the value of the modifierDetails property.
         *
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside this object.
         * This is why there is not a <CODE>set</CODE> method for the modifierDetails property.
         *
         * For example, to add a new item, do as follows:
         * <pre>
         *    getModifierDetails().add(newItem);
         * </pre>
         *to the {@link AdvanceProductDetails.ModifierDetails }
         *
         */
        public List<ModifierDetails> getModifierDetails() {
            if (modifierDetails == null) {
                modifierDetails = new ArrayList<>();
            }
            return this.modifierDetails;
        }

        // Each category entry holds a single required categoryCode, so writing an entry with a
        // null code fails.
        @Default(required = false, value = DefaultType.FIELD)
        @Order(elements = {"categoryCode"})
        public static class CategoryDetails {

            @Element(required = true)
            protected String categoryCode;

            /**
             * Gets the value of the categoryCode property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getCategoryCode() {
                return categoryCode;
            }

            /**
             * Sets the value of the categoryCode property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setCategoryCode(String value) {
                this.categoryCode = value;
            }
        }

        // This describes one modifier of the product. modifierCode is required; the two other
        // strings and the option list are optional.
        @Default(required = false, value = DefaultType.FIELD)
        @Order(elements = {"modifierCode", "modifierDefault", "modifierNoPrice", "modifierOptionDetails"})
        public static class ModifierDetails {

            @Element(required = true)
            protected String modifierCode;
            protected String modifierDefault;
            // modifierDefault and modifierNoPrice are free strings, and this class does not
            // restrict them to any set of values.
            protected String modifierNoPrice;
            protected List<ModifierOptionDetails> modifierOptionDetails;

            /**
             * Gets the value of the modifierCode property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getModifierCode() {
                return modifierCode;
            }

            /**
             * Sets the value of the modifierCode property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setModifierCode(String value) {
                this.modifierCode = value;
            }

            /**
             * Gets the value of the modifierDefault property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getModifierDefault() {
                return modifierDefault;
            }

            /**
             * Sets the value of the modifierDefault property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setModifierDefault(String value) {
                this.modifierDefault = value;
            }

            /**
             * Gets the value of the modifierNoPrice property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getModifierNoPrice() {
                return modifierNoPrice;
            }

            /**
             * Sets the value of the modifierNoPrice property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setModifierNoPrice(String value) {
                this.modifierNoPrice = value;
            }

            /**
             * Gets the value of the modifierOptionDetails property.
             *
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside this object.
             * This is why there is not a <CODE>set</CODE> method for the modifierOptionDetails property.
             *
             * For example, to add a new item, do as follows:
             * <pre>
             *    getModifierOptionDetails().add(newItem);
             * </pre>
             *to the {@link AdvanceProductDetails.ModifierDetails.ModifierOptionDetails }
             *
             */
            public List<ModifierOptionDetails> getModifierOptionDetails() {
                // The options list stays null until this getter runs. A modifier whose options
                // were never requested therefore writes no modifierOptionDetails.
                if (modifierOptionDetails == null) {
                    modifierOptionDetails = new ArrayList<>();
                }
                return this.modifierOptionDetails;
            }

            // This class is nested three levels deep, as
            // ProductInfo.AdvanceProductDetails.ModifierDetails.ModifierOptionDetails.
            // modifierOptionName is its only required field.
            @Default(required = false, value = DefaultType.FIELD)
            @Order(elements = {"modifierOptionName", "modifierOptionDefault", "modifierOptionNoPrice"})
            public static class ModifierOptionDetails {

                @Element(required = true)
                protected String modifierOptionName;
                protected String modifierOptionDefault;
                protected String modifierOptionNoPrice;

                /**
                 * Gets the value of the modifierOptionName property.
                 *
                 * @return possible object is
                 * {@link String }
                 */
                public String getModifierOptionName() {
                    return modifierOptionName;
                }

                /**
                 * Sets the value of the modifierOptionName property.
                 *
                 * @param value allowed object is
                 *              {@link String }
                 */
                public void setModifierOptionName(String value) {
                    this.modifierOptionName = value;
                }

                /**
                 * Gets the value of the modifierOptionDefault property.
                 *
                 * @return possible object is
                 * {@link String }
                 */
                public String getModifierOptionDefault() {
                    return modifierOptionDefault;
                }

                /**
                 * Sets the value of the modifierOptionDefault property.
                 *
                 * @param value allowed object is
                 *              {@link String }
                 */
                public void setModifierOptionDefault(String value) {
                    this.modifierOptionDefault = value;
                }

                /**
                 * Gets the value of the modifierOptionNoPrice property.
                 *
                 * @return possible object is
                 * {@link String }
                 */
                public String getModifierOptionNoPrice() {
                    return modifierOptionNoPrice;
                }

                /**
                 * Sets the value of the modifierOptionNoPrice property.
                 *
                 * @param value allowed object is
                 *              {@link String }
                 */
                public void setModifierOptionNoPrice(String value) {
                    this.modifierOptionNoPrice = value;
                }
            }
        }
    }

    // Inside ProductInfo, this nested TaxDetails is the type used by the taxDetails list. Each
    // entry holds one required taxCategory.
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements = {"taxCategory"})
    public static class TaxDetails {

        // Writing a TaxDetails whose taxCategory is null fails because the element is required.
        @Element(required = true)
        protected String taxCategory;

        /**
         * Gets the value of the taxCategory property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getTaxCategory() {
            return taxCategory;
        }

        /**
         * Sets the value of the taxCategory property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setTaxCategory(String value) {
            this.taxCategory = value;
        }
    }
}
