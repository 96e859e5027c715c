/*
 * Builds a side panel that edits one FilterEvent and posts it on the main-thread bus when Apply is
 * pressed. The date label, the two amount fields and one checkbox per type group all take their
 * starting values from that event. The date dialog and the checkbox listeners write straight back
 * into the event, while the amounts are read only on Apply. The panel's root view swallows touches
 * so the screen below does not react, and Apply closes the panel through the activity's back
 * handling.
 */
package com.norvivan.app.fragment.util;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.app.dialog.DateRangeDialog;
import com.norvivan.app.event.FilterEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.settings.HistoryFilterEvent;
import com.norvivan.app.util.DialogUtil;
import com.norvivan.app.view.DecimalEditText;
import com.norvivan.library.legacy.data.domain.enums.TransactionType;

import java.util.Date;

import org.joda.time.DateTime;

import javax.inject.Inject;

/**
 * Side-drawer panel setting the history filter: a date range (the date-range dialog), a minimum
 * and maximum amount and the transaction types; "Apply" hands it back as
 * {@link HistoryFilterEvent.SetFilter}.
 */
public class FilterResultsFragment extends TSYSFragment {
    public static final String TAG = FilterResultsFragment.class.getName();

    /**
     * The types the history's records carry, each under its name: a card sale is stored as a sale
     * by the register and as a card transaction from the gateway's history.
     */
    private static final TransactionType[][] TYPES = {
            {TransactionType.TRANSACTION_TYPE_SALE, TransactionType.TRANSACTION_TYPE_CARD},
            {TransactionType.TRANSACTION_TYPE_CASH}, {TransactionType.TRANSACTION_TYPE_GIFT_SALE},
            {TransactionType.TRANSACTION_TYPE_GIFT}};
    /**
     * Label of each group in TYPES, matched by index, so both arrays must keep the same length and
     * order; index 0 labels the sale-and-card group.
     */
    private static final int[] TYPE_NAMES = {R.string.history_type_card, R.string.history_type_cash,
            R.string.history_type_gift_sale, R.string.history_type_gift};

    /**
     * Filled by the injector in the base class's onAttach, before any view is built, so the Apply
     * listener can post on it.
     */
    @Inject MainThreadBus mEventBus;

    /**
     * The filter being edited and later posted; it is not written to the state bundle and survives
     * a configuration change only because the instance is retained.
     */
    private FilterEvent mFilterEvent;

    public static FilterResultsFragment newFilter(FilterEvent filterEvent) {
        FilterResultsFragment fragment = new FilterResultsFragment();
        // A null event becomes an empty filter, so the rest of the class never checks the field
        // for null.
        fragment.mFilterEvent = filterEvent != null ? filterEvent : new FilterEvent();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and with it mFilterEvent, across rotation instead of rebuilding it
        // without its filter.
        setRetainInstance(true);
        // A fragment the system recreates through the no-argument constructor never passes through
        // newFilter, so it starts with an empty filter here.
        if (mFilterEvent == null) {
            mFilterEvent = new FilterEvent();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shell_filter_results, container, false);
        captureTouchEvents((ViewGroup) view);
        final TextView dates = (TextView) view.findViewById(R.id.shell_filter_dates);
        showDates(dates);
        dates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showDateRangeDialog(getFragmentManager(), getString(R.string.date_range_title),
                        getString(R.string.date_range_from_title), getString(R.string.date_range_to_title),
                        getString(R.string.set), getString(R.string.cancel), new DateRangeDialog.DialogListener() {
                            @Override
                            public void onDialogCloseClick(DialogFragment dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onDialogSetClick(DialogFragment dialog, Date fromDate, Date toDate) {
                                dialog.dismiss();
                                // Stores both chosen days as Joda DateTimes in one two-element
                                // array, start first, and then redraws the label from the event's
                                // dates.
                                mFilterEvent.setDateRange(new DateTime[]{new DateTime(fromDate), new DateTime(toDate)});
                                showDates(dates);
                            }
                        });
            }
        });
        // The amounts are shown now but read back only when Apply is pressed, so typing alone
        // changes nothing in the filter.
        final DecimalEditText min = amount(view, R.id.shell_filter_min, mFilterEvent.minPrice);
        final DecimalEditText max = amount(view, R.id.shell_filter_max, mFilterEvent.maxPrice);
        ViewGroup types = (ViewGroup) view.findViewById(R.id.shell_filter_types);
        for (int i = 0; i < TYPES.length; i++) {
            final TransactionType[] named = TYPES[i];
            CheckBox box = new CheckBox(getActivity());
            box.setText(TYPE_NAMES[i]);
            // Checked when the group's first type is in the filter; this runs before the listener
            // is attached, so setting the initial state writes nothing back.
            box.setChecked(mFilterEvent.typeFilter.contains(named[0].ordinal()));
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Toggles every type in the group, so ticking the card box sets both the sale
                    // ordinal and the card ordinal.
                    for (TransactionType type : named) {
                        mFilterEvent.setType(type.ordinal(), isChecked);
                    }
                }
            });
            types.addView(box);
        }
        view.findViewById(R.id.shell_filter_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The price range is stored as [min, max] from the fields' current numbers at the
                // moment Apply is pressed.
                mFilterEvent.setPriceRange(new long[]{min.getNumber(), max.getNumber()});
                mEventBus.post(HistoryFilterEvent.SetFilter.newEvent(mFilterEvent));
                // Leaves the panel the same way the back key would, once the filter has been
                // posted.
                getActivity().onBackPressed();
            }
        });
        return view;
    }

    private void showDates(TextView dates) {
        dates.setText(getString(R.string.shell_filter_dates, format(mFilterEvent.startDate), format(mFilterEvent.endDate)));
    }

    /** An amount field in dollars and cents; 0 leaves it empty (no bound). */
    private DecimalEditText amount(View view, int id, long cents) {
        DecimalEditText field = (DecimalEditText) view.findViewById(id);
        field.setPrepend("$");
        // Zero or a negative amount leaves the field empty, which means no bound.
        if (cents > 0) {
            field.setText(String.valueOf(cents));
        }
        return field;
    }

    private String format(DateTime date) {
        // A missing date shows as "-", so a range with no end reads as the start date followed by
        // "-".
        return date != null ? date.toString("MM/dd/yyyy") : "-";
    }
}
