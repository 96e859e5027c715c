/*
 * Describes one product line for Simple XML serialization, where code, name, price and quantity
 * are required and unit, variation, notes and the inline tax and modifier lists are optional.
 * @Default turns every unannotated field into an optional element, and @Order fixes the sequence
 * in which elements are written. The two nested types follow the same scheme for per-product taxes
 * and modifiers. The list getters create their list on first call, so callers add entries through
 * them.
 */
package com.norvivan.library.legacy.data.api.common;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;

@Default(value = DefaultType.FIELD, required = false)
@Order(elements = {"productCode", "productName", "price", "quantity", "measurementUnit", "productTaxDetails", "productVariation", "productModifierDetails", "productNotes"})
public class ProductDetails {
    @Element(required = true)
    protected String productCode;

    @Element(required = true)
    protected String productName;

    // price and quantity are primitive long, so they always have a value to write; the boxed
    // setters unbox their argument, and passing null throws NullPointerException.
    @Element(required = true)
    protected long price;

    @Element(required = true)
    protected long quantity;

    protected String measurementUnit;

    @ElementList(inline = true, required = false)
    protected List<ProductTaxDetails> productTaxDetails;

    protected String productVariation;

    @ElementList(inline = true, required = false)
    protected List<ProductModifierDetails> productModifierDetails;

    protected String productNotes;

    public ProductDetails(final String productCode, final String productName, final long price, final long quantity) {
        this.productCode = productCode;
        this.productName = productName;
        this.price = price;
        this.quantity = quantity;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String value) {
        this.productCode = value;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String value) {
        this.productName = value;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(Long value) {
        this.price = value;
    }

    // Boxes the primitive field as Long, so the result is never null.
    public Long getQuantity() {
        return quantity;
    }

    public void setQuantity(Long value) {
        this.quantity = value;
    }

    public String getMeasurementUnit() {
        return measurementUnit;
    }

    public void setMeasurementUnit(String value) {
        this.measurementUnit = value;
    }

    // Creates the list lazily when it is null, so the returned list is never null and items added
    // to it are serialized with this product.
    public List<ProductTaxDetails> getProductTaxDetails() {
        if (productTaxDetails == null) {
            productTaxDetails = new ArrayList<>();
        }
        return this.productTaxDetails;
    }

    public String getProductVariation() {
        return productVariation;
    }

    // Replaces each character outside letters, digits, space and / @ # % ( ) - with one space, so
    // the length is unchanged: "Large & Hot!" becomes "Large   Hot ". A null value throws
    // NullPointerException from replaceAll.
    public void setProductVariation(String value) {
        this.productVariation = value.replaceAll("([^a-zA-Z0-9 /@#%()-])", " ");
    }

    // Uses the same lazy creation as the tax list; modifiers appended here are written inline in
    // list order.
    public List<ProductModifierDetails> getProductModifierDetails() {
        if (productModifierDetails == null) {
            productModifierDetails = new ArrayList<>();
        }
        return this.productModifierDetails;
    }

    public String getProductNotes() {
        return productNotes;
    }

    // Unlike setProductVariation, stores notes without any character filtering.
    public void setProductNotes(String value) {
        this.productNotes = value;
    }

    // Tax name and amount are required on output; productTaxPercentage is optional and is left out
    // when null.
    @Default(value = DefaultType.FIELD, required = false)
    @Order(elements = {"productTaxName", "productTaxAmount", "productTaxPercentage"})
    public static class ProductTaxDetails {

        @Element(required = true)
        protected String productTaxName;

        @Element(required = true)
        protected Long productTaxAmount;

        protected Float productTaxPercentage;

        public String getProductTaxName() {
            return productTaxName;
        }

        public void setProductTaxName(String value) {
            this.productTaxName = value;
        }

        public Long getProductTaxAmount() {
            return productTaxAmount;
        }

        public void setProductTaxAmount(Long value) {
            this.productTaxAmount = value;
        }

        public Float getProductTaxPercentage() {
            return productTaxPercentage;
        }

        public void setProductTaxPercentage(Float value) {
            this.productTaxPercentage = value;
        }
    }

    // Only modifierName is required; value and price are optional and may stay null.
    @Default(value = DefaultType.FIELD, required = false)
    @Order(elements = {"modifierName", "modifierValue", "modifierPrice"})
    public static class ProductModifierDetails {

        @Element(required = true)
        protected String modifierName;

        protected String modifierValue;

        protected Long modifierPrice;

        public String getModifierName() {
            return modifierName;
        }

        public void setModifierName(String value) {
            this.modifierName = value;
        }

        public String getModifierValue() {
            return modifierValue;
        }

        public void setModifierValue(String value) {
            this.modifierValue = value;
        }

        public Long getModifierPrice() {
            return modifierPrice;
        }

        public void setModifierPrice(Long value) {
            this.modifierPrice = value;
        }

    }
}
