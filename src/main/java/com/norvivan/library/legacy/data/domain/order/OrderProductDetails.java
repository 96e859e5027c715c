/*
 * Represents one product line of an order both as a Sprinkles table row, keyed by order id plus
 * product code, and as a productDetails XML element for Simple XML. Instances come from the
 * raw-value factory, from a parsed OrderProductDetailRow through the second factory, or from the
 * table or XML reader. Modifier entries are collected into the nested ProductModifierDetails type
 * through the row conversion or addModifiers, and both create the list on first use. equals and
 * hashCode use the scalar fields plus the two per-line discount and tax lists without regard to
 * their order.
 */
package com.norvivan.library.legacy.data.domain.order;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.norvivan.library.legacy.data.api.response.product.ProductListReportResponse;
import com.norvivan.library.legacy.data.domain.product.ProductDiscountDetail;
import com.norvivan.library.legacy.data.domain.product.ProductTaxDetail;
import com.norvivan.library.legacy.data.domain.product.modifier.Modifier;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

import se.emilsjolander.sprinkles.Model;
import se.emilsjolander.sprinkles.annotations.Column;
import se.emilsjolander.sprinkles.annotations.Key;
import se.emilsjolander.sprinkles.annotations.Table;

@Table(OrderProductDetails.TABLE_NAME)
@Order(elements = {"productCode", "productName", "price", "quantity", "measurementUnit",
        "productDiscountDetails", "productTaxDetails", "productVariation", "productModifierDetails"
})
@Root(name = "productDetails")
@SuppressLint("NamingConvention")
public class OrderProductDetails extends Model {
    // Table and column names used by the @Table and @Column annotations below; they fix the stored
    // schema, so renaming one changes where the data is read from and written to.
    public static final String TABLE_NAME = "orderproductdetails";
    public static final String COLUMN_ORDER_ID = "orderId";
    public static final String COLUMN_PRODUCT_CODE = "productCode";
    public static final String COLUMN_PRODUCT_NAME = "productName";
    public static final String COLUMN_PRICE = "price";
    public static final String COLUMN_QUANTITY = "quantity";
    public static final String COLUMN_MEASUREMENT_UNIT = "measurementUnit";
    public static final String COLUMN_VARIATION = "variation";
    public static final String COLUMN_MODIFIERS = "modifiers";

    /**
     * The name of the column use to sort rows by default.
     */
    public static final String DEFAULT_SORT_COLUMN = COLUMN_ORDER_ID;
    // First half of the composite key with productCode. It has no @Element, so it is stored in the
    // table but is never written to or read from the XML.
    @Column(COLUMN_ORDER_ID)
    @Key
    private String orderId;

    // Second half of the key, and also written as the productCode element.
    @Column(COLUMN_PRODUCT_CODE)
    @Key
    @Element(name = "productCode", required = false)
    private String productCode;

    @Column(COLUMN_PRODUCT_NAME)
    @Element(name = "productName", required = false)
    private String productName;

    @Column(COLUMN_PRICE)
    @Element(name = "price", required = false)
    private long price;

    @Column(COLUMN_QUANTITY)
    @Element(name = "quantity", required = false)
    private long quantity;

    @Column(COLUMN_MEASUREMENT_UNIT)
    @Element(name = "measurementUnit", required = false)
    private String measurementUnit;

    @Column(COLUMN_VARIATION)
    @Element(name = "productVariation", required = false)
    private String productVariation;

    // The only list here with a @Column. Its inline entries appear directly under productDetails,
    // and it stays null until a modifier is added, set or read.
    @Column(COLUMN_MODIFIERS)
    @ElementList(inline = true, required = false)
    private List<ProductModifierDetails> productModifierDetails;

    // Has no @Column, so only the XML mapping covers it; converted rows fill it from the row's tax
    // wrapper.
    @ElementList(inline = true, required = false)
    private List<ProductTaxDetail> productTaxDetails;

    // Package-private and compared by equals and hashCode. It is null until set or until
    // getOrderProductDiscountDetails replaces null with an empty list.
    @ElementList(inline = true, required = false)
    List<OrderProductDiscountDetails> orderProductDiscountDetails;

    // Same lazy rule as orderProductDiscountDetails; it feeds the tax side of equals and hashCode.
    @ElementList(inline = true, required = false)
    List<OrderProductTaxDetails> orderProductTaxDetails;

    @ElementList(inline = true, required = false)
    private List<ProductDiscountDetail> productDiscountDetails;

    // A boxed Integer, so it is null until set or read, while getDiscountCount unboxes it.
    @Element(required = false, name = "discountCount")
    private Integer discountCount;

    // Sets only the basic fields; the discount, tax and modifier lists and discountCount stay
    // null.
    public static OrderProductDetails newOrderProductDetails(final String orderId, final String productCode,
                                                             final String productName, final long productPrice,
                                                             final long quantity, final String measurementUnit) {
        final OrderProductDetails newOrderProductDetails = new OrderProductDetails();
        newOrderProductDetails.setOrderId(orderId);
        newOrderProductDetails.setProductCode(productCode);
        newOrderProductDetails.setProductName(productName);
        newOrderProductDetails.setPrice(productPrice);
        newOrderProductDetails.setQuantity(quantity);
        newOrderProductDetails.setMeasurementUnit(measurementUnit);
        return newOrderProductDetails;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    // Receives the discountOrder entries of a converted row; it plays no part in equals or
    // hashCode.
    @ElementList(inline = true, required = false)
    private List<OrderDiscountDetail> orderDiscountDetails;

    // Copies a parsed row. The discount, tax and order-discount lists are shared with the row, not
    // copied, and the row must carry a discountOrder because its count and entries are read
    // directly. Modifier details, if any, are turned one by one into ProductModifierDetails in
    // their original order.
    public static OrderProductDetails newOrderProductDetails(OrderProductDetailRow orderProductDetailRow) {
        final OrderProductDetails newOrderProductDetails = new OrderProductDetails();
        newOrderProductDetails.setOrderId(orderProductDetailRow.getOrderId());
        newOrderProductDetails.setProductCode(orderProductDetailRow.getCode());
        newOrderProductDetails.setProductName(orderProductDetailRow.getName());
        newOrderProductDetails.setPrice(orderProductDetailRow.getPrice());
        newOrderProductDetails.setQuantity(orderProductDetailRow.getQuantity());
        newOrderProductDetails.setMeasurementUnit(orderProductDetailRow.getMeasurementUnit());
        newOrderProductDetails.setProductDiscountDetails(orderProductDetailRow.getProductDiscountDetails());
        newOrderProductDetails.setProductTaxDetails(orderProductDetailRow.getProductTaxDetails());
        newOrderProductDetails.setDiscountCount(orderProductDetailRow.getDiscountOrder().getDiscountCount());
        newOrderProductDetails.setOrderDiscountDetails(orderProductDetailRow.getDiscountOrder().getOrderDiscountDetails());
        newOrderProductDetails.setProductVariation(orderProductDetailRow.getProductVariation());

        final List<ProductListReportResponse.ModifierDetail> modifierDetails = orderProductDetailRow.getModifierDetails();
        // A null or empty source leaves productModifierDetails null, not an empty list.
        if (modifierDetails != null && modifierDetails.size() > 0) {
            for (ProductListReportResponse.ModifierDetail modifierDetail : modifierDetails) {
                ProductModifierDetails details =
                        new ProductModifierDetails(modifierDetail.getModifierName(), modifierDetail.getModifierValue(),
                                Long.valueOf(modifierDetail.getModifierPrice()));
                newOrderProductDetails.addProductModifierDetails(details);
            }
        }

        return newOrderProductDetails;
    }

    // Creates the list on first use, so repeated calls append in call order.
    private void addProductModifierDetails(ProductModifierDetails productModifierDetail) {
        if (productModifierDetails == null) {
            productModifierDetails = new ArrayList<ProductModifierDetails>();
        }
        productModifierDetails.add(productModifierDetail);
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getProducCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String name) {
        this.productName = name;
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

    // Returns the live list, which is null if no modifiers were added, set or read.
    public List<ProductModifierDetails> getProductModifierDetails() {
        return productModifierDetails;
    }

    public void setProductModifierDetails(List<ProductModifierDetails> productModifierDetails) {
        this.productModifierDetails = productModifierDetails;
    }

    // Checks identity, then type, then orderId, productCode, productName, price, quantity and
    // measurementUnit, with two nulls counted as equal. Variation, modifiers, discount count and
    // the other detail lists play no part.
    @Override
    public boolean equals(Object o) {
        boolean receviedValue = false;
        if (this == o) {
            receviedValue = true;
        } else if (!(o instanceof OrderProductDetails)) {
            receviedValue = false;
        } else {
            OrderProductDetails that = (OrderProductDetails) o;

            if (orderId != null ? !orderId.equals(that.orderId) : that.orderId != null) {
                receviedValue = false;
            } else if (productCode != null ? !productCode.equals(that.productCode) : that.productCode != null) {
                receviedValue = false;
            } else if (productName != null ? !productName.equals(that.productName) : that.productName != null) {
                receviedValue = false;
            } else if (price != that.price) {
                receviedValue = false;
            } else if (quantity != that.quantity) {
                receviedValue = false;
            } else if (measurementUnit != null ? !measurementUnit.equals(that.measurementUnit)
                    : that.measurementUnit != null) {
                receviedValue = false;
            } else {
                //No order in the list when parsing from xml so we must compare pair of items across both lists
                //We will remove paired items in order to remove duplicates.
                List<OrderProductDiscountDetails> thisDetails = new ArrayList<>();
                // Working copies let matched items be removed without touching either object's own
                // list; the getter also turns a null field into an empty list on both objects as a
                // side effect.
                thisDetails.addAll(getOrderProductDiscountDetails());
                List<OrderProductDiscountDetails> thatDetails = new ArrayList<>();
                thatDetails.addAll(that.getOrderProductDiscountDetails());
                // Each match removes one element from that side's copy, so duplicates must occur
                // equally often on both sides. For example, this [A, A] against that [A, B]
                // matches the first A, removes it, finds no partner for the second A and returns
                // false.
                for (OrderProductDiscountDetails thisDetail : thisDetails) {
                    boolean found = false;
                    for (OrderProductDiscountDetails thatDetail : thatDetails) {
                        if (thisDetail.equals(thatDetail)) {
                            // The removal inside the for-each is followed at once by break, so the
                            // iterator is never advanced after the list changes.
                            thatDetails.remove(thatDetail);
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        return false;//an item in this list is not in that list
                    }
                }

                //Do the same for taxes
                List<OrderProductTaxDetails> thisTaxes = new ArrayList<>();
                thisTaxes.addAll(getOrderProductTaxDetails());
                List<OrderProductTaxDetails> thatTaxes = new ArrayList<>();
                thatTaxes.addAll(that.getOrderProductTaxDetails());
                // Same pairing as for discounts, run on the tax lists.
                for (OrderProductTaxDetails thisTax : thisTaxes) {
                    boolean found = false;
                    for (OrderProductTaxDetails thatTax : thatTaxes) {
                        if (thisTax.equals(thatTax)) {
                            thatTaxes.remove(thatTax);
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        return false;//an item in this list is not in that list
                    }
                }
                // Every item on this side found a partner, so any leftover on that side means it
                // held extra items: this [A] against that [A, B] leaves [B] and gives false.
                receviedValue = thatDetails.isEmpty() && thatTaxes.isEmpty();
            }
        }

        return receviedValue;
    }

    // Replaces a null field with a new empty list and stores it, so the list returned is the live
    // field and additions through it persist.
    public List<OrderProductDiscountDetails> getOrderProductDiscountDetails() {
        if (orderProductDiscountDetails == null) {
            orderProductDiscountDetails = new ArrayList<>();
        }
        return orderProductDiscountDetails;
    }

    public List<OrderProductTaxDetails> getOrderProductTaxDetails() {
        if (orderProductTaxDetails == null) {
            orderProductTaxDetails = new ArrayList<>();
        }
        return orderProductTaxDetails;
    }

    // Uses the same fields as equals. Scalar fields are mixed with 31 multipliers, while detail
    // hashes are simply added, so the total is the same in any list order. Price and quantity are
    // cast to int, which keeps only their low 32 bits.
    @Override
    public int hashCode() {
        int result = orderId != null ? orderId.hashCode() : 0;
        result = 31 * result + (orderId != null ? orderId.hashCode() : 0);
        result = 31 * result + (productCode != null ? productCode.hashCode() : 0);
        result = 31 * result + (productName != null ? productName.hashCode() : 0);
        result = 31 * result + (int) price;
        result = 31 * result + (int) quantity;
        result = 31 * result + (measurementUnit != null ? measurementUnit.hashCode() : 0);
        for (OrderProductDiscountDetails details : getOrderProductDiscountDetails()) {
            result += details.hashCode();
        }
        for (OrderProductTaxDetails details : getOrderProductTaxDetails()) {
            result += details.hashCode();
        }
        return result;
    }

    // Null for lines made by the first factory; for converted rows it is the row's own tax list.
    public List<ProductTaxDetail> getProductTaxDetails() {
        return productTaxDetails;
    }

    public void setProductTaxDetails(List<ProductTaxDetail> productTaxDetailsList) {
        this.productTaxDetails = productTaxDetailsList;
    }

    public List<ProductDiscountDetail> getProductDiscountDetails() {
        return productDiscountDetails;
    }

    public void setProductDiscountDetails(List<ProductDiscountDetail> productDiscountDetailList) {
        this.productDiscountDetails = productDiscountDetailList;
    }

    // Null unless set; for converted rows it is the row's discountOrder entry list itself.
    public List<OrderDiscountDetail> getOrderDiscountDetails() {
        return orderDiscountDetails;
    }

    public void setOrderDiscountDetails(List<OrderDiscountDetail> orderDiscountDetailList) {
        this.orderDiscountDetails = orderDiscountDetailList;
    }

    // Unboxes discountCount, so calling it before a count was set or read throws
    // NullPointerException.
    public int getDiscountCount() {
        return discountCount;
    }

    public void setDiscountCount(int discountCount) {
        this.discountCount = discountCount;
    }

    // Appends to any modifiers already held, creating the list if needed. Each entry's value is
    // String.valueOf of the modifier's isDefault() result, not a separate modifier value.
    public void addModifiers(@NonNull List<Modifier> modifierList) {
        if (this.productModifierDetails == null) {
            this.productModifierDetails = new ArrayList<>();
        }
        for (final Modifier modifier : modifierList) {
            final ProductModifierDetails productModifierDetail = new ProductModifierDetails(
                    modifier.getName(), String.valueOf(modifier.isDefault()), modifier.getPrice());
            this.productModifierDetails.add(productModifierDetail);
        }
    }

    // One modifier entry written in the order set by @Order. All three fields use @Element with
    // Simple XML's default of required, so reading an entry that lacks any of them fails.
    @Root(name = "productModifierDetails")
    @Order(elements = {"modifierName", "modifierValue", "modifierPrice"})
    public static class ProductModifierDetails {

        @Element
        private String modifierName;
        @Element
        private String modifierValue;
        @Element
        private Long modifierPrice;

        // Used by the XML reader to create entries before filling their fields.
        private ProductModifierDetails() {
            super();
        }

        // Used by both conversion paths; the price is a boxed Long, so it may hold null.
        public ProductModifierDetails(String modifierName, String modifierValue,
                                      Long modifierPrice) {
            super();
            this.modifierName = modifierName;
            this.modifierValue = modifierValue;
            this.modifierPrice = modifierPrice;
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
