package com.norvivan.library.legacy.data.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * The date range of a report or history search. Parcelable so a screen can keep it across a
 * configuration change; a null date stays null after a round trip.
 */
public class SearchCriteria implements Parcelable {

    private final Date fromDate;
    private final Date toDate;

    public SearchCriteria(Date fromDate, Date toDate) {
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    public Date getFromDate() {
        return fromDate;
    }

    public Date getToDate() {
        return toDate;
    }

    @Override
    public String toString() {
        return "SearchCriteria{fromDate=" + fromDate + ", toDate=" + toDate + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // A missing date is written as -1.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(fromDate != null ? fromDate.getTime() : -1);
        dest.writeLong(toDate != null ? toDate.getTime() : -1);
    }

    public static final Creator<SearchCriteria> CREATOR = new Creator<SearchCriteria>() {
        public SearchCriteria createFromParcel(Parcel in) {
            long from = in.readLong();
            long to = in.readLong();
            return new SearchCriteria(from == -1 ? null : new Date(from), to == -1 ? null : new Date(to));
        }

        public SearchCriteria[] newArray(int size) {
            return new SearchCriteria[size];
        }
    };
}
