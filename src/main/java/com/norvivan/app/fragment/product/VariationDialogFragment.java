/*
 * Builds a dialog from the Product and quantity in its arguments. It loads the product's active
 * variations with their options, lists them, and sets up option spinners for the product code.
 * While resumed it listens on the bus for VariationEvent.MatchedOptions and swaps in a filtered
 * adapter. Tapping a row posts the cart event with that variation and the quantity, then
 * dismisses.
 */
package com.norvivan.app.fragment.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.norvivan.app.R;
import com.norvivan.app.adapter.VariationAdapter;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.transaction.CartEvent;
import com.norvivan.app.event.transaction.VariationEvent;
import com.norvivan.app.fragment.util.BaseDialogFragment;
import com.norvivan.app.view.ProductVariationSection;
import com.norvivan.library.legacy.data.dao.VariationDBService;
import com.norvivan.library.legacy.data.domain.product.Product;
import com.norvivan.library.legacy.data.domain.product.variation.Variation;
import com.norvivan.library.legacy.data.domain.product.variation.VariationOption;
import com.norvivan.library.legacy.data.viewmodel.cart.CartProduct;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import se.emilsjolander.sprinkles.CursorList;

/**
 * Picks the variation of a product going into the cart: the option spinners narrow the list, and
 * touching a variation adds the product with it (CartEvent.AddCartProduct).
 */
public class VariationDialogFragment extends BaseDialogFragment {

    public static final String TAG = VariationDialogFragment.class.getName();

    /**
     * Argument keys written by newInstance and read back in onCreateView.
     */
    private static final String ARGS_PRODUCT = "product";
    private static final String ARGS_QUANTITY = "quantity";

    @Inject
    MainThreadBus eventBus;

    private Product mProduct;
    private int mQuantity;
    private final List<Variation> mVariations = new ArrayList<>();
    private ListView mVariationList;

    public static VariationDialogFragment newInstance(Product product, int quantity) {
        VariationDialogFragment fragment = new VariationDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_PRODUCT, product);
        args.putInt(ARGS_QUANTITY, quantity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mProduct = getArguments().getParcelable(ARGS_PRODUCT);
        // A missing quantity falls back to 1, though newInstance always stores one.
        mQuantity = getArguments().getInt(ARGS_QUANTITY, 1);
        View view = inflater.inflate(R.layout.dialog_cart_variation, container, false);
        ((TextView) view.findViewById(R.id.cart_variation_title)).setText(mProduct.getName());

        // Cleared so that a second onCreateView on the same instance does not append the
        // variations twice.
        mVariations.clear();
        CursorList<Variation> cursor = VariationDBService.getAllActive(mProduct).get();
        // A null cursor leaves the list empty, which gives an empty adapter.
        if (cursor != null) {
            mVariations.addAll(cursor.asList());
            cursor.close();
        }
        // Options are loaded for each variation up front, one getVariationOptions call per
        // variation. This lets onVariationSelected compare them in memory.
        for (Variation variation : mVariations) {
            variation.setOptions(VariationDBService.getVariationOptions(variation));
        }

        ((ProductVariationSection) view.findViewById(R.id.cart_variation_spinners))
                .setupVariationSpinners(getActivity(), mProduct.getProductCode(), null);

        mVariationList = (ListView) view.findViewById(R.id.cart_variation_list);
        mVariationList.setAdapter(new VariationAdapter(getActivity(), mVariations));
        mVariationList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The item comes from the adapter currently set, so after filtering the position
                // refers to the filtered list, not mVariations.
                Variation variation = (Variation) parent.getItemAtPosition(position);
                // The quantity goes both into CartProduct.fromProduct and into the event itself.
                eventBus.post(CartEvent.AddCartProduct.newEvent(CartProduct.fromProduct(mProduct, mQuantity), variation, mQuantity));
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is tied to onResume/onPause, so filter events posted while the dialog is
        // paused are not received.
        eventBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    /**
     * Keeps the variations none of whose options contradicts a chosen value.
     */
    @Subscribe
    public void onVariationSelected(VariationEvent.MatchedOptions event) {
        // A variation is dropped only when a chosen option has the same name (ignoring case) but a
        // different value. Options the event does not mention, and variations with null options,
        // pass. For example, a chosen Size=M keeps a Size=m/Color=Red variation and a
        // Color=Blue-only one, but drops Size=L.
        List<Variation> matching = new ArrayList<>();
        for (Variation variation : mVariations) {
            boolean matches = true;
            if (variation.getOptions() != null) {
                for (VariationOption option : variation.getOptions()) {
                    for (VariationOption chosen : event.getOptions()) {
                        // The loops keep going after a mismatch, but matches can only turn false,
                        // so the result is the same.
                        if (chosen.getName().equalsIgnoreCase(option.getName())
                                && !chosen.getValue().equalsIgnoreCase(option.getValue())) {
                            matches = false;
                        }
                    }
                }
            }
            if (matches) {
                matching.add(variation);
            }
        }
        // Filtering always starts from the full mVariations, so a looser choice brings rows back.
        // A fresh adapter replaces the old one.
        mVariationList.setAdapter(new VariationAdapter(getActivity(), matching));
    }
}
