/*
 * Specialises the discount picker for one cart line, identified by mCartProductId. The line id and
 * a maximum amount travel in the arguments Bundle and are read back in onCreate. The amount goes
 * into the database query, so isApplicable accepts every row that query returns. Choosing a
 * discount posts it with the line id and pops the back stack.
 */
package com.norvivan.app.fragment.discount;

import android.os.Bundle;

import com.norvivan.app.event.transaction.CartEvent;
import com.norvivan.library.legacy.data.domain.discount.Discount;

import se.emilsjolander.sprinkles.ManyQuery;

/**
 * Picks a discount for one cart line (CartEvent.AddCartProductDiscount), among the product
 * discounts that are percentages or less than the line's total.
 */
public class SelectProductDiscountFragment extends SelectDiscountFragment {

    public static final String TAG = SelectProductDiscountFragment.class.getName();

    private static final String ARG_CART_PRODUCT_ID = "cart_product_id";
    private static final String ARG_MAX_AMOUNT = "max_amount";

    private String mCartProductId;
    private long mMaxAmount;

    public static SelectProductDiscountFragment newInstance(String cartProductId, long maxAmount) {
        SelectProductDiscountFragment fragment = new SelectProductDiscountFragment();
        // Also set directly, so the fields hold values before onCreate runs. After a recreation,
        // onCreate reloads them from the arguments.
        fragment.mCartProductId = cartProductId;
        fragment.mMaxAmount = maxAmount;
        Bundle args = new Bundle();
        args.putString(ARG_CART_PRODUCT_ID, cartProductId);
        args.putLong(ARG_MAX_AMOUNT, maxAmount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            mCartProductId = args.getString(ARG_CART_PRODUCT_ID);
            mMaxAmount = args.getLong(ARG_MAX_AMOUNT);
        }
        // The fields are restored before the superclass onCreate, so they are already set when
        // that call runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ManyQuery<Discount> getDiscounts() {
        return discountDBService.getProductApplicableDiscounts(mMaxAmount);
    }

    @Override
    protected boolean isApplicable(Discount discount) {
        // The query already narrowed the rows by mMaxAmount, and the base class still drops
        // inactive ones.
        return true;
    }

    @Override
    protected void onDiscountSelected(Discount discount) {
        eventBus.post(CartEvent.AddCartProductDiscount.newEvent(mCartProductId, discount));
        // Pops the back stack once the event is posted, which leaves this picker.
        getFragmentManager().popBackStack();
    }
}
