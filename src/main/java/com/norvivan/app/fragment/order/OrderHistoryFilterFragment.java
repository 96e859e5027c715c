/*
 * Edits an OrderFilterEvent's set of status names through three check boxes, and each box change
 * updates the filter at once. Apply posts the filter back and then closes the panel through back
 * navigation. The filter is held in a field rather than in the arguments, and the fragment is
 * retained, so the same object survives configuration changes.
 */
package com.norvivan.app.fragment.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.norvivan.app.R;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.order.OrderFilterEvent;
import com.norvivan.app.event.order.OrderHistoryFilterEvent;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.library.legacy.data.api.service.OrderApiService;

import javax.inject.Inject;

/**
 * Side-drawer panel choosing which order statuses the order list shows; "Apply" hands the filter
 * back as {@link OrderHistoryFilterEvent.SetFilter}.
 */
public class OrderHistoryFilterFragment extends TSYSFragment {

    public static final String TAG = OrderHistoryFilterFragment.class.getName();

    @Inject
    MainThreadBus eventBus;

    private OrderFilterEvent mFilterEvent;

    public static OrderHistoryFilterFragment newInstance(OrderFilterEvent filterEvent) {
        OrderHistoryFilterFragment fragment = new OrderHistoryFilterFragment();
        // The filter is held by reference and not put in a Bundle, so check-box changes alter the
        // caller's filter object even before Apply.
        fragment.mFilterEvent = filterEvent;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance is what keeps mFilterEvent across rotation, since it is not saved
        // in any Bundle.
        setRetainInstance(true);
        // When the system recreates the fragment, the field is null, so an empty filter is used
        // instead.
        if (mFilterEvent == null) {
            mFilterEvent = new OrderFilterEvent();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_filter, container, false);
        captureTouchEvents((ViewGroup) view);
        status(view, R.id.order_filter_open, OrderApiService.OrderStatus.OPEN);
        status(view, R.id.order_filter_complete, OrderApiService.OrderStatus.COMPLETE);
        status(view, R.id.order_filter_canceled, OrderApiService.OrderStatus.CANCELED);
        view.findViewById(R.id.order_filter_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventBus.post(OrderHistoryFilterEvent.SetFilter.newEvent(mFilterEvent));
                getActivity().onBackPressed();
            }
        });
        return view;
    }

    private void status(View view, int id, final OrderApiService.OrderStatus status) {
        CheckBox box = (CheckBox) view.findViewById(id);
        // Each box starts from the filter's current names; for example, a filter holding only
        // "OPEN" shows just the open box ticked.
        box.setChecked(mFilterEvent.typeFilter.contains(status.name()));
        box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mFilterEvent.setType(status.name(), isChecked);
            }
        });
    }
}
