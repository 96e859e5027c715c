/*
 * Holds the data a customer dashboard shows: a titled graph built from parallel lists of customer
 * names and amounts in pennies, a total customer count, and the last customer's purchase details.
 * The public constructor fills the graph lists, and the chainable setters fill the rest. Display
 * getters turn the stored pennies and date into strings, and the date pattern comes from
 * ReportingViewModel. The object round-trips through an Android Parcel, so writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package com.norvivan.library.legacy.data.viewmodel.reporting;

import android.os.Parcel;
import android.os.Parcelable;

import com.norvivan.library.legacy.data.domain.util.Financial;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CustomerDashboardViewModel extends ReportingViewModel implements Parcelable {
    public static final Parcelable.Creator<CustomerDashboardViewModel> CREATOR = new Parcelable.Creator<CustomerDashboardViewModel>() {
        @Override
        public CustomerDashboardViewModel createFromParcel(Parcel source) {
            return new CustomerDashboardViewModel(source);
        }

        @Override
        public CustomerDashboardViewModel[] newArray(int size) {
            return new CustomerDashboardViewModel[size];
        }
    };

    private String graphTitle = "";
    private List<String> customerNames = new ArrayList<>();
    private List<Long> amountsInPennies = new ArrayList<>();

    private long totalCustomers = 0;
    /**
     * Until setLastCustomer is called, the name reads "N/A", the amount is 0 and the time is null,
     * and the display getters turn the amount and time into empty strings.
     */
    private String lastCustomerName = "N/A";
    private long lastCustomerPurchaseAmountInPennies = 0;
    private Date lastCustomerPurchaseTime = null;

    /**
     * Both lists are kept as given, not copied, and index i of one pairs with index i of the
     * other. For example, names ["Ann", "Bo"] with amounts [500] fail the size check with
     * IllegalArgumentException, and a null list throws NullPointerException at size().
     */
    public CustomerDashboardViewModel(String graphTitle, List<String> customerNames, List<Long> customerPurchaseInPennies) {
        this();

        this.graphTitle = graphTitle;
        if (customerNames.size() != customerPurchaseInPennies.size()) {
            throw new IllegalArgumentException("Customer names and amounts list are not the same size");
        }
        this.customerNames = customerNames;
        this.amountsInPennies = customerPurchaseInPennies;
    }

    private CustomerDashboardViewModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, and readList appends into the
     * empty lists made by the field initializers.
     */
    private CustomerDashboardViewModel(Parcel in) {
        this();

        graphTitle = in.readString();
        in.readList(customerNames, getClass().getClassLoader());
        in.readList(amountsInPennies, getClass().getClassLoader());

        totalCustomers = in.readLong();
        lastCustomerName = in.readString();
        lastCustomerPurchaseAmountInPennies = in.readLong();

        long lastPurchaseTime = in.readLong();
        // A stored value of 1 marks that no purchase time was set, so it is restored as null.
        lastCustomerPurchaseTime = lastPurchaseTime != 1 ? new Date(lastPurchaseTime) : null;
    }

    public CustomerDashboardViewModel setLastCustomer(String lastCustomerName, long lastPurchasePennies,
                                                      Date lastCustomerLastPurchaseTime) {
        this.lastCustomerName = lastCustomerName;
        this.lastCustomerPurchaseAmountInPennies = lastPurchasePennies;
        this.lastCustomerPurchaseTime = lastCustomerLastPurchaseTime;
        return this;
    }

    public String getGraphTitle() {
        return graphTitle;
    }

    public List<String> getCustomerNames() {
        return customerNames;
    }

    public List<Long> getAmountsInPennies() {
        return amountsInPennies;
    }

    public long getTotalCustomers() {
        return totalCustomers;
    }

    public CustomerDashboardViewModel setTotalCustomers(long totalCustomers) {
        this.totalCustomers = totalCustomers;
        return this;
    }

    public String getLastCustomerName() {
        return lastCustomerName;
    }

    /**
     * An amount of 0 is shown as an empty string; any other amount is formatted from pennies by
     * Financial.getFormattedAmount.
     */
    public String getLastCustomerPurchaseAmount() {
        return lastCustomerPurchaseAmountInPennies == 0 ? "" :
                Financial.getFormattedAmount(lastCustomerPurchaseAmountInPennies);
    }

    public String getLastCustomerPurchaseTime() {
        // With ReportingViewModel's pattern, 2:05 PM on March 7 shows as "02:05 PM, 03/07" in an
        // English locale, and a missing time gives an empty string.
        return lastCustomerPurchaseTime != null ? getSimpleDateFormat().format(lastCustomerPurchaseTime) : "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(graphTitle);
        dest.writeList(customerNames);
        dest.writeList(amountsInPennies);

        dest.writeLong(totalCustomers);
        dest.writeString(lastCustomerName);
        dest.writeLong(lastCustomerPurchaseAmountInPennies);

        if (lastCustomerPurchaseTime != null) {
            dest.writeLong(lastCustomerPurchaseTime.getTime());
        } else {
            // placeholder time when no purchase time is set
            dest.writeLong(1);
        }
    }
}
