package com.norvivan.app.fragment.discount;

import com.norvivan.app.event.transaction.CartEvent;
import com.norvivan.library.legacy.data.domain.discount.Discount;

import se.emilsjolander.sprinkles.ManyQuery;

/**
 * Picks a discount for one cart line (CartEvent.AddCartProductDiscount), among the product
 * discounts that are percentages or less than the line's total.
 */
public class SelectProductDiscountFragment extends SelectDiscountFragment {

    public static final String TAG = SelectProductDiscountFragment.class.getName();

    private String mCartProductId;
    private long mMaxAmount;

    public static SelectProductDiscountFragment newInstance(String cartProductId, long maxAmount) {
        SelectProductDiscountFragment fragment = new SelectProductDiscountFragment();
        fragment.mCartProductId = cartProductId;
        fragment.mMaxAmount = maxAmount;
        return fragment;
    }

    @Override
    protected ManyQuery<Discount> getDiscounts() {
        return discountDBService.getProductApplicableDiscounts(mMaxAmount);
    }

    @Override
    protected boolean isApplicable(Discount discount) {
        return true;
    }

    @Override
    protected void onDiscountSelected(Discount discount) {
        eventBus.post(CartEvent.AddCartProductDiscount.newEvent(mCartProductId, discount));
        getFragmentManager().popBackStack();
    }
}
