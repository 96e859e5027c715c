/*
 * Lists the active tax categories as TaxAdapter items and shares mSelected with ProductTaxAdapter.
 * On done it copies the selection into the ProductDetailsDialogFragment that it finds by tag in
 * the activity's fragment manager, then calls done(). Subclasses override done() to change how the
 * picker is left.
 */
package com.norvivan.app.fragment.product;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.norvivan.app.R;
import com.norvivan.app.adapter.ProductTaxAdapter;
import com.norvivan.app.adapter.TaxAdapter;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.library.legacy.data.dao.TaxCategoryDBService;
import com.norvivan.library.legacy.data.domain.product.TaxCategory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import se.emilsjolander.sprinkles.CursorList;

/**
 * Picks a product's tax categories from the active ones; "done" hands them to the open product
 * dialog ({@link ProductDetailsDialogFragment#setTaxAssociations}) and goes back.
 */
public class SelectTaxCategoriesFragment extends TSYSFragment {

    public static final String TAG = SelectTaxCategoriesFragment.class.getName();

    @Inject
    TaxCategoryDBService taxCategoryDBService;

    private final ArrayList<TaxCategory> mSelected = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_catalog_select_list, container, false);
        List<TaxAdapter.TaxAdapterItem> items = new ArrayList<>();
        // The cursor is iterated and closed before the adapter is built, so the adapter only sees
        // the finished item list. Every row is wrapped with the same first argument, 1.
        CursorList<TaxCategory> taxes = taxCategoryDBService.getStatusTaxCategories(true).get();
        for (TaxCategory tax : taxes) {
            items.add(new TaxAdapter.TaxAdapterItem(1, tax));
        }
        taxes.close();
        ((ListView) view.findViewById(R.id.select_list)).setAdapter(new ProductTaxAdapter(getActivity(), items, mSelected));
        view.findViewById(R.id.select_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The product dialog is looked up by its TAG in the activity's fragment manager,
                // not this fragment's. If it is absent or of another type, the selection is
                // dropped and only done() runs.
                Fragment dialog = getActivity().getFragmentManager().findFragmentByTag(ProductDetailsDialogFragment.TAG);
                // The dialog receives a copy of mSelected, so later changes to this picker's list
                // do not reach the dialog's associations.
                if (dialog instanceof ProductDetailsDialogFragment) {
                    ((ProductDetailsDialogFragment) dialog).setTaxAssociations(new ArrayList<>(mSelected));
                }
                // Runs after the hand-off whether or not the dialog was found.
                done();
            }
        });
        return view;
    }

    /**
     * Leaves the picker; the dialog form closes itself instead.
     */
    protected void done() {
        getActivity().onBackPressed();
    }
}
