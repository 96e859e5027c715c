/*
 * Holds one discount applied to a product line of an order, both as a Sprinkles table row keyed by
 * order id plus product code and as a productDiscountDetails XML element read and written by
 * Simple XML. The static factory fills every field through the setters. It stores the percentage
 * only when the percentage is non-blank and numerically above zero. The column-name constants also
 * serve as the XML element names and fix the XML element order, so renaming one changes the
 * database column and the XML tag together.
 */
package com.norvivan.library.legacy.data.domain.order;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

import se.emilsjolander.sprinkles.Model;
import se.emilsjolander.sprinkles.annotations.Column;
import se.emilsjolander.sprinkles.annotations.Key;
import se.emilsjolander.sprinkles.annotations.Table;

/**
 * Entity class mapping the order product discount details database table.
 */
@Order(elements = {
        OrderProductDiscountDetails.COLUMN_PRODUCT_DISCOUNT_NAME,
        OrderProductDiscountDetails.COLUMN_PRODUCT_DISCOUNT_AMOUNT,
        OrderProductDiscountDetails.COLUMN_PRODUCT_DISCOUNT_PERCENTAGE,
        OrderProductDiscountDetails.COLUMN_PRODUCT_DISCOUNT_TYPE
})
@Root(name = "productDiscountDetails")
@Table(OrderProductDiscountDetails.TABLE_NAME)
@SuppressLint("NamingConvention")
public class OrderProductDiscountDetails extends Model {

    public static final String TABLE_NAME = "orderproductdiscountdetails";
    public static final String COLUMN_ORDER_ID = "orderId";
    public static final String COLUMN_PRODUCT_CODE = "productCode";
    // Holds the same text as COLUMN_ORDER_ID but is written out separately, so changing one
    // constant does not change the other.
    public static final String DEFAULT_SORT_COLUMN = "orderId";
    public static final String COLUMN_PRODUCT_DISCOUNT_NAME = "productDiscountName";
    public static final String COLUMN_PRODUCT_DISCOUNT_AMOUNT = "productDiscountAmount";
    public static final String COLUMN_PRODUCT_DISCOUNT_PERCENTAGE = "productDiscountPercentage";
    public static final String COLUMN_PRODUCT_DISCOUNT_TYPE = "productDiscountType";

    // With required = false, Simple XML accepts a document that lacks this element and leaves the
    // field at its default: null for the strings, 0 for the long amount.
    @Element(name = COLUMN_PRODUCT_DISCOUNT_NAME, required = false)
    @Column(COLUMN_PRODUCT_DISCOUNT_NAME)
    private String productDiscountName;

    // The amount is a long while the percentage is text; if the XML omits it, it stays 0, which
    // cannot be told apart from an explicit zero.
    @Element(name = COLUMN_PRODUCT_DISCOUNT_AMOUNT, required = false)
    @Column(COLUMN_PRODUCT_DISCOUNT_AMOUNT)
    private long productDiscountAmount;

    @Element(name = COLUMN_PRODUCT_DISCOUNT_PERCENTAGE, required = false)
    @Column(COLUMN_PRODUCT_DISCOUNT_PERCENTAGE)
    private String productDiscountPercentage;

    @Element(name = COLUMN_PRODUCT_DISCOUNT_TYPE, required = false)
    @Column(COLUMN_PRODUCT_DISCOUNT_TYPE)
    private String productDiscountType;

    // orderId and productCode together form the Sprinkles key. They have no @Element, so they are
    // neither written to nor read from XML and stay null after parsing unless set.
    @Key
    @Column(COLUMN_ORDER_ID)
    private String orderId;

    @Key
    @Column(COLUMN_PRODUCT_CODE)
    private String productCode;

    // Builds a complete row in one call. Every value except the percentage is copied
    // unconditionally, so null or empty text for name or type is stored as given.
    public static OrderProductDiscountDetails newOrderProductDiscountDetails(
            String productOrderId, String productCode, String productDiscountName,
            long productDiscountAmount, String productDiscountPercentage,
            String productDiscountType) {
        OrderProductDiscountDetails productDiscountDetails = new OrderProductDiscountDetails();
        productDiscountDetails.setOrderId(productOrderId);
        productDiscountDetails.setProductCode(productCode);
        productDiscountDetails.setProductDiscountName(productDiscountName);
        productDiscountDetails.setProductDiscountAmount(productDiscountAmount);
        // new BigDecimal throws NumberFormatException for non-numeric text such as "abc", so such
        // a percentage makes the whole call fail. "12.5" gives 12.5 > 0 and is stored as the
        // original string, while "0", "-3", null or "" leave the field null.
        if (!TextUtils.isEmpty(productDiscountPercentage) &&
                new BigDecimal(productDiscountPercentage).floatValue() > 0) {
            productDiscountDetails.setProductDiscountPercentage(productDiscountPercentage);
        }
        productDiscountDetails.setProductDiscountType(productDiscountType);

        return productDiscountDetails;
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

    public String getProductDiscountName() {
        return productDiscountName;
    }

    public void setProductDiscountName(String productDiscountName) {
        this.productDiscountName = productDiscountName;
    }

    public long getProductDiscountAmount() {
        return productDiscountAmount;
    }

    public void setProductDiscountAmount(long productDiscountAmount) {
        this.productDiscountAmount = productDiscountAmount;
    }

    public String getProductDiscountPercentage() {
        return productDiscountPercentage;
    }

    public void setProductDiscountPercentage(String productDiscountPercentage) {
        this.productDiscountPercentage = productDiscountPercentage;
    }

    public String getProductDiscountType() {
        return productDiscountType;
    }

    public void setProductDiscountType(String productDiscountType) {
        this.productDiscountType = productDiscountType;
    }

    // Compares orderId, name, amount, percentage and type, each null-safely, so two null values
    // count as equal.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrderProductDiscountDetails)) {
            return false;
        }
        OrderProductDiscountDetails that = (OrderProductDiscountDetails) o;
        return (orderId != null ? orderId.equals(that.orderId) : that.orderId == null) &&
                (productDiscountName != null ? productDiscountName.equals(that.productDiscountName) :
                        that.productDiscountName == null) &&
                productDiscountAmount == that.productDiscountAmount &&
                (productDiscountPercentage != null ?
                        productDiscountPercentage.equals(that.productDiscountPercentage) :
                        that.productDiscountPercentage == null) &&
                (productDiscountType != null ?
                        productDiscountType.equals(that.productDiscountType) :
                        that.productDiscountType == null);
    }

    // Combines the same fields that equals compares, multiplying by 31 at each step and using 0
    // for null, so objects equal under equals always produce the same hash.
    @Override
    public int hashCode() {
        int result = orderId != null ? orderId.hashCode() : 0;
        result = 31 * result + (orderId != null ? orderId.hashCode() : 0);
        result = 31 * result + (productDiscountName != null ?
                productDiscountName.hashCode() : 0);
        // The (int) cast keeps only the low 32 bits of the amount, so amounts that differ only
        // above bit 31 hash alike; equals still compares the full long.
        result = 31 * result + (int) productDiscountAmount;
        result = 31 * result + (productDiscountPercentage != null ?
                productDiscountPercentage.hashCode() : 0);
        result = 31 * result + (productDiscountType != null ? productDiscountType.hashCode() : 0);
        return result;
    }
}
