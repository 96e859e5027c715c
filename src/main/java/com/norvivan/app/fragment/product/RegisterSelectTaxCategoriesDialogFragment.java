/*
 * Shows a checklist dialog of tax categories: a header row followed by each active category from
 * the database, with the categories passed in as Parcelables already selected. Tapping a row
 * toggles it in the adapter. Done hands a copy of the adapter's selection to the target fragment
 * if that fragment implements Listener, and then dismisses the dialog either way.
 */
package com.norvivan.app.fragment.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.norvivan.app.R;
import com.norvivan.app.adapter.TaxAdapter;
import com.norvivan.app.fragment.util.BaseDialogFragment;
import com.norvivan.library.legacy.data.dao.TaxCategoryDBService;
import com.norvivan.library.legacy.data.domain.product.TaxCategory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import se.emilsjolander.sprinkles.CursorList;

/**
 * Chooses the taxes of a register sale among the active tax categories; the choice goes to the
 * target fragment's Listener.
 */
public class RegisterSelectTaxCategoriesDialogFragment extends BaseDialogFragment {

    public static final String TAG = RegisterSelectTaxCategoriesDialogFragment.class.getName();

    private static final String ARGS_SELECTED = "selected";

    /**
     * Implemented by the target fragment.
     */
    public interface Listener {
        /**
         * The receiver gets a new list, so it may keep or change that list without affecting the
         * adapter.
         */
        void onTaxCategoriesSelected(List<TaxCategory> taxCategories);
    }

    @Inject
    TaxCategoryDBService taxCategoryDBService;

    private TaxAdapter mAdapter;

    public static RegisterSelectTaxCategoriesDialogFragment newInstance(List<TaxCategory> selected) {
        RegisterSelectTaxCategoriesDialogFragment fragment = new RegisterSelectTaxCategoriesDialogFragment();
        Bundle args = new Bundle();
        // The list is copied into an ArrayList because the Bundle needs one; selected must not be
        // null, or the copy throws.
        args.putParcelableArrayList(ARGS_SELECTED, new ArrayList<>(selected));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_cart_select_taxes, container, false);
        List<TaxAdapter.TaxAdapterItem> items = new ArrayList<>();
        // The header is item 0, so each tax row's list position is one above its index among the
        // active categories; for example, the first active tax is at position 1.
        items.add(new TaxAdapter.TaxAdapterItem(TaxAdapter.TYPE_HEADER, getString(R.string.cart_taxes)));
        CursorList<TaxCategory> cursor = taxCategoryDBService.getTaxCategories().get();
        // A null cursor leaves only the header, so the dialog still opens with nothing to pick.
        if (cursor != null) {
            for (TaxCategory category : cursor.asList()) {
                // Inactive categories get no row.
                if (category.isActive()) {
                    items.add(new TaxAdapter.TaxAdapterItem(TaxAdapter.TYPE_TAX, category));
                }
            }
            cursor.close();
        }
        mAdapter = new TaxAdapter(getActivity(), items);
        List<TaxCategory> selected = getArguments().getParcelableArrayList(ARGS_SELECTED);
        if (selected != null) {
            mAdapter.addSelectedCategories(selected);
        }
        ListView list = (ListView) view.findViewById(R.id.cart_taxes_list);
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                mAdapter.toggle(position);
            }
        });
        view.findViewById(R.id.cart_taxes_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no target, or a target that doesn't implement Listener, the choice is
                // dropped, but the dialog still closes.
                if (getTargetFragment() instanceof Listener) {
                    ((Listener) getTargetFragment()).onTaxCategoriesSelected(new ArrayList<>(mAdapter.getSelectedCategories()));
                }
                dismiss();
            }
        });
        return view;
    }
}
