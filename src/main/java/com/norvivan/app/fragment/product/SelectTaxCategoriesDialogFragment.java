/*
 * Hosts the tax category picker inside a dialog by nesting a DialogPicker child fragment in the
 * dialog's container. The nested class overrides the picker's done step, so finishing closes the
 * dialog instead of pressing back.
 */
package com.norvivan.app.fragment.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvivan.app.R;
import com.norvivan.app.fragment.util.BaseDialogFragment;

/**
 * The tax category picker as a dialog (tablets): it holds {@link SelectTaxCategoriesFragment}.
 */
public class SelectTaxCategoriesDialogFragment extends BaseDialogFragment {

    public static final String TAG = SelectTaxCategoriesDialogFragment.class.getName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category_detail_dialog, container, false);
        // After a recreation the child fragment manager has already restored the picker, so a new
        // one is added only when the container is empty.
        if (getChildFragmentManager().findFragmentById(R.id.category_detail_container) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.category_detail_container, new DialogPicker())
                    .commit();
        }
        return view;
    }

    /**
     * The picker inside this dialog: "done" closes the dialog.
     */
    public static class DialogPicker extends SelectTaxCategoriesFragment {
        @Override
        protected void done() {
            ((BaseDialogFragment) getParentFragment()).dismiss();
        }
    }
}
