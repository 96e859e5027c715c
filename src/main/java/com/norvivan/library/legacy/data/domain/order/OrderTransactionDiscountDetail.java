/*
 * Groups the transaction-level discounts of one order: a total discount amount plus a list of
 * OrderTransactionDiscount entries. It maps to a transDiscountDetails XML element and to a row of
 * ordertransactiondiscountdetails keyed by order id. The getter never returns the list as null.
 * Equality treats the list as a multiset, ignoring the order of entries but not how many times
 * each appears.
 */
package com.norvivan.library.legacy.data.domain.order;

import android.annotation.SuppressLint;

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

@Order(elements = {"transTotalDiscountAmount", "transDiscount"})
@Root(name = "transDiscountDetails")
@Table("ordertransactiondiscountdetails")
@SuppressLint("NamingConvention")
public class OrderTransactionDiscountDetail extends Model {

    public static final String COLUMN_ORDER_ID = "orderId";
    public static final String COLUMN_TOTAL_AMOUNT = "totalAmount";

    public static final String DEFAULT_SORT_COLUMN = COLUMN_ORDER_ID;
    public static final String TABLE_NAME = "ordertransactiondiscountdetails";


    // Not read from XML; the factory or OrderTransaction.propagateReferentialIntegrity sets it,
    // and the latter also pushes the same id into each discount in the list.
    @Column(COLUMN_ORDER_ID)
    @Key
    private String orderId;

    @Element(name = "transTotalDiscountAmount", required = false)
    @Column(COLUMN_TOTAL_AMOUNT)
    private long totalAmount;

    // Package-visible and starts empty. Inline puts each transDiscount element directly under
    // transDiscountDetails. setOrderTransactionDiscounts(null) can still leave the field null,
    // which the getter replaces with a new empty list.
    @ElementList(inline = true, required = false)
    ArrayList<OrderTransactionDiscount> orderTransactionDiscounts = new ArrayList<>();

    /**
     * @param orderId  from order transaction
     * @param totalAmount Transaction level discount amount
     * @param orderTransactionDiscounts Details regarding transaction discounts
     * @return new instance of order transaction discount detail
     */
    public static OrderTransactionDiscountDetail newOrderTransactionDiscountDetail(
            final String orderId, final Long totalAmount,
            final ArrayList<OrderTransactionDiscount> orderTransactionDiscounts) {
        final OrderTransactionDiscountDetail newOrderTransactionDiscountDetail =
                new OrderTransactionDiscountDetail();

        newOrderTransactionDiscountDetail.setOrderId(orderId);
        // A null totalAmount throws NullPointerException here, because setTotalAmount takes a
        // primitive long and the Long is unboxed.
        newOrderTransactionDiscountDetail.setTotalAmount(totalAmount);
        newOrderTransactionDiscountDetail.setOrderTransactionDiscounts(orderTransactionDiscounts);

        return newOrderTransactionDiscountDetail;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(final String orderId) {
        this.orderId = orderId;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(final long totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof OrderTransactionDiscountDetail)) return false;

        OrderTransactionDiscountDetail that = (OrderTransactionDiscountDetail) o;

        if (orderId != null ? !orderId.equals(that.orderId) : that.orderId != null) return false;
        if (totalAmount != that.totalAmount) return false;

        // Differing sizes end the check early. Equal sizes plus the one-to-one matching below make
        // the comparison independent of list order.
        if (getOrderTransactionDiscounts().size() != that.getOrderTransactionDiscounts().size())
            return false;

        //Order doesn't matter here, but the size does
        List<OrderTransactionDiscount> orderTransList1 = new ArrayList<>();
        orderTransList1.addAll(getOrderTransactionDiscounts());

        // A copy of the other list lets each matched entry be removed, so one entry cannot match
        // twice. For example, [A, A] against [A, B] matches the first A, then finds no A left and
        // returns false. The break right after remove ends the inner loop before its iterator is
        // used again.
        List<OrderTransactionDiscount> orderTransList2 = new ArrayList<>();
        orderTransList2.addAll(that.getOrderTransactionDiscounts());
        for (OrderTransactionDiscount orderTrans1Discount : orderTransList1) {
            boolean found = false;
            for (OrderTransactionDiscount orderTrans2Discount : orderTransList2) {
                if(orderTrans1Discount.equals(orderTrans2Discount)){
                    orderTransList2.remove(orderTrans2Discount);
                    found = true;
                    break;
                }
            }
            if(!found){
                return false;
            }
        }
        return true;
    }

    public ArrayList<OrderTransactionDiscount> getOrderTransactionDiscounts() {
        if (orderTransactionDiscounts == null) {
            orderTransactionDiscounts = new ArrayList<>();
        }

        return orderTransactionDiscounts;
    }

    public void setOrderTransactionDiscounts(final ArrayList<OrderTransactionDiscount> orderTransactionDiscounts) {
        this.orderTransactionDiscounts = orderTransactionDiscounts;
    }

    @Override
    public int hashCode() {
        int result = orderId != null ? orderId.hashCode() : 0;
        // Summing the discounts' hashes makes the result independent of list order, in line with
        // equals. The cast keeps only the low 32 bits of totalAmount.
        result = 31 * result + (int) totalAmount;

        for(OrderTransactionDiscount discountDetails: getOrderTransactionDiscounts()){
            result += discountDetails.hashCode();
        }

        return result;
    }
}
