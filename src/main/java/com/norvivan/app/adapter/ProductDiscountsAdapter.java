package com.norvivan.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.norvivan.app.R;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.product.ProductListEvent;
import com.norvivan.library.legacy.data.domain.discount.Discount;

import java.util.List;

import javax.inject.Inject;

/**
 * The product dialog's applicable discounts: touching a row checks or unchecks it. The selection
 * is the list handed in, kept by reference; each change posts {@link ProductListEvent.ProductChanged}.
 */
public class ProductDiscountsAdapter extends ArrayAdapter<Discount> {

    @Inject
    MainThreadBus eventBus;

    private final List<Discount> mSelectedDiscounts;

    public ProductDiscountsAdapter(Context context, List<Discount> discounts, List<Discount> selectedDiscounts) {
        super(context, R.layout.catalog_list_item, discounts);
        TSYSApp.getInstance().inject(this);
        mSelectedDiscounts = selectedDiscounts;
    }

    public List<Discount> getSelectedDiscounts() {
        return mSelectedDiscounts;
    }

    public void addSelectedDiscounts(List<Discount> discounts) {
        for (Discount discount : discounts) {
            if (!mSelectedDiscounts.contains(discount)) {
                mSelectedDiscounts.add(discount);
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Discount discount = getItem(position);
        View view = CatalogRows.bind(getContext(), convertView, parent, discount.getName(),
                DiscountCursorAdapter.value(discount), mSelectedDiscounts.contains(discount));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mSelectedDiscounts.remove(discount)) {
                    mSelectedDiscounts.add(discount);
                }
                notifyDataSetChanged();
                eventBus.post(new ProductListEvent.ProductChanged());
            }
        });
        return view;
    }
}
