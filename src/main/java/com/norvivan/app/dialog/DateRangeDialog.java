package com.norvivan.app.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorrinia.ui.CustomFontButton;
import com.dorrinia.ui.CustomFontTextView;
import com.norvivan.app.R;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * A dialog fragment that allows the user to select two distinct date/time values.
 * 1. Create a new instance.
 * 2. (Optional) Call {@link #setButtonText(String, String)}, {@link #setFromText(String)},
 *    {@link #setToText(String)}, or {@link #setTitle(String)} to customize text.
 * 3. Call {@link #setDialogListener(DialogListener)}
 * 4. Call {@link #show(android.app.FragmentManager, String)}
 */
public class DateRangeDialog extends DialogFragment {

    // Class Constants
    public static final String TAG = DateRangeDialog.class.getName();

    // Private constants
    private static final long maxYears = 10L;
    /**
     * One "year" of range, counted as 365 days in milliseconds: 365 * 24 * 60 * 60 * 1000 =
     * 31,536,000,000. It caps the span between the two dates and, times maxYears, how far back an
     * open-ended pick may go.
     */
    private static final long maxRange = (365L * 24L * 60L * 60L * 1000L); //365 Days
    /**
     * Shows the picked day as an abbreviated weekday followed by month/day/year, with month and
     * day not zero-padded.
     */
    private static final DateTimeFormatter formatter = DateTimeFormat.forPattern("EEE M/d/yyyy");
    /**
     * Bundle keys for the custom texts and picked dates. They are written in onSaveInstanceState and read back in
     * onCreateDialog, so the two sides must use the same keys.
     */
    private static final String ARGS_TITLE = "title";
    private static final String ARGS_FROM_TITLE = "from_title";
    private static final String ARGS_TO_TITLE = "to_title";
    private static final String ARGS_CLOSE = "close";
    private static final String ARGS_SET = "set";
    private static final String ARGS_FROM_DATE = "from_date";
    private static final String ARGS_TO_DATE = "to_date";

    // Instance variables
    private String mTitle;
    private String mFromTitle;
    private String mToTitle;
    private String mClose;
    private String mSet;
    private DialogListener mListener;
    private Date mFromDate;
    private Date mToDate;

    // UI bindings
    @InjectView(R.id.title) CustomFontTextView titleView;
    @InjectView(R.id.from_title) CustomFontTextView fromTitleView;
    @InjectView(R.id.to_title) CustomFontTextView toTitleView;
    @InjectView(R.id.from_value) CustomFontTextView fromValueView;
    @InjectView(R.id.to_value) CustomFontTextView toValueView;
    @InjectView(R.id.close_button) CustomFontButton closeButton;
    @InjectView(R.id.set_button) CustomFontButton setButton;

    /***********************************************
     * Fragment methods
     ***********************************************/

    /**
     * Create the customized root view.
     *
     * @param savedInstanceState Persisted state when the Fragment is stopped or recreated.
     * @return Root view for this fragment
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the dialog framework.
        final View view = inflater.inflate(R.layout.dialog_date_range, container, false);
        // The views must be bound before any of the setText calls below.
        ButterKnife.inject(this, view);

        // onCreateDialog runs before onCreateView for a DialogFragment, so any texts restored from
        // the bundle are already in place here.
        titleView.setText(mTitle);
        fromTitleView.setText(mFromTitle);
        toTitleView.setText(mToTitle);
        if (mFromDate != null) {
            fromValueView.setText(formatter.print(new DateTime(mFromDate)));
        }
        if (mToDate != null) {
            toValueView.setText(formatter.print(new DateTime(mToDate)));
        }
        fromValueView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(true);
            }
        });
        toValueView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(false);
            }
        });

        // An empty or null text keeps the label the layout defines for the button.
        if (!TextUtils.isEmpty(mSet)) {
            setButton.setText(mSet);
        }
        if (!TextUtils.isEmpty(mClose)) {
            closeButton.setText(mClose);
        }

        return view;
    }

    /**
     * Creates the custom dialog before the root view.
     *
     * @param savedInstanceState Persisted state when the Fragment is stopped or recreated.
     * @return Newly created dialog.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Holo_Light_Dialog);
        // The layout supplies its own title view, so the window title bar is removed.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            // A transparent window background lets the layout's own background show as the
            // dialog's shape.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Reload state
        if (savedInstanceState != null) {
            mTitle = savedInstanceState.getString(ARGS_TITLE);
            mFromTitle = savedInstanceState.getString(ARGS_FROM_TITLE);
            mToTitle = savedInstanceState.getString(ARGS_TO_TITLE);
            mSet = savedInstanceState.getString(ARGS_SET);
            mClose = savedInstanceState.getString(ARGS_CLOSE);
            mFromDate = (Date) savedInstanceState.getSerializable(ARGS_FROM_DATE);
            mToDate = (Date) savedInstanceState.getSerializable(ARGS_TO_DATE);
        }
        return dialog;
    }

    /**
     * Save the state of this fragment
     */
    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // Write to the bundle
        outState.putString(ARGS_TITLE, mTitle);
        outState.putString(ARGS_FROM_TITLE, mFromTitle);
        outState.putString(ARGS_TO_TITLE, mToTitle);
        outState.putString(ARGS_CLOSE, mClose);
        outState.putString(ARGS_SET, mSet);
        outState.putSerializable(ARGS_FROM_DATE, mFromDate);
        outState.putSerializable(ARGS_TO_DATE, mToDate);
    }

    /***********************************************
     * Public methods
     ***********************************************/

    /**
     * Shows a date picker dialog for the user to set the "from" or "to" date.
     *
     * @param pickFromDate Shows the date picker for the "from" date - True; "to" - False
     */
    public void showDatePickerDialog(final boolean pickFromDate) {
        // Defaults to the current moment. It supplies the initial day when no date is set, and is
        // reused below to round the bounds.
        final Calendar calendar = Calendar.getInstance();
        long minDate;
        long maxDate;
        int year;
        int month;
        int day;

        // Bounds for the picker. "From" with no "to": from now minus 3650 days up to now. "From"
        // with a "to": the 365 days ending at "to". "To" with no "from": from now minus 3650 days
        // up to now. "To" with a "from": from "from" up to the earlier of "from" plus 365 days and
        // now.
        if (pickFromDate) {
            if (mToDate == null) { // 'To' date is not set yet.
                if (mFromDate == null) {
                    year = calendar.get(Calendar.YEAR);
                    month = calendar.get(Calendar.MONTH);
                    day = calendar.get(Calendar.DAY_OF_MONTH);
                }
                else {
                    calendar.setTime(mFromDate);
                    year = calendar.get(Calendar.YEAR);
                    month = calendar.get(Calendar.MONTH);
                    day = calendar.get(Calendar.DAY_OF_MONTH);
                }
                maxDate = System.currentTimeMillis() ;
                // 10 * 31,536,000,000 = 315,360,000,000 ms, i.e. 3650 days before now.
                minDate = maxDate - (maxYears * maxRange);
            }
            else {
                if (mFromDate == null) {
                    calendar.setTime(mToDate);
                    year = calendar.get(Calendar.YEAR);
                    month = calendar.get(Calendar.MONTH);
                    day = calendar.get(Calendar.DAY_OF_MONTH);
                }
                else {
                    calendar.setTime(mFromDate);
                    year = calendar.get(Calendar.YEAR);
                    month = calendar.get(Calendar.MONTH);
                    day = calendar.get(Calendar.DAY_OF_MONTH);
                }
                // The start may not fall after the chosen end, nor more than 365 days before it.
                maxDate = mToDate.getTime();
                minDate = maxDate - maxRange;
            }
        }
        else {
            if (mFromDate == null) { // 'From' date is not set yet.
                if (mToDate == null) {
                    year = calendar.get(Calendar.YEAR);
                    month = calendar.get(Calendar.MONTH);
                    day = calendar.get(Calendar.DAY_OF_MONTH);
                }
                else {
                    calendar.setTime(mToDate);
                    year = calendar.get(Calendar.YEAR);
                    month = calendar.get(Calendar.MONTH);
                    day = calendar.get(Calendar.DAY_OF_MONTH);
                }
                maxDate = System.currentTimeMillis();
                minDate = maxDate - (maxYears * maxRange);
            }
            else {
                if (mToDate == null) {
                    calendar.setTime(mFromDate);
                    year = calendar.get(Calendar.YEAR);
                    month = calendar.get(Calendar.MONTH);
                    day = calendar.get(Calendar.DAY_OF_MONTH);
                }
                else {
                    calendar.setTime(mToDate);
                    year = calendar.get(Calendar.YEAR);
                    month = calendar.get(Calendar.MONTH);
                    day = calendar.get(Calendar.DAY_OF_MONTH);
                }
                minDate = mFromDate.getTime();
                // The end may not fall before the chosen start, nor more than 365 days after it.
                maxDate = minDate + maxRange;

                // Max range not to be beyond now
                if (maxDate > System.currentTimeMillis()) {
                    maxDate = System.currentTimeMillis();
                }
            }
        }

        // Create the dialog.
        DatePickerDialog dpd = new DatePickerDialog(getDialog().getContext(),
            new DatePickerDialog.OnDateSetListener()
            {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                    // DatePicker months are zero-based and Joda months are one-based, so picker
                    // month 0 becomes month 1.
                    if (pickFromDate) {
                        // A start date is pinned to midnight, so the range covers the whole first
                        // day.
                        DateTime dateTime = new DateTime().withYear(year)
                                .withMonthOfYear(month+1)
                                .withDayOfMonth(day)
                                .withHourOfDay(0)
                                .withMinuteOfHour(0)
                                .withSecondOfMinute(0)
                                .withMillisOfSecond(0);
                        mFromDate = dateTime.toDate();
                        fromValueView.setText(formatter.print(dateTime));
                    }
                    else {
                        // An end date is pinned to 23:59:59, so the range covers the whole last
                        // day.
                        DateTime dateTime = new DateTime().withYear(year)
                                .withMonthOfYear(month+1)
                                .withDayOfMonth(day)
                                .withHourOfDay(23)
                                .withMinuteOfHour(59)
                                .withSecondOfMinute(59);
                        mToDate = dateTime.toDate();
                        toValueView.setText(formatter.print(dateTime));
                    }
                }
            },
            year, month, day
        );

        // Hides the calendar view next to the spinners.
        dpd.getDatePicker().setCalendarViewShown(false);

        // The min date starts at the first millisecond of its day.
        calendar.setTimeInMillis(minDate);
        // Rounding the minimum down to 00:00:00.000 keeps its whole day selectable. Otherwise a
        // bound taken from the current time-of-day could cut that day off.
        calendar.set(Calendar.HOUR_OF_DAY, calendar.getMinimum(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, calendar.getMinimum(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, calendar.getMinimum(Calendar.SECOND));
        calendar.set(Calendar.MILLISECOND, calendar.getMinimum(Calendar.MILLISECOND));
        dpd.getDatePicker().setMinDate(calendar.getTimeInMillis());

        // The max date ends at the last millisecond of its day.
        calendar.setTimeInMillis(maxDate);
        // Rounding the maximum up to 23:59:59.999 keeps its whole day selectable. For example, a
        // bound of now at noon would otherwise end partway through today.
        calendar.set(Calendar.HOUR_OF_DAY, calendar.getMaximum(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, calendar.getMaximum(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, calendar.getMaximum(Calendar.SECOND));
        calendar.set(Calendar.MILLISECOND, calendar.getMaximum(Calendar.MILLISECOND));
        dpd.getDatePicker().setMaxDate(calendar.getTimeInMillis());

        // Show the dialog.
        dpd.show();
    }

    /***********************************************
     * UI Event Handlers
     ***********************************************/

    @OnClick(R.id.set_button)
    public void onSet() {
        // With a listener set, Set reports only when both dates are picked, and dismissing is left
        // to the listener. Without a listener, Set just dismisses.
        if (mListener != null) {
            if ((mFromDate != null) && (mToDate != null)) {
                mListener.onDialogSetClick(DateRangeDialog.this, mFromDate, mToDate);
            }
        }
        else {
            dismiss();
        }
    }

    @OnClick(R.id.close_button)
    public void onClose() {
        // With a listener set, closing is left to it. Otherwise the dialog dismisses itself.
        if (mListener != null) {
            mListener.onDialogCloseClick(DateRangeDialog.this);
        }
        else {
            dismiss();
        }
    }

    /***********************************************
     * Setter methods
     ***********************************************/

    public void setButtonText(String set, String close) {
        // An empty or null argument leaves the earlier text in place. If no text was ever set, the
        // layout's default label is kept.
        if (!TextUtils.isEmpty(set)) {
            mSet = set;
        }
        if (!TextUtils.isEmpty(close)) {
            mClose = close;
        }
    }

    public void setDialogListener(DialogListener listener) {
        mListener = listener;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setFromText(String text) {
        mFromTitle = text;
    }

    public void setToText(String text) {
        mToTitle = text;
    }

    /***********************************************
     * Inner classes
     ***********************************************/

    /**
     * Defines the callback listener for interacting with this dialog fragment. Register it via
     * {@link #setDialogListener(DialogListener)} to receive the callback events.
     */
    public interface DialogListener {
        /**
         * User clicked on the close button.
         *
         * @param dialog The parent dialog fragment that allows the user to select a date/time range.
         */
        void onDialogCloseClick(DialogFragment dialog);

        /**
         * User has selected a valid date/time range.
         *
         * @param dialog The parent dialog fragment that allows the user to select a date/time range.
         * @param fromDate The starting date/time selected by the user.
         * @param toDate The ending date/time selected by the user.
         */
        void onDialogSetClick(DialogFragment dialog, Date fromDate, Date toDate);
    }
}
