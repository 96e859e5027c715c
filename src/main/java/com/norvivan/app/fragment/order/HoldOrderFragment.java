/*
 * Shows one held order, passed in through the arguments Bundle as a Parcelable, and fills a title
 * and a details line from it. Resume and cancel are enabled only while the order is open or has no
 * status. Both post bus events: resume carries just the order ID, cancel carries the whole order.
 */
package com.norvivan.app.fragment.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.order.CancelOrderEvent;
import com.norvivan.app.event.order.OrderResumeEvent;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.library.legacy.data.api.service.OrderApiService;
import com.norvivan.library.legacy.data.domain.order.OrderTransaction;
import com.norvivan.library.legacy.data.domain.util.Financial;

import javax.inject.Inject;

/**
 * One held order (customer, pick-up time, notes, total); an open order can be resumed
 * ({@link OrderResumeEvent.ResumeByOrderIdEvent}) or cancelled ({@link CancelOrderEvent.Start}).
 */
public class HoldOrderFragment extends TSYSFragment {

    public static final String TAG = HoldOrderFragment.class.getName();

    private static final String ARGS_ORDER = "order";

    @Inject
    MainThreadBus eventBus;

    /**
     * The order must be non-null, because onCreateView reads it back and uses it without a null
     * check.
     */
    public static HoldOrderFragment newInstance(OrderTransaction order) {
        HoldOrderFragment fragment = new HoldOrderFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_ORDER, order);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hold_order, container, false);
        captureTouchEvents((ViewGroup) view);
        // getArguments() is assumed non-null, so the fragment works only when built with
        // newInstance. String.valueOf prints a null status as "null" instead of throwing, and null
        // notes show as an empty string.
        final OrderTransaction order = getArguments().getParcelable(ARGS_ORDER);
        ((TextView) view.findViewById(R.id.hold_order_title)).setText(getString(R.string.history_order_title,
                order.getOrderId(), String.valueOf(order.getOrderStatus())));
        ((TextView) view.findViewById(R.id.hold_order_details)).setText(getString(R.string.history_order_details,
                order.getFullName(), order.getOrderServiceTimestamp(), order.getOrderNotes() == null ? "" : order.getOrderNotes(),
                Financial.getFormattedAmount(order.getTotalAmount())));
        // A null status counts as open, so an order whose status was never set can still be
        // resumed or cancelled.
        boolean open = order.getOrderStatus() == null || order.getOrderStatus() == OrderApiService.OrderStatus.OPEN;
        View resume = view.findViewById(R.id.hold_order_resume);
        View cancel = view.findViewById(R.id.hold_order_cancel);
        // Disabled buttons take no clicks, so the listeners below run only for open orders.
        resume.setEnabled(open);
        cancel.setEnabled(open);
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventBus.post(OrderResumeEvent.ResumeByOrderIdEvent.newInstance(order.getOrderId()));
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventBus.post(CancelOrderEvent.Start.newEvent(order));
            }
        });
        return view;
    }
}
