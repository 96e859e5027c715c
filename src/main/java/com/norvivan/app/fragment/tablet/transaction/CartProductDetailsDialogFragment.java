/*
 * Hosts the cart line editor in a dialog: onCreateView inflates the dialog layout and places a
 * CartProductDetailsFragment for mProduct in its container as a child, and that child dismisses
 * this dialog when it closes.
 */
package com.norvivan.app.fragment.tablet.transaction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvivan.app.R;
import com.norvivan.app.fragment.util.BaseDialogFragment;
import com.norvivan.library.legacy.data.viewmodel.cart.CartProduct;

/**
 * Shows CartProductDetailsFragment for a cart line in a dialog over the register.
 */
public class CartProductDetailsDialogFragment extends BaseDialogFragment {

    public static final String TAG = CartProductDetailsDialogFragment.class.getName();

    private CartProduct mProduct;

    public static CartProductDetailsDialogFragment newInstance(CartProduct product) {
        CartProductDetailsDialogFragment fragment = new CartProductDetailsDialogFragment();
        // Kept in a field, not in the arguments, so a recreated dialog has no product; the
        // restored child then closes itself.
        fragment.mProduct = product;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_cart_product_details, container, false);
        // The tag lookup keeps a restored child instead of adding a second editor after
        // recreation.
        if (getChildFragmentManager().findFragmentByTag(CartProductDetailsFragment.TAG) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.cart_details_container, CartProductDetailsFragment.newInstance(mProduct),
                            CartProductDetailsFragment.TAG)
                    .commit();
        }
        return view;
    }
}
