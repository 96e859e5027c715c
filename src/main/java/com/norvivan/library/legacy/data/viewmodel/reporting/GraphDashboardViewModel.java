/*
 * Stores the state of a sales graph: a title, parallel lists of dates and sales totals, a from/to
 * date range, the report type currently shown and the one requested, and a period offset. Only the
 * date range is set at construction, and everything else goes through plain setters. The object
 * travels through an Android Parcel, where report types are written as enum ordinals and missing
 * values are replaced by fixed defaults. So the read order in the Parcel constructor must match
 * writeToParcel exactly.
 */
package com.norvivan.library.legacy.data.viewmodel.reporting;

import android.os.Parcel;
import android.os.Parcelable;

import com.norvivan.library.legacy.data.api.service.ReportingApiService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GraphDashboardViewModel implements Parcelable {
    private static final String ILLEGAL_INPUT_NON_NULL = "Date list and sales list cannot be null.";
    private static final String ILLEGAL_INPUT_SIZE_MISMATCH = "Dates list and sales totals list must be the same size.";

    private String mTitle;
    private List<Date> mDates;
    private List<Long> mSalesTotals;
    private Date mFromDate;
    private Date mToDate;
    /**
     * Both report types start as DAILY, and a null type is also written to the Parcel as DAILY.
     */
    private ReportingApiService.GraphDashboardReportType mReportTypeCurrent = ReportingApiService.GraphDashboardReportType.DAILY;
    private ReportingApiService.GraphDashboardReportType mReportTypeRequested = ReportingApiService.GraphDashboardReportType.DAILY;
    private int mChartPeriodOffsetFromPresent = 0;

    /**
     * Reads fields in the order writeToParcel writes them. The lists are created here because
     * these fields have no initializers for readList to append into.
     */
    private GraphDashboardViewModel(Parcel source) {
        mTitle = source.readString();
        mDates = new ArrayList<>();
        mSalesTotals = new ArrayList<>();
        source.readList(mDates, getClass().getClassLoader());
        source.readList(mSalesTotals, getClass().getClassLoader());
        mFromDate = new Date();
        mFromDate.setTime(source.readLong());
        mToDate = new Date();
        mToDate.setTime(source.readLong());
        // Looks up the enum by its written ordinal, so changing the order of the
        // GraphDashboardReportType constants between writing and reading restores the wrong type.
        // An ordinal outside the range throws ArrayIndexOutOfBoundsException.
        mReportTypeCurrent = ReportingApiService.GraphDashboardReportType.values()[source.readInt()];
        mReportTypeRequested = ReportingApiService.GraphDashboardReportType.values()[source.readInt()];
        mChartPeriodOffsetFromPresent = source.readInt();
    }

    /**
     * Title, dates and sales totals stay null until their setters are called.
     */
    public GraphDashboardViewModel(Date fromDate, Date toDate) {
        setFromDate(fromDate);
        setToDate(toDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mTitle);
        parcel.writeList(mDates);
        parcel.writeList(mSalesTotals);
        // placeholder time is written for a missing date
        if (mFromDate != null) {
            parcel.writeLong(mFromDate.getTime());
        } else {
            parcel.writeLong(1);
        }
        if (mToDate != null) {
            parcel.writeLong(mToDate.getTime());
        } else {
            parcel.writeLong(1);
        }
        // Writes the ordinal, and uses DAILY's ordinal when the type is null.
        parcel.writeInt(mReportTypeCurrent == null ? ReportingApiService.GraphDashboardReportType.DAILY.ordinal() : mReportTypeCurrent.ordinal());
        parcel.writeInt(mReportTypeRequested == null ? ReportingApiService.GraphDashboardReportType.DAILY.ordinal() : mReportTypeRequested.ordinal());
        parcel.writeInt(mChartPeriodOffsetFromPresent);
    }

    public static final Creator<GraphDashboardViewModel> CREATOR = new Creator<GraphDashboardViewModel>() {
        @Override
        public GraphDashboardViewModel createFromParcel(Parcel parcel) {
            return new GraphDashboardViewModel(parcel);
        }

        @Override
        public GraphDashboardViewModel[] newArray(int i) {
            return new GraphDashboardViewModel[i];
        }
    };

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setDates(List<Date> dates) {
        mDates = dates;
    }

    /**
     * May return null if setDates was never called, unlike getSalesTotals.
     */
    public List<Date> getDates() {
        return mDates;
    }

    public void setSalesTotals(List<Long> salesTotals) {
        mSalesTotals = salesTotals;
    }

    /**
     * A null list yields a fresh empty list, so callers can iterate without a null check. Adding
     * to that empty list does not change the model.
     */
    public List<Long> getSalesTotals() {
        if (mSalesTotals == null) {
            return new ArrayList<Long>(0);
        } else {
            return mSalesTotals;
        }
    }

    public void setFromDate(Date fromDate) {
        this.mFromDate = fromDate;
    }

    public Date getFromDate() {
        return mFromDate;
    }

    public void setToDate(Date toDate) {
        this.mToDate = toDate;
    }

    public Date getToDate() {
        return mToDate;
    }

    public void setReportTypeCurrent(ReportingApiService.GraphDashboardReportType graphDashboardReportTypeCurrent) {
        this.mReportTypeCurrent = graphDashboardReportTypeCurrent;
    }

    public ReportingApiService.GraphDashboardReportType getReportTypeCurrent() {
        return mReportTypeCurrent;
    }

    public void setReportTypeRequested(ReportingApiService.GraphDashboardReportType graphDashboardReportTypeRequested) {
        this.mReportTypeRequested = graphDashboardReportTypeRequested;
    }

    public ReportingApiService.GraphDashboardReportType getReportTypeRequested() {
        return mReportTypeRequested;
    }

    public void setChartPeriodOffsetFromPresent(int chartPeriodOffsetFromPresent) {
        this.mChartPeriodOffsetFromPresent = chartPeriodOffsetFromPresent;
    }

    public int getChartPeriodOffsetFromPresent() {
        return mChartPeriodOffsetFromPresent;
    }
}
