/*
 * Carries what a discount dashboard shows: a graph title with parallel lists of discount names and
 * counts, a total discounted amount, and the top discount's name and count. The constructor sets
 * the graph data and chainable setters add the totals. writeToParcel and the Parcel constructor
 * move every field in one fixed order.
 */
package com.norvivan.library.legacy.data.viewmodel.reporting;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DiscountDashboardViewModel extends ReportingViewModel implements Parcelable {
    public static final Parcelable.Creator<DiscountDashboardViewModel> CREATOR = new Parcelable.Creator<DiscountDashboardViewModel>() {
        @Override
        public DiscountDashboardViewModel createFromParcel(Parcel source) {
            return new DiscountDashboardViewModel(source);
        }

        @Override
        public DiscountDashboardViewModel[] newArray(int size) {
            return new DiscountDashboardViewModel[size];
        }
    };

    private String mGraphTitle = "";
    private List<String> mDiscountNames = new ArrayList<>();
    private List<Long> mDiscountCounts = new ArrayList<>();

    private long mTotalDiscountedAmount;

    /**
     * Stays "N/A" with a count of 0 until setTopDiscount is called.
     */
    private String mTopDiscountName = "N/A";
    private long mTopDiscountCount;

    /**
     * The lists are stored as given, not copied. A size mismatch, such as three names and two
     * counts, throws IllegalArgumentException.
     */
    public DiscountDashboardViewModel(String graphTitle, List<String> discountNames, List<Long> discountCount) {
        this();

        mGraphTitle = graphTitle;
        if (discountNames.size() != discountCount.size()) {
            throw new IllegalArgumentException("Discount names and amounts list are not the same size");
        }
        mDiscountNames = discountNames;
        mDiscountCounts = discountCount;
    }

    private DiscountDashboardViewModel() {
    }

    /**
     * Must read in the same order writeToParcel writes, and readList fills the empty lists from
     * the field initializers.
     */
    private DiscountDashboardViewModel(Parcel in) {
        this();

        mGraphTitle = in.readString();
        in.readList(mDiscountNames, getClass().getClassLoader());
        in.readList(mDiscountCounts, getClass().getClassLoader());

        mTotalDiscountedAmount = in.readLong();
        mTopDiscountName = in.readString();
        mTopDiscountCount = in.readLong();
    }

    public DiscountDashboardViewModel setTopDiscount(String topDiscountName, long topDiscountCount) {
        mTopDiscountName = topDiscountName;
        mTopDiscountCount = topDiscountCount;
        return this;
    }

    public String getGraphTitle() {
        return mGraphTitle;
    }

    public List<String> getDiscountNames() {
        return mDiscountNames;
    }

    public List<Long> getDiscountCounts() {
        return mDiscountCounts;
    }

    public long getTotalDiscountedAmount() {
        return mTotalDiscountedAmount;
    }

    /**
     * Stored as a raw long with no formatting, and the getter returns it unchanged.
     */
    public DiscountDashboardViewModel setTotalDiscountedAmount(long totalDiscountedAmount) {
        mTotalDiscountedAmount = totalDiscountedAmount;
        return this;
    }

    public String getTopDiscountName() {
        return mTopDiscountName;
    }

    /**
     * Returned as a decimal string, so a count of 12 becomes "12".
     */
    public String getTopDiscountCount() {
        return String.valueOf(mTopDiscountCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mGraphTitle);
        dest.writeList(mDiscountNames);
        dest.writeList(mDiscountCounts);

        dest.writeLong(mTotalDiscountedAmount);
        dest.writeString(mTopDiscountName);
        dest.writeLong(mTopDiscountCount);
    }
}
