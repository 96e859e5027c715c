/*
 * Edits one cart line and sends the result back to the cart through the event bus. onCreateView
 * copies the line's quantity and variation into mQuantity and mVariation, fills the variation,
 * modifier, note and discount sections and wires each button; edits stay in these fields and
 * sections until save. save posts UpdateProduct when the quantity changed and then AddCartProduct
 * with the variation, modifier changes and note. Every action that posts an event then calls
 * close, which dismisses a parent dialog or else pops the back stack.
 */
package com.norvivan.app.fragment.tablet.transaction;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.app.adapter.AppliedDiscountsAdapter;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.transaction.CartEvent;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.app.view.ProductModifierSection;
import com.norvivan.app.view.ProductNoteSection;
import com.norvivan.app.view.VariationSection;
import com.norvivan.library.legacy.data.dao.VariationDBService;
import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.product.variation.Variation;
import com.norvivan.library.legacy.data.viewmodel.cart.CartProduct;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import se.emilsjolander.sprinkles.CursorList;

/**
 * One cart line to edit: its quantity, variation, modifiers and note (saved as
 * CartEvent.UpdateProduct and CartEvent.AddCartProduct), its discounts (a touch takes one off,
 * the discount button adds one) and its removal.
 */
public class CartProductDetailsFragment extends TSYSFragment {

    public static final String TAG = CartProductDetailsFragment.class.getName();

    @Inject
    MainThreadBus eventBus;

    /**
     * Set only by newInstance and not kept in the arguments, so it is null after the fragment is
     * recreated.
     */
    private CartProduct mProduct;
    /**
     * Working quantity, at least 1 while only the minus and plus buttons change it; save compares
     * it with the product's own quantity.
     */
    private int mQuantity;
    /**
     * Starts as the product's variation and is replaced by a tap in the variation list; it reaches
     * the cart only through save.
     */
    private Variation mVariation;
    private TextView mQuantityView;
    private ProductModifierSection mModifierSection;
    private ProductNoteSection mNoteSection;

    public static CartProductDetailsFragment newInstance(CartProduct product) {
        CartProductDetailsFragment fragment = new CartProductDetailsFragment();
        fragment.mProduct = product;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cart_product_details, container, false);
        if (mProduct == null) {
            // Recreated without its cart line: nothing to edit.
            close();
            return view;
        }
        mQuantity = mProduct.getQuantity();
        mVariation = mProduct.getVariation();

        ((TextView) view.findViewById(R.id.cart_details_name)).setText(mProduct.getName());
        mQuantityView = (TextView) view.findViewById(R.id.cart_details_quantity);
        showQuantity();
        view.findViewById(R.id.cart_details_minus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus stops at 1: from 2 one tap gives 1 and further taps change nothing. Plus
                // has no upper limit.
                if (mQuantity > 1) {
                    mQuantity--;
                    showQuantity();
                }
            }
        });
        view.findViewById(R.id.cart_details_plus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mQuantity++;
                showQuantity();
            }
        });

        final VariationSection variationSection = (VariationSection) view.findViewById(R.id.cart_details_variation);
        List<Variation> variations = new ArrayList<>();
        // Active variations for the product code; a null cursor leaves the list empty, which hides
        // the variation section.
        CursorList<Variation> variationCursor = VariationDBService.getAllActive(mProduct.getProductCode()).get();
        if (variationCursor != null) {
            variations.addAll(variationCursor.asList());
            // The cursor is closed once its rows are copied into the plain list the section uses.
            variationCursor.close();
        }
        if (variations.isEmpty()) {
            variationSection.setVisibility(View.GONE);
        } else {
            variationSection.setupVariationList(getActivity(), mProduct, variations);
            variationSection.getVariationList().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    // A tap only records the choice and highlights it in the adapter; nothing is
                    // posted until save.
                    mVariation = (Variation) parent.getItemAtPosition(position);
                    variationSection.getAdapter().setSelectedCartVariation(mVariation);
                }
            });
        }

        mModifierSection = (ProductModifierSection) view.findViewById(R.id.cart_details_modifiers);
        mModifierSection.setupModifierGrids(getActivity(), mProduct, true);
        mNoteSection = (ProductNoteSection) view.findViewById(R.id.cart_details_note);
        mNoteSection.setNote(mProduct.getProductNote());

        ListView discounts = (ListView) view.findViewById(R.id.cart_details_discounts);
        // The adapter gets its own copy of the product's discounts rather than the product's
        // collection.
        discounts.setAdapter(new AppliedDiscountsAdapter(getActivity(), new ArrayList<>(mProduct.getDiscounts())));
        discounts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Discount discount = (Discount) parent.getItemAtPosition(position);
                // Taking off a discount posts at once and closes, so unsaved quantity, variation,
                // modifier and note edits are dropped.
                eventBus.post(CartEvent.RemoveCartProductDiscount.newEvent(mProduct.getCartProductId(), discount));
                close();
            }
        });

        view.findViewById(R.id.cart_details_discount).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing here also drops unsaved edits; discount selection continues wherever
                // SelectProductDiscount is handled.
                eventBus.post(CartEvent.SelectProductDiscount.newEvent(mProduct));
                close();
            }
        });
        view.findViewById(R.id.cart_details_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal is posted with the whole product and the editor closes without saving
                // any pending edits.
                eventBus.post(CartEvent.RemoveProduct.newEvent(mProduct, true));
                close();
            }
        });
        view.findViewById(R.id.cart_details_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        return view;
    }

    private void showQuantity() {
        mQuantityView.setText(String.valueOf(mQuantity));
    }

    private void save() {
        // UpdateProduct goes out only on a change: quantity 3 edited to 5 sets 5 and posts
        // UpdateProduct then AddCartProduct, while an unchanged 3 posts only AddCartProduct.
        if (mQuantity != mProduct.getQuantity()) {
            mProduct.setQuantity(mQuantity);
            eventBus.post(CartEvent.UpdateProduct.newEvent(mProduct));
        }
        eventBus.post(CartEvent.AddCartProduct.newEvent(mProduct, mVariation,
                mModifierSection.getRemovedDefaults(), mModifierSection.getAdditionalModifiers(), mNoteSection.getNote()));
        close();
    }

    private void close() {
        // Inside the dialog host the dialog is dismissed; otherwise the back stack is popped, and
        // a fragment with no manager does nothing.
        if (getParentFragment() instanceof DialogFragment) {
            ((DialogFragment) getParentFragment()).dismiss();
        } else if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }
}
