/*
 * Builds a sales dashboard as three ordered rows of header/value pairs: main values, a first
 * supplementary row and a second one. Each add method wraps a pair in a SingleValueViewModel,
 * appends it to its row and returns this for chaining. For a Parcel, each row is split into two
 * parallel string lists, headers then values, and the rows go in main, first, second order. The
 * Parcel constructor reads them in that order and rebuilds the rows through the same add methods.
 */
package com.norvivan.library.legacy.data.viewmodel.reporting;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SalesDashboardViewModel implements Parcelable {
    public static final Parcelable.Creator<SalesDashboardViewModel> CREATOR = new Parcelable.Creator<SalesDashboardViewModel>() {
        @Override
        public SalesDashboardViewModel createFromParcel(Parcel source) {
            return new SalesDashboardViewModel(source);
        }

        @Override
        public SalesDashboardViewModel[] newArray(int size) {
            return new SalesDashboardViewModel[size];
        }
    };

    /**
     * Each list keeps insertion order, which is the order its pairs are written to a Parcel.
     */
    private List<SingleValueViewModel> mainReportingValues = new ArrayList<>();
    private List<SingleValueViewModel> firstRowSupplementaryReportingValues = new ArrayList<>();
    private List<SingleValueViewModel> secondRowSupplementaryReportingValues = new ArrayList<>();

    /**
     * The index-based loops need values to hold at least as many entries as headers. This holds
     * because writeToParcel adds one header and one value per pair.
     */
    private SalesDashboardViewModel(Parcel in) {
        this();

        List<String> headers = new ArrayList<>();
        List<String> values = new ArrayList<>();

        in.readList(headers, getClass().getClassLoader());
        in.readList(values, getClass().getClassLoader());

        int idx;
        for (idx = 0; idx < headers.size(); ++idx) {
            addValue(headers.get(idx), values.get(idx));
        }

        // Clearing before the next readList matters because readList appends, so leftover entries
        // from the previous row would be added again.
        headers.clear();
        values.clear();
        in.readList(headers, getClass().getClassLoader());
        in.readList(values, getClass().getClassLoader());

        for (idx = 0; idx < headers.size(); ++idx) {
            addFirstRowSupplementaryValue(headers.get(idx), values.get(idx));
        }

        headers.clear();
        values.clear();
        in.readList(headers, getClass().getClassLoader());
        in.readList(values, getClass().getClassLoader());

        for (idx = 0; idx < headers.size(); ++idx) {
            addSecondRowSupplementaryValue(headers.get(idx), values.get(idx));
        }
    }

    public SalesDashboardViewModel() {

    }

    /**
     * Nothing checks for null or duplicate headers, and each call adds a new pair even if the
     * header already exists.
     */
    public SalesDashboardViewModel addValue(String title, String displayValue) {
        SingleValueViewModel svv = SingleValueViewModel.newModel(title, displayValue);
        mainReportingValues.add(svv);
        return this;
    }

    public SalesDashboardViewModel addFirstRowSupplementaryValue(String title, String displayValue) {
        SingleValueViewModel svv = SingleValueViewModel.newModel(title, displayValue);
        firstRowSupplementaryReportingValues.add(svv);
        return this;
    }

    public SalesDashboardViewModel addSecondRowSupplementaryValue(String title, String displayValue) {
        SingleValueViewModel svv = SingleValueViewModel.newModel(title, displayValue);
        secondRowSupplementaryReportingValues.add(svv);
        return this;
    }

    public List<SingleValueViewModel> getMainReportingValues() {
        return mainReportingValues;
    }

    public List<SingleValueViewModel> getFirstRowSupplementaryReportingValues() {
        return firstRowSupplementaryReportingValues;
    }

    public List<SingleValueViewModel> getSecondRowSupplementaryReportingValues() {
        return secondRowSupplementaryReportingValues;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, after addValue("Net", "$10") the first two lists written are ["Net"] and
        // ["$10"], and an empty row writes two empty lists.
        List<String> headers = new ArrayList<>();
        List<String> values = new ArrayList<>();
        for (SingleValueViewModel mainReportingValue : mainReportingValues) {
            headers.add(mainReportingValue.getHeader());
            values.add(mainReportingValue.getValue());
        }

        dest.writeList(headers);
        dest.writeList(values);

        // The same two lists are reused for each row, so they are cleared before collecting the
        // next row.
        headers.clear();
        values.clear();

        for (SingleValueViewModel supplementaryReportingValue : firstRowSupplementaryReportingValues) {
            headers.add(supplementaryReportingValue.getHeader());
            values.add(supplementaryReportingValue.getValue());
        }

        dest.writeList(headers);
        dest.writeList(values);

        headers.clear();
        values.clear();

        for (SingleValueViewModel supplementaryReportingValue : secondRowSupplementaryReportingValues) {
            headers.add(supplementaryReportingValue.getHeader());
            values.add(supplementaryReportingValue.getValue());
        }

        dest.writeList(headers);
        dest.writeList(values);
    }
}
