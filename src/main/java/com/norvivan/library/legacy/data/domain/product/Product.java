/*
 * Holds one product as a Sprinkles row in products, with in-memory lists of its tax categories,
 * categories, discounts, modifiers, variations and custom fields. It is also a Parcelable for
 * passing between components. fromProductRow builds the whole product from a product list report
 * row, turning the dollar price into pennies and numeric text into longs through parseLong.
 * getTaxRate sums rates from taxCategories, isGiftCard checks the categories, and the inventory
 * change fields exist only in memory and in parcels. writeToParcel and the private Parcel
 * constructor must keep the same order.
 */
package com.norvivan.library.legacy.data.domain.product;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.norvivan.library.legacy.data.api.response.product.ProductListReportResponse;
import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.product.modifier.Modifier;
import com.norvivan.library.legacy.data.domain.product.variation.Variation;
import com.norvivan.library.legacy.data.domain.product.variation.VariationOption;
import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.legacy.data.domain.util.ModelUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.sprinkles.Model;
import se.emilsjolander.sprinkles.annotations.Column;
import se.emilsjolander.sprinkles.annotations.Key;
import se.emilsjolander.sprinkles.annotations.Table;

/**
 * Product row persisted in "products" (v1, quantity added in v2, quantity_tracking in v7). The
 * product code is the key, stored in column "id". Tax categories, categories, discounts,
 * modifiers and variations live in their own tables and link tables; here they are plain lists
 * that the DB services fill and save.
 */
@SuppressLint("NamingConvention")
@Table(Product.TABLE_NAME)
public class Product extends Model implements Parcelable {
    public static final String TABLE_NAME = "products";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_STATUS = "status";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_PRICE = "price";
    public static final String COLUMN_DISCOUNT_ELIGIBLE = "discount_eligible";
    public static final String COLUMN_UPC = "upc";
    public static final String COLUMN_DESC = "desc";
    public static final String COLUMN_QUANTITY = "quantity";
    public static final String COLUMN_QUANTITY_TRACKING = "quantity_tracking";
    /**
     * Compared to category names without regard to case in isGiftCard.
     */
    public static final String GIFT_CARD_CATEGORY = "Gift Cards";

    @Key
    @Column(COLUMN_ID)
    private String productCode;

    @Column(COLUMN_STATUS)
    private String status;

    @Column(COLUMN_NAME)
    private String name;

    /**
     * In pennies.
     */
    @Column(COLUMN_PRICE)
    private long price;

    /**
     * Starts as true, so a product made with the no-argument constructor stays discount eligible
     * until a report row or a stored value sets the field.
     */
    @Column(COLUMN_DISCOUNT_ELIGIBLE)
    private boolean discountEligible = true;

    @Column(COLUMN_UPC)
    private String upc;

    @Column(COLUMN_DESC)
    private String description;

    /**
     * Kept as the text received and never parsed here, unlike variation inventory, which goes
     * through parseLong.
     */
    @Column(COLUMN_QUANTITY)
    private String quantity;

    /**
     * "YES" or "NO", as the API sends it.
     */
    @Column(COLUMN_QUANTITY_TRACKING)
    private String quantityTracking;

    // Not stored: an inventory change sent with the next update ("SUBTRACT" and the amount sold).
    private String quantityOperation;
    private String quantitySold;

    /**
     * Not a column; it is set from outside through its setter and carried only through parcels.
     */
    private int activeTaxesCount;

    /**
     * These lists start empty, and the Parcel constructor depends on that: field initializers run
     * before its body, so readTypedList has a list to fill.
     */
    private List<TaxCategory> taxCategories = new ArrayList<>();
    private List<ProductCategory> categories = new ArrayList<>();
    private List<Discount> discounts = new ArrayList<>();
    private List<Modifier> modifiers = new ArrayList<>();
    private List<Variation> variations = new ArrayList<>();
    private List<CustomField> customFields = new ArrayList<>();

    public Product() {
    }

    /**
     * Builds a product, with its tax categories, categories, discounts, modifiers and variations,
     * from a row of the product list report. Report prices are in dollars.
     */
    public static Product fromProductRow(ProductListReportResponse.ProductRow row) {
        // The scalar fields are copied first so that productCode is already set when the
        // variations below are built with it.
        Product product = new Product();
        product.productCode = row.getProductCode();
        product.status = row.getProductStatus();
        product.name = row.getProductName();
        product.description = row.getProductDescription();
        product.discountEligible = row.getDiscountEligibility();
        // The report sends dollars, and Financial.getValueInPennies turns them into the pennies
        // the price column holds.
        product.price = Financial.getValueInPennies(row.getPrice()).longValue();
        product.quantity = row.getQuantity();
        product.quantityTracking = row.getProductInventoryTracking();

        // The UPC is taken only when both the details wrapper and its single detail are present;
        // otherwise upc stays null.
        if (row.getUpcProductDetails() != null && row.getUpcProductDetails().getUpcProductDetail() != null) {
            product.upc = row.getUpcProductDetails().getUpcProductDetail().getUpc();
        }

        // Each detail group is optional in the report, and a missing group leaves its list empty
        // rather than null.
        if (row.getTaxDetails() != null) {
            for (ProductListReportResponse.TaxDetail tax : row.getTaxDetails().getTaxCategories()) {
                // Every tax category from the report is created with STATUS_ACTIVE and a null
                // fourth value.
                product.taxCategories.add(TaxCategory.newCategory(tax.getTaxCategory(), tax.getTaxRate(),
                        ModelUtils.STATUS_ACTIVE, null));
            }
        }

        if (row.getCategoryDetails() != null) {
            for (ProductListReportResponse.CategoryDetail category : row.getCategoryDetails().getCategoryDetails()) {
                product.categories.add(ProductCategory.newCategory(category.getCategoryCode(),
                        category.getCategoryName(), null, ModelUtils.isActive(category.getCategorystatus())));
            }
        }

        if (row.getDiscountDetails() != null) {
            for (ProductListReportResponse.DiscountDetail discount : row.getDiscountDetails().get()) {
                product.discounts.add(Discount.fromRow(discount.getDiscountCode(), discount.getDiscountName(),
                        discount.getDiscountStatus()));
            }
        }

        if (row.getModifierDetails() != null) {
            for (ProductListReportResponse.ModifierDetail modifier : row.getModifierDetails().getModifierDetails()) {
                // Modifier codes arrive as text and go through parseLong, so an empty or
                // unreadable code becomes 0. The default flag is true only when the text matches
                // STATUS_YES, ignoring case.
                product.modifiers.add(Modifier.newModifier(parseLong(modifier.getModifierCode()),
                        modifier.getModifierName(), null, modifier.getModifierPrice(),
                        ModelUtils.isActive(modifier.getModifierstatus()),
                        ModelUtils.STATUS_YES.equalsIgnoreCase(modifier.getModifierDefault())));
            }
        }

        if (row.getVariationDetails() != null) {
            for (ProductListReportResponse.VariationDetail variation : row.getVariationDetails().getVariationDetails()) {
                // A variation with no option details gets an empty option list instead of null.
                List<VariationOption> options = variation.getVariationOptionDetails() != null
                        ? VariationOption.newOption(variation.getVariationOptionDetails())
                        : new ArrayList<VariationOption>();
                // The variation is tied to this product by productCode. The available inventory
                // here and the inventory id on the next line go through parseLong, so missing
                // values become 0.
                Variation newVariation = Variation.newVariation(variation.getVariationCode(), product.productCode,
                        variation.getVariationName(), variation.getVariationDescription(), variation.getVariationSKU(),
                        variation.getVariationPrice(), variation.getVariationStatus(),
                        parseLong(variation.getAvailableInventory()), variation.getVariationInventoryTracking(), options);
                newVariation.setInventoryId(parseLong(variation.getVariationInventoryID()));
                product.variations.add(newVariation);
            }
        }
        return product;
    }

    // Whole numbers as sent; empty or unreadable text gives 0.
    private static long parseLong(String value) {
        // Example: " 12 " gives 12, and "12.9" gives 12 because longValue drops the fraction. Null
        // or "" gives 0. "abc" makes BigDecimal throw NumberFormatException, which is caught and
        // gives 0.
        if (TextUtils.isEmpty(value)) {
            return 0L;
        }
        try {
            return new BigDecimal(value.trim()).longValue();
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    // region DB fields

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isActive() {
        return ModelUtils.isActive(status);
    }

    /**
     * The price in pennies.
     */
    public long getPrice() {
        return price;
    }

    /**
     * Takes the price as entered, in dollars ("12.50"); see Financial.getValueInPennies.
     */
    public void setPrice(String priceInDollars) {
        // Whatever Financial.getValueInPennies returns is cut to a long by longValue before it is
        // stored.
        this.price = Financial.getValueInPennies(priceInDollars).longValue();
    }

    public boolean isDiscountEligible() {
        return discountEligible;
    }

    public String getUpc() {
        return upc;
    }

    public void setUpc(String upc) {
        this.upc = upc;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getQuantityTracking() {
        return quantityTracking;
    }

    /**
     * The match ignores case, so "yes" also counts; a null value counts as not tracked.
     */
    public boolean isQuantityTracking() {
        return ModelUtils.STATUS_YES.equalsIgnoreCase(quantityTracking);
    }

    public void setQuantityTracking(boolean quantityTracking) {
        // Writes the ModelUtils YES and NO constants, so a value set here and a value from the
        // report are both read the same way by isQuantityTracking.
        this.quantityTracking = quantityTracking ? ModelUtils.STATUS_YES : ModelUtils.STATUS_NO;
    }

    // endregion

    // region inventory change

    public String getQuantityOperation() {
        return quantityOperation;
    }

    public void setQuantityOperation(String quantityOperation) {
        this.quantityOperation = quantityOperation;
    }

    public String getQuantitySold() {
        return quantitySold;
    }

    public void setQuantitySold(String quantitySold) {
        this.quantitySold = quantitySold;
    }

    // endregion

    // region associations

    public List<TaxCategory> getTaxCategories() {
        // Returns the live list, not a copy, so adding to it changes this product and what
        // getTaxRate sums.
        return taxCategories;
    }

    public void setTaxCategories(List<TaxCategory> taxCategories) {
        // Replaces the list with the caller's own list object, which the product and the caller
        // then share.
        this.taxCategories = taxCategories;
    }

    public int getActiveTaxesCount() {
        return activeTaxesCount;
    }

    public void setActiveTaxesCount(int activeTaxesCount) {
        this.activeTaxesCount = activeTaxesCount;
    }

    /**
     * The sum of the tax rates, in percent (8.25 for 8.25%), of every tax category or, with
     * activeOnly, of the active ones. Categories marked REMOVE_ALL are being taken off the
     * product and don't count; an empty or unreadable rate counts as 0.
     */
    public float getTaxRate(boolean activeOnly) {
        // Example: active rates "8.25" and "1.5" plus an inactive "2" sum to 9.75 with activeOnly
        // and 11.75 without it. A rate of "abc" adds nothing. Summing in BigDecimal keeps the text
        // rates exact until the single conversion to float at the end.
        BigDecimal total = BigDecimal.ZERO;
        for (TaxCategory taxCategory : taxCategories) {
            // Null entries are skipped, and the REMOVE_ALL check applies whether or not activeOnly
            // is set.
            if (taxCategory == null || (activeOnly && !taxCategory.isActive())
                    || ModelUtils.STATUS_REMOVE_ALL.equals(taxCategory.getAssociationStatus())
                    || TextUtils.isEmpty(taxCategory.getTaxRate())) {
                continue;
            }
            try {
                total = total.add(new BigDecimal(taxCategory.getTaxRate().trim()));
            } catch (NumberFormatException e) {
                // not a rate
            }
        }
        return total.floatValue();
    }

    /**
     * The active tax rate as "8.25%".
     */
    public String getFormattedTaxRate() {
        // Only active taxes count here; the text form comes from Financial.getFormattedPercentage.
        return Financial.getFormattedPercentage(getTaxRate(true));
    }

    public List<ProductCategory> getCategories() {
        return categories;
    }

    public void setCategories(List<ProductCategory> categories) {
        this.categories = categories;
    }

    public void addProductCategory(ProductCategory productCategory) {
        categories.add(productCategory);
    }

    public List<Discount> getDiscounts() {
        return discounts;
    }

    public void setDiscounts(List<Discount> discounts) {
        this.discounts = discounts;
    }

    public void addProductDiscount(Discount discount) {
        discounts.add(discount);
    }

    public List<Modifier> getModifiers() {
        return modifiers;
    }

    public void setModifiers(List<Modifier> modifiers) {
        this.modifiers = modifiers;
    }

    public List<Variation> getVariations() {
        return variations;
    }

    public void setVariations(List<Variation> variations) {
        this.variations = variations;
    }

    public List<CustomField> getCustomFields() {
        return customFields;
    }

    /**
     * A product in the category named like the register's gift card menu, "Gift Cards", is sold
     * as a gift card: after the sale a card is loaded with its price.
     */
    public boolean isGiftCard() {
        // Stops at the first matching category; an empty category list gives false. A null
        // category name never matches, because equalsIgnoreCase returns false for null.
        for (ProductCategory category : categories) {
            if (GIFT_CARD_CATEGORY.equalsIgnoreCase(category.getName())) {
                return true;
            }
        }
        return false;
    }

    // endregion

    // region Parcelable

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The constructor reading the Parcel reads the fields in this same order. Custom fields are
     * not parcelled.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productCode);
        dest.writeString(status);
        dest.writeString(name);
        dest.writeLong(price);
        // The boolean is written as an int, 1 for true and 0 for false, and the reader treats any
        // non-zero value as true.
        dest.writeInt(discountEligible ? 1 : 0);
        dest.writeString(upc);
        dest.writeString(description);
        dest.writeString(quantity);
        dest.writeString(quantityTracking);
        dest.writeString(quantityOperation);
        dest.writeString(quantitySold);
        dest.writeInt(activeTaxesCount);
        // Each typed list is written as its size followed by each element's own writeToParcel, so
        // every element class must keep its own write and read order in step.
        dest.writeTypedList(taxCategories);
        dest.writeTypedList(categories);
        dest.writeTypedList(discounts);
        dest.writeTypedList(modifiers);
        dest.writeTypedList(variations);
    }

    /**
     * Reads in writeToParcel's order. customFields is not read, so a product taken from a parcel
     * has an empty custom field list.
     */
    private Product(Parcel in) {
        productCode = in.readString();
        status = in.readString();
        name = in.readString();
        price = in.readLong();
        discountEligible = in.readInt() != 0;
        upc = in.readString();
        description = in.readString();
        quantity = in.readString();
        quantityTracking = in.readString();
        quantityOperation = in.readString();
        quantitySold = in.readString();
        activeTaxesCount = in.readInt();
        // readTypedList fills the lists created by the field initializers, using each element
        // class's CREATOR.
        in.readTypedList(taxCategories, TaxCategory.CREATOR);
        in.readTypedList(categories, ProductCategory.CREATOR);
        in.readTypedList(discounts, Discount.CREATOR);
        in.readTypedList(modifiers, Modifier.CREATOR);
        in.readTypedList(variations, Variation.CREATOR);
    }

    /**
     * Android uses CREATOR to rebuild a Product from a Parcel; it must be public, static and named
     * CREATOR.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    // endregion
}
