/*
 * Maps one product line of an order as read from a ROW element, with the discount and tax lists
 * held in small wrapper classes that match their nested XML elements. strict = false lets the
 * reader skip elements this class does not declare, and @Order fixes the sequence of the listed
 * elements when the row is written. A row is built either by the reader or by the static factory.
 * OrderProductDetails.newOrderProductDetails then copies it field by field, reaching the discount
 * and tax lists through the unwrapping getters.
 */
package com.norvivan.library.legacy.data.domain.order;

import android.annotation.SuppressLint;

import com.norvivan.library.legacy.data.api.response.product.ProductListReportResponse;
import com.norvivan.library.legacy.data.domain.product.ProductDiscountDetail;
import com.norvivan.library.legacy.data.domain.product.ProductTaxDetail;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "ROW", strict = false)
@Order(elements = {"orderID", "code", "name", "price", "quantity", "measurementUnit",
        "productDiscountDetails", "discountOrder", "productTaxDetails"
})
@SuppressLint("NamingConvention")
public class OrderProductDetailRow {
    @Element(name = "orderID", required = false)
    private String orderId;
    @Element(required = false, name = "code")
    private String code;
    @Element(required = false, name = "name")
    private String name;
    @Element(required = false, name = "price")
    private long price;
    @Element(required = false, name = "quantity")
    private long quantity;
    @Element(required = false, name = "measurementUnit")
    private String measurementUnit;
    @Element(required = false, name = "productVariation")
    private String productVariation;
    // Starts as an empty wrapper, so on a row made by the factory getProductDiscountDetails
    // returns an empty list instead of failing on null.
    @Element(required = false, name = "productDiscountDetails")
    private ProductDiscountDetails productDiscountDetails = new ProductDiscountDetails();
    // Unlike the two wrappers it has no initial value, so it stays null unless a discountOrder
    // element is read. OrderProductDetails.newOrderProductDetails(OrderProductDetailRow) reads its
    // count and entries, so rows passed there need it.
    @Element(required = false, name = "discountOrder")
    private DiscountOrder discountOrder;
    @Element(required = false, name = "productTaxDetails")
    private ProductTaxDetails productTaxDetails = new ProductTaxDetails();
    // Not inline, so entries sit inside a modifierDetails wrapper element. The list is null when
    // the element is absent or the row is factory-built, and the OrderProductDetails conversion
    // checks for that.
    @ElementList(name = "modifierDetails", required = false)
    private List<ProductListReportResponse.ModifierDetail> modifierDetails;

    // Sets only the six basic fields; variation, modifiers and discountOrder stay null, and the
    // discount and tax wrappers stay empty.
    public static OrderProductDetailRow newOrderProductDetailRow(final String orderId, final String productCode,
                                                                 final String productName, final long price,
                                                                 final long quantity, final String measurementUnit) {
        final OrderProductDetailRow newOrderProductDetailRow = new OrderProductDetailRow();
        newOrderProductDetailRow.setOrderId(orderId);
        newOrderProductDetailRow.setCode(productCode);
        newOrderProductDetailRow.setName(productName);
        newOrderProductDetailRow.setPrice(price);
        newOrderProductDetailRow.setQuantity(quantity);
        newOrderProductDetailRow.setMeasurementUnit(measurementUnit);
        return newOrderProductDetailRow;
    }

    public DiscountOrder getDiscountOrder() {
        return discountOrder;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String productCode) {
        this.code = productCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String productName) {
        this.name = productName;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getQuantity() {
        return quantity;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public String getMeasurementUnit() {
        return measurementUnit;
    }

    public void setMeasurementUnit(String measurementUnit) {
        this.measurementUnit = measurementUnit;
    }

    public String getProductVariation() {
        return productVariation;
    }

    public void setProductVariation(String productVariation) {
        this.productVariation = productVariation;
    }

    public List<ProductListReportResponse.ModifierDetail> getModifierDetails() {
        return modifierDetails;
    }

    public void setModifierDetails(List<ProductListReportResponse.ModifierDetail> modifierDetails) {
        this.modifierDetails = modifierDetails;
    }

    // Returns the wrapper's own list rather than a copy, so changes made through it show up in the
    // row and in anything that holds the same list.
    public List<ProductDiscountDetail> getProductDiscountDetails() {
        return productDiscountDetails.getProductDiscountDetails();
    }

    public List<ProductTaxDetail> getProductTaxDetails() {
        return productTaxDetails.getProductTaxDetails();
    }

    // Wrapper for the productDiscountDetails element; inline = true places each entry directly
    // under it, with no extra list element.
    @Root(name = "productDiscountDetails")
    public static class ProductDiscountDetails {
        @ElementList(inline = true, required = false)
        private List<ProductDiscountDetail> productDiscountDetails = new ArrayList<ProductDiscountDetail>();

        public List<ProductDiscountDetail> getProductDiscountDetails() {
            return productDiscountDetails;
        }
    }

    // Wrapper for the discountOrder element. It carries a count element next to the inline
    // OrderDiscountDetail entries, and the count is kept as read, not derived from the list size.
    @Root(name = "discountOrder")
    public static class DiscountOrder {
        @Element(required = false, name = "discountCount")
        private int discountCount;
        @ElementList(inline = true, required = false, name = "orderDiscountDetails")
        private List<OrderDiscountDetail> orderDiscountDetails = new ArrayList<OrderDiscountDetail>();

        public List<OrderDiscountDetail> getOrderDiscountDetails() {
            return orderDiscountDetails;
        }

        public int getDiscountCount() {
            return discountCount;
        }
    }

    // Wrapper for productTaxDetails, built the same way as ProductDiscountDetails with an inline
    // list that starts empty.
    @Root(name = "productTaxDetails")
    public static class ProductTaxDetails {
        @ElementList(inline = true, required = false)
        private List<ProductTaxDetail> productTaxDetails = new ArrayList<ProductTaxDetail>();

        public List<ProductTaxDetail> getProductTaxDetails() {
            return productTaxDetails;
        }
    }
}
