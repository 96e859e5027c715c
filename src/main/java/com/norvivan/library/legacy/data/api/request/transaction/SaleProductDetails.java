/*
 * Models one product line of a sale request for Simple XML: code, name, unit price and quantity,
 * plus inline lists of discount, tax and modifier details. Callers set the scalar fields, then
 * build the detail lists from domain Discount and Modifier objects or from a tax total. Discount
 * amounts are derived from the quantity at the moment of the call, so the quantity must be set
 * first. Defaults keep the required code and name elements non-empty, and each nested class fixes
 * its own element order. ModifierValue turns a modifier's default flag into the receipt text that
 * is sent.
 */
package com.norvivan.library.legacy.data.api.request.transaction;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.product.modifier.Modifier;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Order(elements = {"productCode", "productName", "price", "quantity", "productDiscountDetails", "productTaxDetails", "productVariation", "productModifierDetails", "productNotes"})
@Root(name = "productDetails")
@SuppressLint("NamingConvention")
public class SaleProductDetails {

    // Required element; MISC is kept whenever no non-empty code is given.
    @Element
    private String productCode = "MISC";

    // A single space keeps the required name element non-null until a name is set.
    @Element
    private String productName = " ";

    @Element(required = false)
    private String productVariation;

    @Element(required = false)
    private String productNotes;

    // price and quantity are required primitives and are written as 0 until set.
    @Element
    private long price = 0;

    @Element
    private long quantity = 0;

    @ElementList(inline = true, required = false)
    private List<ProductDiscountDetails> productDiscountDetails = new ArrayList<>();

    @ElementList(inline = true, required = false)
    private List<ProductTaxDetails> productTaxDetails = new ArrayList<>();

    // Declared as ArrayList, which the getter and setter share; addProductModifier appends to
    // whichever list is currently held.
    @ElementList(inline = true, required = false)
    private ArrayList<ProductModifierDetails> productModifierDetails = new ArrayList<>();

    public void addProductModifier(Modifier modifier) {
        // The ProductModifierDetails constructor turns the modifier's default flag into ADD or NO
        // text.
        ProductModifierDetails modifierDetails = new ProductModifierDetails(modifier.getName(), modifier.getDefault(), modifier.getPrice());
        productModifierDetails.add(modifierDetails);
    }

    public ArrayList<ProductModifierDetails> getProductModifierDetails() {
        // Returns the list itself, so a caller's changes alter what is serialized.
        return productModifierDetails;
    }

    public void setProductModifierDetails(ArrayList<ProductModifierDetails> modifierDetails) {
        this.productModifierDetails = modifierDetails;
    }

    public String getProductVariation() {
        return this.productVariation;
    }

    public void setProductVariation(String aProductVariation) {
        this.productVariation = aProductVariation;
    }

    public String getProductNotes() {
        return this.productNotes;
    }

    public void setProductNotes(String aProductNote) {
        this.productNotes = aProductNote;
    }

    public String getProductCode() {
        return this.productCode;
    }

    public void setProductCode(String value) {
        // Null and empty codes are ignored, so the previous value stays.
        if (!TextUtils.isEmpty(value)) {
            this.productCode = value;
        }
    }

    public String getProductName() {
        return this.productName;
    }

    public void setProductName(String value) {
        // Only null is ignored, so an empty string does replace the single-space default, unlike
        // in setProductCode.
        if (value != null) {
            this.productName = value;
        }
    }

    public long getPrice() {
        return this.price;
    }

    public void setPrice(long value) {
        this.price = value;
    }

    public long getQuantity() {
        return this.quantity;
    }

    public void setQuantity(long value) {
        this.quantity = value;
    }

    // Rebuilds the discount list on each call and replaces any earlier one. Each entry's priority
    // is its index in the given list, so the list's order matters.
    public void setProductDiscountDetails(List<Discount> discounts) {

        List<ProductDiscountDetails> pdds = new ArrayList<>();
        for (int i = 0; i < discounts.size(); i++) {
            Discount discount = discounts.get(i);

            // A zero display amount means the per-unit amount is scaled by the current quantity:
            // amount 150 with quantity 3 gives "450". A non-zero display amount is sent unchanged.
            // A quantity set after this call does not update these values.
            long amount = (discount.getDisplayAmount() == 0)
                    ? discount.getAmount() * this.quantity
                    : discount.getDisplayAmount();

            pdds.add(new ProductDiscountDetails(discount.getName(), String.valueOf(amount), discount.getPercentage(), discount.getType(), i));
        }

        productDiscountDetails = pdds;
    }

    public void setProductTaxDetails(long taxesAmount, float taxRate) {
        // Replaces any earlier taxes with one entry named by a single space. The list is
        // immutable, so it can only be replaced, not added to.
        productTaxDetails = Collections.singletonList(new ProductTaxDetails(" ", taxesAmount, taxRate));
    }

    @Root(name = "productTaxDetails")
    @Order(elements = {"productTaxName", "productTaxAmount", "productTaxPercentage"})
    public static class ProductTaxDetails {

        @Element(required = false)
        private String productTaxName;

        @Element(required = false)
        private long productTaxAmount;

        // The rate is written as given, with no rounding here.
        @Element(required = false)
        private float productTaxPercentage;

        public ProductTaxDetails(String taxName, long taxAmount, float taxPercentage) {
            this.productTaxName = taxName;
            this.productTaxAmount = taxAmount;
            this.productTaxPercentage = taxPercentage;
        }

    }

    @Root(name = "productDiscountDetails")
    @Order(elements = {"productDiscountName", "productDiscountAmount", "productDiscountPercentage", "productDiscountType"})
    public static class ProductDiscountDetails {
        @Element(required = false)
        private String productDiscountName;

        // Holds decimal text; setProductDiscountDetails builds it from a long with String.valueOf.
        @Element(required = false)
        private String productDiscountAmount;

        @Element(required = false)
        private String productDiscountPercentage;

        @Element(required = false)
        private String productDiscountType;

        @Element(required = false)
        private int priority;

        public ProductDiscountDetails(@NonNull String name, @NonNull String amount, String percent, @NonNull String discountType, int creationNum) {
            this.productDiscountName = name;
            this.productDiscountAmount = amount;
            // The percentage is kept only when it is above 0. A non-numeric string throws
            // NumberFormatException.
            if (!TextUtils.isEmpty(percent) && new BigDecimal(percent).signum() > 0) {
                this.productDiscountPercentage = percent;
            }
            this.productDiscountType = discountType;
            // When built by setProductDiscountDetails, creationNum is the discount's index in the
            // list passed there.
            this.priority = creationNum;
        }

        public String getProductDiscountAmount() {
            return productDiscountAmount;
        }
    }

    public enum ModifierValue {
        /**
         * Each constant holds the text written as modifierValue: ADD writes "ADD" and REMOVE
         * writes "NO".
         */
        ADD("ADD"), REMOVE("NO");

        private String receiptText;

        ModifierValue(String text) {
            this.receiptText = text;
        }

        public String getReceiptText() {
            return receiptText;
        }
    }

    @Order(elements = {"modifierName", "modifierValue", "modifierPrice"})
    @Root(name = "productModifierDetails")
    public static class ProductModifierDetails {

        @Element
        private String modifierName;

        @Element(required = false)
        private String modifierValue;

        // A boxed Long on a required element, so the price must be non-null when the object is
        // serialized.
        @Element
        private Long modifierPrice;

        public ProductModifierDetails(String name, String value, Long price) {
            this.modifierName = name;
            // A default of "YES" maps to REMOVE ("NO"). Any other non-null value maps to ADD. Null
            // stays null, and the element is left out.
            this.modifierValue = value == null ? null
                    : "YES".equals(value) ? ModifierValue.REMOVE.getReceiptText() : ModifierValue.ADD.getReceiptText();
            this.modifierPrice = price;
        }


        public String getModifierName() {
            return modifierName;
        }

        public void setModifierName(String modifierName) {
            this.modifierName = modifierName;
        }

        public String getModifierValue() {
            return modifierValue;
        }

        public void setModifierValue(String modifierValue) {
            this.modifierValue = modifierValue;
        }

        public Long getModifierPrice() {
            return modifierPrice;
        }

        public void setModifierPrice(Long modifierPrice) {
            this.modifierPrice = modifierPrice;
        }
    }


}
