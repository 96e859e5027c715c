package com.norvivan.library.legacy.data.domain.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.legacy.data.viewmodel.cart.CartProduct;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Class responsible for maintaining and parcelling the information related to a particular item in an Order.
 */
public class ItemSummary implements Parcelable {


    public static final Parcelable.Creator<ItemSummary> CREATOR = new Parcelable.Creator<ItemSummary>() {
        @Override
        public ItemSummary createFromParcel(Parcel source) {
            return new ItemSummary(source);
        }

        @Override
        public ItemSummary[] newArray(int size) {
            return new ItemSummary[size];
        }
    };

    private ArrayList<DiscountSummary> mCartDiscountValues = new ArrayList<>();

    private ArrayList<DiscountSummary> mProductDiscountValues = new ArrayList<>();

    private CartProduct mProduct;
    private int mReturnQty;

    /**
     * Reads in the same order writeToParcel writes: cart discounts, product discounts, product,
     * return quantity.
     */
    private ItemSummary(Parcel src) {
        src.readTypedList(this.mCartDiscountValues, DiscountSummary.CREATOR);
        src.readTypedList(this.mProductDiscountValues, DiscountSummary.CREATOR);
        this.mProduct = src.readParcelable(CartProduct.class.getClassLoader());
        this.mReturnQty = src.readInt();
    }

    /**
     * Keeps the caller's list itself, not a copy. Cart discounts start empty and return quantity
     * starts at 0.
     */
    public ItemSummary(CartProduct product, ArrayList<DiscountSummary> discountValues ) {
        this.mProductDiscountValues = discountValues;
        this.mProduct = product;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.mCartDiscountValues);
        dest.writeTypedList(this.mProductDiscountValues);
        dest.writeParcelable(this.mProduct, 0);
        dest.writeInt(this.mReturnQty);
    }

    public long getSubtotal() {
        return mProduct.getTotalPrice();
    }

    /**
     * Price minus both discount totals plus the return tax term, floored at 0 when discounts
     * exceed the price.
     */
    public long getGrandTotal() {
        long gTotal = mProduct.getTotalPrice() - this.getProductDiscountTotal() - this.getCartDiscountTotal() + this.getReturnTaxTotal();
        if (gTotal < 0) {
            gTotal = 0L;
        }
        return gTotal;
    }

    public long getReturnGrandTotal() {
        long gTotal = this.getReturnSubtotal() - this.getReturnDiscountTotal() + this.getReturnTaxTotal();
        if (gTotal < 0) {
            gTotal = 0L;
        }
        return gTotal;
    }

    /**
     * Capped at the full product price, not at the grand total.
     */
    public long getDiscountTotal() {
        long discountTotal=  this.getProductDiscountTotal() + this.getCartDiscountTotal();
        if(discountTotal > mProduct.getTotalPrice()) {
            discountTotal = mProduct.getTotalPrice();
        }
        return discountTotal;
    }

    /**
     * Returns the list of Product Discount Values
     * @return a list of {@link DiscountSummary} representing product level discounts
     */
    public List<DiscountSummary> getProductDiscountValues() {
        return mProductDiscountValues;
    }

    /**
     * Returns the List of Cart Discount Values
     * @return a list of {@link DiscountSummary} representing the cart level discounts for this
     *         {@link ItemSummary}
     */
    public List<DiscountSummary> getCartDiscountValues() {
        // Returns the live list; OrderCalculator attaches cart discounts by adding to it.
        return mCartDiscountValues;
    }

    /**
     * Total product discounts for this
     * @return a long representing the total product level discount
     */
    private long getProductDiscountTotal() {
        long currentTotal = 0L;
        for(DiscountSummary ds : mProductDiscountValues) {
            currentTotal += ds.getValue();
        }
        return currentTotal;
    }

    /**
     * Total cart level discounts.
     * @return a long representing the total cart level discount
     */
    private long getCartDiscountTotal() {
        long currentTotal = 0L;
        for(DiscountSummary ds : mCartDiscountValues) {
            currentTotal += ds.getValue();
        }
        return currentTotal;
    }

    public CartProduct getProduct() { return mProduct; }

    public int getReturnQuantity() {
        return mReturnQty;
    }

    /*
     * If this product is fully refunded then the subtotal is full, otherwise it is the unit price times return quantity
     */
    public long getReturnSubtotal() {
        // A full return reuses the total price, so it matches getSubtotal exactly instead of being
        // rebuilt from the unit price.
        return mReturnQty == mProduct.getQuantity() ? this.getSubtotal() : mReturnQty * mProduct.getPrice();
    }

    /**
     * Prorates the discount per unit, rounded half-even to 2 decimals, then truncates. Example:
     * discount 100, quantity 3, returning 2 gives 33.33 × 2 = 66.66, so 66. A full return gets the
     * whole discount. A nonzero return quantity with a product quantity of 0 throws
     * ArithmeticException.
     */
    public long getReturnDiscountTotal() {
        return mReturnQty == 0 ? 0 : mReturnQty == mProduct.getQuantity() ? this.getDiscountTotal() :
                (new BigDecimal(this.getDiscountTotal()).divide(new BigDecimal(mProduct.getQuantity()),
                        2,
                        BigDecimal.ROUND_HALF_EVEN))
                        .multiply(new BigDecimal(mReturnQty))
                        .setScale(2,
                                BigDecimal.ROUND_HALF_EVEN)
                        .longValue();
    }

    public long getReturnTaxTotal() {
        // Tax is charged on the returned subtotal less the prorated discount.
        return Financial.calculateSalesTaxAmount(this.getReturnSubtotal() - this.getReturnDiscountTotal(), mProduct.getTaxRate());
    }

    public void setReturnQuantity(int returnQuantity) {
        mReturnQty = returnQuantity;
    }
}
