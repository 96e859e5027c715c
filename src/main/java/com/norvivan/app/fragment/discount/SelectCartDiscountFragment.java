/*
 * Narrows the shared discount picker to discounts that apply to whole transactions and posts the
 * chosen one to the cart.
 */
package com.norvivan.app.fragment.discount;

import com.norvivan.app.event.transaction.CartEvent;
import com.norvivan.library.legacy.data.domain.discount.Discount;

/**
 * Picks a discount for the whole cart (CartEvent.AddCartDiscount).
 */
public class SelectCartDiscountFragment extends SelectDiscountFragment {

    public static final String TAG = SelectCartDiscountFragment.class.getName();

    @Override
    protected boolean isApplicable(Discount discount) {
        // The base class combines this with isActive, so only active transaction discounts are
        // listed.
        return discount.isApplicableToTransactions();
    }

    @Override
    protected void onDiscountSelected(Discount discount) {
        // Unlike the product picker, this one does not pop the back stack after posting.
        eventBus.post(CartEvent.AddCartDiscount.newEvent(discount));
    }
}
