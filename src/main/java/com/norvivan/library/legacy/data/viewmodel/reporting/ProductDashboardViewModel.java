/*
 * Holds what a product dashboard shows: a graph title with parallel lists of product names and
 * quantities, the top-selling product and its quantity, and the last sold product with its time.
 * The constructor and both name setters replace empty or null product names with "MISC". The
 * object round-trips through an Android Parcel, with the strings and numbers first and the lists
 * last, and the Parcel constructor must follow that order.
 */
package com.norvivan.library.legacy.data.viewmodel.reporting;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProductDashboardViewModel extends ReportingViewModel implements Parcelable {
    public static final Parcelable.Creator<ProductDashboardViewModel> CREATOR = new Parcelable.Creator<ProductDashboardViewModel>() {
        @Override
        public ProductDashboardViewModel createFromParcel(Parcel source) {
            return new ProductDashboardViewModel(source);
        }

        @Override
        public ProductDashboardViewModel[] newArray(int size) {
            return new ProductDashboardViewModel[size];
        }
    };

    /**
     * topSellingProductName and lastSoldProductName stay null until their setters are called, and
     * are written to the Parcel as null if never set.
     */
    private String topSellingProductName;
    private String lastSoldProductName;
    private String graphTitle;
    private long topSellingProductQuantity;
    private Date lastSoldProductTime;
    private List<String> productNames;
    private List<Long> productQuantities;

    /**
     * Rejects lists of different sizes with IllegalArgumentException before touching the names.
     * The names list is the caller's own and is changed in place, so ["Tea", "", null] becomes
     * ["Tea", "MISC", "MISC"] for the caller too.
     */
    public ProductDashboardViewModel(String title, List<String> productNames, List<Long> productQuantities) {
        this.graphTitle = title;
        if (productNames.size() != productQuantities.size()) {
            throw new IllegalArgumentException("Product names and quantities list are not the same size");
        }

        this.productNames = productNames;
        for (int idx = 0; idx < this.productNames.size(); ++idx) {
            if (TextUtils.isEmpty(this.productNames.get(idx))) {
                this.productNames.set(idx, "MISC");
            }
        }
        this.productQuantities = productQuantities;
    }

    /**
     * Reads in writeToParcel's order, and the list names come back as written, without another
     * MISC pass.
     */
    private ProductDashboardViewModel(Parcel in) {
        topSellingProductName = in.readString();
        lastSoldProductName = in.readString();

        graphTitle = in.readString();

        topSellingProductQuantity = in.readLong();
        long lastSoldTime = in.readLong();
        // A stored 1 means no sale time was set, so it becomes null again.
        lastSoldProductTime = lastSoldTime != 1 ? new Date(lastSoldTime) : null;

        productNames = new ArrayList<>();
        productQuantities = new ArrayList<>();
        in.readList(this.productNames, getClass().getClassLoader());
        in.readList(this.productQuantities, getClass().getClassLoader());
    }

    public ProductDashboardViewModel setTopSellingProduct(String topSellingProductName, long topSellingProductQuantity) {
        this.topSellingProductName = topSellingProductName;
        if (TextUtils.isEmpty(this.topSellingProductName)) {
            this.topSellingProductName = "MISC";
        }
        this.topSellingProductQuantity = topSellingProductQuantity;
        return this;
    }

    public ProductDashboardViewModel setLastSoldProduct(String lastSoldProductName, Date lastSoldProductTime) {
        this.lastSoldProductName = lastSoldProductName;
        if (TextUtils.isEmpty(this.lastSoldProductName)) {
            this.lastSoldProductName = "MISC";
        }
        this.lastSoldProductTime = lastSoldProductTime;
        return this;
    }

    public String getLastSoldProductTime() {
        // Formats with ReportingViewModel's pattern, for example "02:05 PM, 03/07", and a null
        // time gives an empty string.
        return this.lastSoldProductTime != null
                ? getSimpleDateFormat().format(this.lastSoldProductTime) : "";
    }

    public List<Long> getProductQuantities() {
        return productQuantities;
    }

    public List<String> getProductNames() {
        return productNames;
    }

    public long getTopSellingProductQuantity() {
        return topSellingProductQuantity;
    }

    public String getGraphTitle() {
        return graphTitle;
    }

    public String getLastSoldProductName() {
        return lastSoldProductName;
    }

    public String getTopSellingProductName() {
        return topSellingProductName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(topSellingProductName);
        dest.writeString(lastSoldProductName);
        dest.writeString(graphTitle);

        dest.writeLong(topSellingProductQuantity);
        if (lastSoldProductTime != null) {
            dest.writeLong(lastSoldProductTime.getTime());
        } else {
            // placeholder time when no sale time is set
            dest.writeLong(1);
        }

        dest.writeList(productNames);
        dest.writeList(productQuantities);
    }
}
