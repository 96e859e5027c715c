/*
 * Pairs a Discount with the long amount it takes off a line item, and carries both through an
 * Android Parcel. The private Parcel constructor must read in the same order writeToParcel writes:
 * the discount first, then the amount.
 */
package com.norvivan.library.legacy.data.domain.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.norvivan.library.legacy.data.domain.discount.Discount;

/**
 * Class to capture the summary information of a discount applied to a purchase.
 */
public class DiscountSummary implements Parcelable {

    public static final Parcelable.Creator<DiscountSummary> CREATOR = new Parcelable.Creator<DiscountSummary>() {
        @Override
        public DiscountSummary createFromParcel(Parcel source) {
            return new DiscountSummary(source);
        }

        @Override
        public DiscountSummary[] newArray(int size) {
            return new DiscountSummary[size];
        }
    };

    private Discount mDiscount;
    /**
     * The order calculator fills this with the amount a single discount removed from one item.
     */
    private long mValue;

    public DiscountSummary(Discount discount, long value) {
        mDiscount = discount;
        mValue = value;
    }

    private DiscountSummary(Parcel src) {
        // Loads the discount with Discount's class loader, because the parcel records the concrete
        // Parcelable type.
        this.mDiscount = src.readParcelable(Discount.class.getClassLoader());
        this.mValue = src.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the amount before the discount would break createFromParcel, which reads the
        // discount first.
        dest.writeParcelable(mDiscount, 0);
        dest.writeLong(mValue);
    }

    public Discount getDiscount() {
        return mDiscount;
    }

    public void setDiscount(Discount discount) {
        mDiscount = discount;
    }

    public long getValue() {
        return mValue;
    }

    public void setValue( long valueForItem) {
        mValue = valueForItem;
    }
}
