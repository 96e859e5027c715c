/*
 * Holds one tax line for a product on an order, stored as a Sprinkles row keyed by order id and
 * product code and serialized by Simple XML as a productTaxDetails element. Unlike the discount
 * entity, the tax amount is kept as text. The setters normalize input: a blank name becomes "TAX",
 * and a blank amount or percentage becomes null. The factory routes every value through those
 * setters, so an object it builds always has a non-empty tax name.
 */
package com.norvivan.library.legacy.data.domain.order;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

import se.emilsjolander.sprinkles.Model;
import se.emilsjolander.sprinkles.annotations.Column;
import se.emilsjolander.sprinkles.annotations.Key;
import se.emilsjolander.sprinkles.annotations.Table;

/**
 * Entity class mapping the order product tax details database table.
 */

@Order(elements = {
        OrderProductTaxDetails.COLUMN_PRODUCT_TAX_NAME,
        OrderProductTaxDetails.COLUMN_PRODUCT_TAX_AMOUNT,
        OrderProductTaxDetails.COLUMN_PRODUCT_TAX_PERCENTAGE
})
@Root(name = "productTaxDetails")
@Table(OrderProductTaxDetails.TABLE_NAME)
@SuppressLint("NamingConvention")
public class OrderProductTaxDetails extends Model {

    public static final String TABLE_NAME = "orderproducttaxdetails";
    public static final String COLUMN_ORDER_ID = "orderId";
    public static final String COLUMN_PRODUCT_CODE = "productCode";
    // Defined from COLUMN_ORDER_ID, so the default sort column follows any change to that column
    // name.
    public static final String DEFAULT_SORT_COLUMN = COLUMN_ORDER_ID;
    public static final String COLUMN_PRODUCT_TAX_NAME = "productTaxName";
    public static final String COLUMN_PRODUCT_TAX_AMOUNT = "productTaxAmount";
    public static final String COLUMN_PRODUCT_TAX_PERCENTAGE = "productTaxPercentage";

    // Simple XML fills annotated fields directly, so values read from XML skip the setter
    // normalization; a missing name stays null here instead of becoming "TAX".
    @Element(name = COLUMN_PRODUCT_TAX_NAME, required = false)
    @Column(COLUMN_PRODUCT_TAX_NAME)
    private String productTaxName;

    @Element(name = COLUMN_PRODUCT_TAX_AMOUNT, required = false)
    @Column(COLUMN_PRODUCT_TAX_AMOUNT)
    private String productTaxAmount;

    @Element(name = COLUMN_PRODUCT_TAX_PERCENTAGE, required = false)
    @Column(COLUMN_PRODUCT_TAX_PERCENTAGE)
    private String productTaxPercentage;

    // orderId and productCode form the composite Sprinkles key and carry no @Element, so XML round
    // trips leave them unset.
    @Key
    @Column(COLUMN_ORDER_ID)
    private String orderId;

    @Key
    @Column(COLUMN_PRODUCT_CODE)
    private String productCode;

    // Each argument passes through its setter, so an empty tax name arrives as "TAX" and an empty
    // amount or percentage arrives as null.
    public static OrderProductTaxDetails newOrderProductTaxDetails(
            String productOrderId, String productCode, String productTaxName,
            String productTaxAmount, String productTaxPercentage) {
        OrderProductTaxDetails productTaxDetails = new OrderProductTaxDetails();
        productTaxDetails.setOrderId(productOrderId);
        productTaxDetails.setProductCode(productCode);
        productTaxDetails.setProductTaxName(productTaxName);
        productTaxDetails.setProductTaxAmount(productTaxAmount);
        productTaxDetails.setProductTaxPercentage(productTaxPercentage);

        return productTaxDetails;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String productOrderId) {
        this.orderId = productOrderId;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductTaxName() {
        return productTaxName;
    }

    public void setProductTaxName(String productTaxName) {
        // TextUtils.isEmpty is true for both null and "", so either gives the name "TAX"; a string
        // of spaces is not empty and is kept as is.
        if (TextUtils.isEmpty(productTaxName)) {
            this.productTaxName = "TAX";
        } else {
            this.productTaxName = productTaxName;
        }
    }

    public String getProductTaxAmount() {
        return productTaxAmount;
    }

    public void setProductTaxAmount(String productTaxAmount) {
        // Both null and "" end up as null, so equals treats an amount set from "" the same as one
        // never set.
        if (TextUtils.isEmpty(productTaxAmount)) {
            this.productTaxAmount = null;
        } else {
            this.productTaxAmount = productTaxAmount;
        }
    }

    public String getProductTaxPercentage() {
        return productTaxPercentage;
    }

    public void setProductTaxPercentage(String productTaxPercentage) {
        if (TextUtils.isEmpty(productTaxPercentage)) {
            this.productTaxPercentage = null;
        } else {
            this.productTaxPercentage = productTaxPercentage;
        }
    }

    // Compares orderId, tax name, tax amount and tax percentage, each null-safely; because of
    // setter normalization, objects built from "" and from null compare equal.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrderProductTaxDetails)) {
            return false;
        }
        OrderProductTaxDetails that = (OrderProductTaxDetails) o;
        return (orderId != null ? orderId.equals(that.orderId) : that.orderId == null) &&
                (productTaxName != null ? productTaxName.equals(
                        that.productTaxName) : that.productTaxName == null) &&
                (productTaxAmount != null ? productTaxAmount.equals(that.productTaxAmount) :
                        that.productTaxAmount == null) && (productTaxPercentage != null ?
                productTaxPercentage.equals(that.productTaxPercentage) : that.productTaxPercentage == null);
    }

    // Uses the same fields as equals, each folded in with multiplier 31 and 0 for null, keeping
    // hash codes consistent with equality.
    @Override
    public int hashCode() {
        int result = orderId != null ? orderId.hashCode() : 0;
        result = 31 * result + (orderId != null ? orderId.hashCode() : 0);
        result = 31 * result + (productTaxName != null ? productTaxName.hashCode() : 0);
        result = 31 * result + (productTaxAmount != null ?
                productTaxAmount.hashCode() : 0);
        result = 31 * result + (productTaxPercentage != null ?
                productTaxPercentage.hashCode() : 0);

        return result;
    }
}
