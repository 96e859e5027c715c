/*
 * Aggregates an order's money figures from its item summaries. The subtotal is summed once at
 * construction and cached, while discount, sales tax, return totals and return quantity are
 * recomputed from the items on every call. As a Parcelable, the object writes the stored total
 * price and both lists, then rebuilds the subtotal from the items when read back. getTotalPrice
 * combines the cached subtotal, item discounts and per-item sales tax, clamping the result at
 * zero.
 */
package com.norvivan.library.legacy.data.domain.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.util.Financial;

import java.util.ArrayList;
import java.util.List;

/**
 * Data class object holding order details such as subtotal, grand total, discount total,
 * and returned total. Details are gathered from all order items.
 */

public class OrderSummary implements Parcelable {
    /**
     * Kept by reference: edits to the list after construction change the recomputed totals but not
     * the cached mSubtotal.
     */
    private List<ItemSummary> mItemBreakdown;
    private List<Discount> mCartDiscounts;
    private long mTotalPrice;
    private long mSubtotal;

    public static final Parcelable.Creator<OrderSummary> CREATOR = new Creator<OrderSummary>() {
        @Override
        public OrderSummary createFromParcel(Parcel source) {
            return new OrderSummary(source);
        }

        @Override
        public OrderSummary[] newArray(int size) {
            return new OrderSummary[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes: total price, item list, then discount list.
     * Changing one side without the other misreads the parcel.
     */
    private OrderSummary(Parcel src){
        mTotalPrice = src.readLong();
        // readTypedList fills an existing list, so the lists must exist first
        mItemBreakdown = new ArrayList<>();
        mCartDiscounts = new ArrayList<>();
        src.readTypedList(mItemBreakdown, ItemSummary.CREATOR);
        src.readTypedList(mCartDiscounts, Discount.CREATOR);
        // mSubtotal is not parceled, so it is rebuilt here from the items just read.
        calculateSubtotal();
    }

    /**
     * itemBreakdown must be non-null, because calculateSubtotal iterates it immediately; both
     * lists are stored without copying.
     */
    public OrderSummary(long totalPrice, List<ItemSummary> itemBreakdown,
                        List<Discount> cartDiscounts) {
        mTotalPrice = totalPrice;
        mItemBreakdown = itemBreakdown;
        mCartDiscounts = cartDiscounts;
        calculateSubtotal();
    }


    /**
     * Adds onto mSubtotal instead of assigning, relying on the field starting at 0, and each
     * constructor calls it once. Example: item subtotals 300 and 700 give 1000.
     */
    private void calculateSubtotal() {
        for(ItemSummary summary : mItemBreakdown) {
            mSubtotal += summary.getSubtotal();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mTotalPrice);
        dest.writeTypedList(mItemBreakdown);
        dest.writeTypedList(mCartDiscounts);
    }

    /**
     * Computed from the items rather than from the stored total price. Example: subtotal 1000,
     * discount 1200 and tax 50 give -150, which is clamped to 0.
     */
    public long getTotalPrice() {
        long total = mSubtotal - getDiscountTotal() + getSalesTaxAmount();
        if (total < 0) {
            total = 0L;
        }
        return total;
    }



    /**
     * Tax is computed separately for each item from its grand total and its product's tax rate,
     * then summed.
     */
    public long getSalesTaxAmount(){
        long salesTax = 0l;

        for (ItemSummary item : mItemBreakdown){
            salesTax += Financial.calculateSalesTaxAmount(item.getGrandTotal(),item.getProduct().getTaxRate());
        }

        return salesTax;
    }

    /**
     * Getter method for discount total calculated from all items on the order.
     *
     * @return Long discount total.
     */
    public Long getDiscountTotal() {
        long discountTotal = 0;
        for (ItemSummary summary : mItemBreakdown) {
            discountTotal += summary.getDiscountTotal();
        }
        return discountTotal;
    }

    /**
     * Getter method for list of item summaries which provides a break down of all items on the order.
     *
     * @return List<ItemSummary> summaries of all items on the order.
     */
    public List<ItemSummary> getItemBreakdown() {
        return mItemBreakdown;
    }

    public long getSubtotal() {
        return mSubtotal;
    }

    /**
     * Not clamped, unlike getTotalPrice. Return subtotal 500, tax 40 and discount 100 give 440; a
     * discount larger than subtotal plus tax gives a negative result.
     */
    public long getReturnTotal() {
        return getReturnSubtotal() + getReturnTaxTotal() - getReturnDiscountTotal();
    }

    public long getReturnDiscountTotal() {
        long discountTotal = 0;

        for(ItemSummary item : mItemBreakdown) {
            discountTotal += item.getReturnDiscountTotal();
        }

        return discountTotal;
    }

    public long getReturnSubtotal() {
        long returnSubtotal = 0;

        for (ItemSummary item : mItemBreakdown) {
            returnSubtotal += item.getReturnSubtotal();
        }

        return returnSubtotal;
    }

    public long getReturnTaxTotal() {
        long returnTaxTotal = 0;

        for (ItemSummary item : mItemBreakdown) {
            returnTaxTotal += item.getReturnTaxTotal();
        }

        return returnTaxTotal;
    }

    public List<Discount> getCartDiscounts() {
        return mCartDiscounts;
    }

    /**
     * Replaces only the list reference; none of the totals here read mCartDiscounts, so the
     * computed figures stay the same.
     */
    public void setCartDiscounts(List<Discount> cartDiscounts) {
        this.mCartDiscounts = cartDiscounts;
    }

    public int getReturnQuantity() {
        int returnQuantity = 0;

        for(ItemSummary item : mItemBreakdown) {
            returnQuantity += item.getReturnQuantity();
        }

        return returnQuantity;
    }
}
