/*
 * Maps a product list report reply onto a tree of nested classes. The response holds one
 * reportData, which collects ROW product entries. Each row holds optional groups for taxes, UPC,
 * categories, discounts, modifiers and variations, and most groups wrap an inline list of detail
 * entries. Most elements are optional and most classes use strict = false, so absent elements
 * leave fields at their defaults and unknown ones are skipped. The getters hand back the parsed
 * objects and lists themselves. The modifier and variation entries also have setters.
 */
package com.norvivan.library.legacy.data.api.response.product;

import android.annotation.SuppressLint;

import com.norvivan.library.legacy.data.api.response.base.GetReportDataResponse;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
@SuppressLint("NamingConvention")
public class ProductListReportResponse extends GetReportDataResponse {
    /**
     * The field has no initializer, so when the reply has no reportData element this stays null.
     * Callers must check getReportData before reading products.
     */
    @Element(required = false)
    private ReportData reportData ;

    public ReportData getReportData() {
        return reportData;
    }

    /**
     * Wraps a row's category group. categoryDetail entries sit directly inside it, named by
     * CategoryDetail's root, and are gathered into one list that starts empty.
     */
    @Root(name = "categoryDetails", strict = false)
    public static class CategoryDetails {

        public List<CategoryDetail> getCategoryDetails() {
            return categoryDetails;
        }

        @ElementList(inline = true, required = false)
        public List<CategoryDetail> categoryDetails = new ArrayList<>();

    }

    /**
     * One product entry, read from each ROW element that ReportData collects. productID is the
     * only required element here, so a row without it fails the parse, while every other field
     * keeps its default when absent.
     */
    @Root(name = "ROW", strict = false)
    public static class ProductRow {
        @Element
        private String productID;

        @Element(required = false)
        private String productCode;

        @Element(required = false)
        private String productStatus;

        @Element(required = false)
        private String productName;

        @Element(required = false)
        private String productDescription;

        /**
         * A primitive boolean, so an absent element reads as false, not null.
         */
        @Element(required = false)
        private boolean discountEligibility;

        /**
         * price and quantity start as empty strings, so an absent element yields an empty string
         * for these two while the other string fields stay null.
         */
        @Element(required = false)
        private String price ="";

        @Element(required = false)
        private String quantity ="";

        @Element(required = false)
        private String productInventoryTracking;

        /**
         * The row carries both a nested taxDetails group and a flat taxRate element. Each is read
         * on its own, and nothing here reconciles them.
         */
        @Element(required = false)
        private TaxDetails taxDetails;

        @Element(required = false)
        private String taxRate;

        /**
         * Each nested group from here on is optional and stays null when its element is absent, so
         * each of their getters may return null.
         */
        @Element(required = false)
        private UPCProductDetails upcProductDetails;

        @Element(required = false)
        private CategoryDetails categoryDetails;

        @Element(required = false)
        private DiscountDetails discountDetails;

        @Element(required = false)
        private ModifierDetails modifierDetails;

        @Element(required = false)
        private VariationDetails variationDetails;

        /**
         * Returns the group as parsed, or null when it is absent; unlike the group's own list
         * getter, nothing is created here.
         */
        public VariationDetails getVariationDetails() {
            return variationDetails;
        }

        /**
         * The row's only setter. It swaps the whole variation group and leaves the other fields as
         * parsed.
         */
        public void setVariationDetails(VariationDetails variationDetails) {
            this.variationDetails = variationDetails;
        }

        public String getProductID() {
            return productID;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductStatus() {
            return productStatus;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductDescription() {
            return productDescription;
        }

        public boolean getDiscountEligibility() {
            return discountEligibility;
        }

        public String getPrice() {
            return price;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getProductInventoryTracking() {
            return productInventoryTracking;
        }

        public TaxDetails getTaxDetails() {
            return taxDetails;
        }

        public String getTaxRate() {
            return taxRate;
        }

        public UPCProductDetails getUpcProductDetails() {
            return upcProductDetails;
        }

        public CategoryDetails getCategoryDetails() {
            return categoryDetails;
        }

        public DiscountDetails getDiscountDetails() {
            return discountDetails;
        }

        public ModifierDetails getModifierDetails() {
            return modifierDetails;
        }
    }

    /**
     * Wraps a row's discount group: a discountCount text element plus discountDetail entries
     * listed directly inside.
     */
    @Root(name = "discountDetails", strict = false)
    public static class DiscountDetails {
        /**
         * Read as text and not checked against the number of entries actually in the list.
         */
        @Element(required = false)
        public String discountCount;

        @ElementList(inline = true, required = false)
        public  List<DiscountDetail> discountDetails = new ArrayList<>();

        /**
         * Returns the live list itself, so changes to it change this object. It starts empty,
         * though the public field can be reassigned.
         */
        public List<DiscountDetail> get() {
            return discountDetails;
        }

        public String getDiscountCount() {
            return discountCount;
        }
    }

    /**
     * One discount entry of status, code and name; each is optional text that stays null when
     * absent.
     */
    @Root(name = "discountDetail", strict = false)
    public static class DiscountDetail{
        @Element(required = false)
        public String discountStatus;

        @Element(required = false)
        public String discountCode;

        @Element(required = false)
        public String discountName;

        public String getDiscountCode() {
            return discountCode;
        }

        public String getDiscountName() {
            return discountName;
        }

        public String getDiscountStatus() {
            return discountStatus;
        }
    }

    /**
     * One category entry. Element names follow field names, so the status must arrive in an
     * element spelled categorystatus in that exact case, because XML names are case sensitive.
     */
    @Root(name = "categoryDetail", strict = false)
    public static class CategoryDetail {

        @Element(required = false)
        public String categorystatus;

        @Element(required = false)
        public String categoryCode;

        @Element(required = false)
        public String categoryName;

        public String getCategoryName() {
            return categoryName;
        }

        public String getCategoryCode() {
            return categoryCode;
        }

        public String getCategorystatus() {
            return categorystatus;
        }
    }

    @Root(name = "reportData")
    public static class ReportData{
        /**
         * Inline entries take their element name from ProductRow's root, so rows appear as ROW
         * elements directly under reportData. The list is optional and starts empty.
         */
        @ElementList(inline = true, required = false)
        private List<ProductRow> products = new ArrayList<>();

        public List<ProductRow> getProducts() {
            return products;
        }
    }

    /**
     * Wraps a row's tax group of taxDetail entries. getTaxCategories returns these TaxDetail
     * objects, each pairing a category with its rate, not a list of names.
     */
    @Root(name = "taxDetails", strict = false)
    public static class TaxDetails {

        @ElementList(inline = true, required = false)

        public  List<TaxDetail> taxDetails = new ArrayList<>();

        public List<TaxDetail> getTaxCategories() {
            return taxDetails;
        }

    }

    /**
     * One tax entry. Category and rate are kept as text and are not parsed into numbers here.
     */
    @Root(name = "taxDetail", strict = false)
    public static class TaxDetail {

        @Element(required = false)
        public String taxCategory;

        @Element(required = false)
        public String taxRate;

        public String getTaxRate() {
            return taxRate;
        }

        public String getTaxCategory() {
            return taxCategory;
        }
    }

    /**
     * Holds at most one upcProductDetail element, mapped as a single field rather than a list.
     */
    @Root(name = "upcProductDetails")
    public static class UPCProductDetails {
        @Element(required = false)
        private UPCProductDetail upcProductDetail;

        public UPCProductDetail getUpcProductDetail() {
            return upcProductDetail;
        }
    }

    @Root(name = "upcProductDetail", strict = false)
    public static class UPCProductDetail {
        @Element(required = false)
        private String eanCode;

        /**
         * Returns the eanCode element's value; this getter is the only way to reach it.
         */
        public String getUpc() {
            return eanCode;
        }

    }


    /**
     * Wraps a row's modifier group. modifierDetail entries sit directly inside and fill a list
     * that starts empty, and the getter returns that list live.
     */
    @Root(name = "modifierDetails", strict = false)
    public static class  ModifierDetails {
        @ElementList(inline = true, required = false)
        public  List<ModifierDetail> modifierDetails = new ArrayList<>();

        public List<ModifierDetail> getModifierDetails() {
            return modifierDetails;
        }
    }

    /**
     * One modifier entry. Every field, price and flags included, is kept as text, so parsing falls
     * to the caller. The setters let callers edit a parsed entry in place.
     */
    @Root(name = "modifierDetail", strict = false)
    public static class  ModifierDetail {

        @Element(required = false)
        protected String modifierCode;

        @Element(required = false)
        protected String modifierName;

        @Element(required = false)
        protected String modifierPrice;

        /**
         * Spelled modifierstatus, so only an element with that exact lower-case spelling fills it.
         */
        @Element(required = false)
        protected String modifierstatus;

        @Element(required = false)
        protected String modifierDefault;

        @Element(required = false)
        protected String modifierValue;

        @Element(required = false)
        protected String modifierNoPrice;

        /**
         * optionDetails is one text value, not a nested group of options.
         */
        @Element(required = false)
        protected String optionDetails;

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

        public String getModifierPrice() {
            return modifierPrice;
        }

        public void setModifierPrice(String value) {
            this.modifierPrice = value;
        }

        public String getModifierstatus() {
            return modifierstatus;
        }

        public void setModifierstatus(String value) {
            this.modifierstatus = value;
        }

        public String getModifierDefault() {
            return modifierDefault;
        }

        public void setModifierDefault(String value) {
            this.modifierDefault = value;
        }

        public String getModifierValue() {
            return modifierValue;
        }

        public void setModifierValue(String modifierValue) {
            this.modifierValue = modifierValue;
        }

        public String getModifierNoPrice() {
            return modifierNoPrice;
        }

        public void setModifierNoPrice(String value) {
            this.modifierNoPrice = value;
        }

        public String getOptionDetails() {
            return optionDetails;
        }

        public void setOptionDetails(String value) {
            this.optionDetails = value;
        }

    }
    /**
     * The row reads this class through its variationDetails field with no explicit name, so the
     * element is matched by that field name. This lower-case root name applies only when the class
     * is read on its own.
     */
    @Root(name = "variationdetails", strict = false)
    public static class VariationDetails {

        @ElementList(inline = true,required = false)
        protected List<VariationDetail> variationDetails;

        /**
         * variationCount is the text of its own element, not derived from the list size, so the
         * two can disagree.
         */
        @Element(required = false)
        protected String variationCount;

        public String getVariationCount() {
            return variationCount;
        }

        public void setVariationCount(String value) {
            this.variationCount = value;
        }

        /**
         * Returns the live list of variation details, creating it when absent.
         * Changes to the returned list are kept in this object, so there is no setter.
         */
        public List<VariationDetail> getVariationDetails() {
            if (variationDetails == null) {
                variationDetails = new ArrayList<VariationDetail>();
            }
            return this.variationDetails;
        }

    }

    /**
     * One variation entry of a product, with its own code, pricing, inventory and status fields,
     * plus an optional nested group of option entries.
     */
    @Root(name = "variationDetail", strict = false)
    public static class VariationDetail {

        /**
         * A boxed Long: an absent element leaves null, and element text that is not a whole number
         * makes the parse fail.
         */
        @Element(required = false)
        protected Long variationCode;

        @Element(required = false)
        protected String variationName;

        @Element(required = false)
        protected String variationDescription;

        @Element(required = false)
        protected String variationSKU;

        /**
         * Price and inventory values stay text; no arithmetic or parsing happens in this class.
         */
        @Element(required = false)
        protected String variationPrice;

        @Element(required = false)
        protected String variationInventoryID;

        @Element(required = false)
        protected String availableInventory;

        @Element(required = false)
        protected String variationInventoryTracking;

        @Element(required = false)
        protected String variationStatus;

        /**
         * Null when absent. When present, its option list getter creates the list on first use, so
         * reading options needs only this one null check.
         */
        @Element(required = false)
        protected VariationOptionDetails variationOptionDetails;

        public Long getVariationCode() {
            return variationCode;
        }

        public void setVariationCode(Long value) {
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

        public String getVariationPrice() {
            return variationPrice;
        }

        public void setVariationPrice(String value) {
            this.variationPrice = value;
        }

        public String getVariationInventoryID() {
            return variationInventoryID;
        }

        public void setVariationInventoryID(String value) {
            this.variationInventoryID = value;
        }

        public String getAvailableInventory() {
            return availableInventory;
        }

        public void setAvailableInventory(String value) {
            this.availableInventory = value;
        }

        public String getVariationInventoryTracking() {
            return variationInventoryTracking;
        }

        public void setVariationInventoryTracking(String value) {
            this.variationInventoryTracking = value;
        }

        public String getVariationStatus() {
            return variationStatus;
        }

        public void setVariationStatus(String value) {
            this.variationStatus = value;
        }

        public VariationOptionDetails getVariationOptionDetails() {
            return variationOptionDetails;
        }

        public void setVariationOptionDetails(VariationOptionDetails value) {
            this.variationOptionDetails = value;
        }

    }
    @Root(name = "variationOptionDetails", strict = false)
    public static class VariationOptionDetails {

        /**
         * The field is public, so reading it directly can give null; the getter below never does.
         */
        @ElementList(inline = true,required = false)
        public List<VariationOptionDetail> variationOptionDetail;

        /**
         * Returns the live list of variation option details, creating it when absent.
         * Changes to the returned list are kept in this object, so there is no setter.
         */
        public List<VariationOptionDetail> getVariationOptionDetail() {
            if (variationOptionDetail == null) {
                variationOptionDetail = new ArrayList<VariationOptionDetail>();
            }
            return this.variationOptionDetail;
        }

    }
    /**
     * One option entry of name, value, description and status, all optional text left null when
     * absent, with plain getters and setters.
     */
    @Root(name = "variationOptionDetail", strict = false)
    public static class VariationOptionDetail {

        @Element(required = false)
        public String variationOptionName;
        @Element(required = false)
        public String variationOptionValue;
        @Element(required = false)
        public String variationOptionDescription;
        @Element(required = false)
        public String variationOptionStatus;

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
