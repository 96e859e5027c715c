/*
 * Builds a tappable list of discounts for a subclass to specialise. onCreateView runs the query
 * from getDiscounts synchronously and closes the cursor. It then adds to the adapter each discount
 * that is active and passes isApplicable. A tap hands that row's discount to onDiscountSelected,
 * and subclasses may also replace getDiscounts to change what is loaded.
 */
package com.norvivan.app.fragment.discount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.norvivan.app.R;
import com.norvivan.app.adapter.SelectDiscountCursorAdapter;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.library.legacy.data.dao.DiscountDBService;
import com.norvivan.library.legacy.data.domain.discount.Discount;

import java.util.List;

import javax.inject.Inject;

import se.emilsjolander.sprinkles.CursorList;
import se.emilsjolander.sprinkles.ManyQuery;

/**
 * The register's discount pickers: a list of the discounts that can apply; the subclass says
 * which and what a touch does.
 */
public abstract class SelectDiscountFragment extends TSYSFragment {

    @Inject
    MainThreadBus eventBus;
    @Inject
    DiscountDBService discountDBService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cart_select_discount, container, false);
        final SelectDiscountCursorAdapter adapter = new SelectDiscountCursorAdapter(getActivity());
        // Runs on the calling thread while the view is built, so the list is complete before it is
        // shown. A null cursor leaves the adapter empty, and the empty view appears.
        CursorList<Discount> cursor = getDiscounts().get();
        if (cursor != null) {
            List<Discount> discounts = cursor.asList();
            // Closed right after asList and before the loop, so only the list is read from here
            // on.
            cursor.close();
            for (Discount discount : discounts) {
                if (discount.isActive() && isApplicable(discount)) {
                    adapter.add(discount);
                }
            }
        }
        ListView list = (ListView) view.findViewById(R.id.cart_discount_list);
        list.setEmptyView(view.findViewById(R.id.cart_discount_empty));
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                onDiscountSelected(adapter.getItem(position));
            }
        });
        return view;
    }

    /**
     * The default loads every discount. Filtering happens afterwards, in onCreateView.
     */
    protected ManyQuery<Discount> getDiscounts() {
        return discountDBService.getAll();
    }

    /**
     * Called only for active discounts. Returning false hides the discount from the list.
     */
    protected abstract boolean isApplicable(Discount discount);

    protected abstract void onDiscountSelected(Discount discount);
}
