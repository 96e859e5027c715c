package com.norvivan.app.adapter;

import android.content.Context;

import com.norvivan.app.event.product.ProductListEvent;
import com.norvivan.library.legacy.data.domain.discount.Discount;

import java.util.List;

/**
 * The product dialog's applicable discounts: touching a row checks or unchecks it. The selection
 * is the list handed in, kept by reference; each change posts {@link ProductListEvent.ProductChanged}.
 */
public class ProductDiscountsAdapter extends CheckableCatalogAdapter<Discount> {

    public ProductDiscountsAdapter(Context context, List<Discount> discounts, List<Discount> selectedDiscounts) {
        super(context, discounts, selectedDiscounts);
    }

    public List<Discount> getSelectedDiscounts() {
        return getSelected();
    }

    public void addSelectedDiscounts(List<Discount> discounts) {
        addSelected(discounts);
    }

    @Override
    protected String getName(Discount discount) {
        return discount.getName();
    }

    @Override
    protected String getValue(Discount discount) {
        return DiscountCursorAdapter.value(discount);
    }
}
