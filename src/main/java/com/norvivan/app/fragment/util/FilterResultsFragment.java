package com.norvivan.app.fragment.util;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.app.event.FilterEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.settings.HistoryFilterEvent;
import com.norvivan.library.legacy.data.domain.util.Financial;

import org.joda.time.DateTime;

import javax.inject.Inject;

/**
 * Side-drawer panel showing the history filter in use (dates, amounts, types); "Apply" hands it
 * back as {@link HistoryFilterEvent.SetFilter}.
 */
public class FilterResultsFragment extends TSYSFragment {
    public static final String TAG = FilterResultsFragment.class.getName();

    @Inject MainThreadBus mEventBus;

    private FilterEvent mFilterEvent;

    public static FilterResultsFragment newFilter(FilterEvent filterEvent) {
        FilterResultsFragment fragment = new FilterResultsFragment();
        fragment.mFilterEvent = filterEvent != null ? filterEvent : new FilterEvent();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        if (mFilterEvent == null) {
            mFilterEvent = new FilterEvent();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shell_filter_results, container, false);
        captureTouchEvents((ViewGroup) view);
        ((TextView) view.findViewById(R.id.shell_filter_dates)).setText(getString(R.string.shell_filter_dates,
                format(mFilterEvent.startDate), format(mFilterEvent.endDate)));
        ((TextView) view.findViewById(R.id.shell_filter_amounts)).setText(getString(R.string.shell_filter_amounts,
                Financial.getFormattedAmount(mFilterEvent.minPrice, true),
                Financial.getFormattedAmount(mFilterEvent.maxPrice, true)));
        ((TextView) view.findViewById(R.id.shell_filter_types)).setText(getString(R.string.shell_filter_types,
                mFilterEvent.typeFilter.size()));
        view.findViewById(R.id.shell_filter_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEventBus.post(HistoryFilterEvent.SetFilter.newEvent(mFilterEvent));
                getActivity().onBackPressed();
            }
        });
        return view;
    }

    private String format(DateTime date) {
        return date != null ? date.toString("MM/dd/yyyy") : "-";
    }
}
