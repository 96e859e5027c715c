/*
 * Opens a dialog form for one tax category: edit mode when a category came in the arguments, new
 * mode when it was null. onCreateView fills the fields from the argument. save checks the name and
 * rate, builds a fresh TaxCategory from the four fields, posts it on the bus in a one-item Update
 * event and closes the dialog without waiting for the result.
 */
package com.norvivan.app.fragment.settings;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.norvivan.app.R;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.settings.TaxCategoryEvent;
import com.norvivan.app.fragment.util.BaseDialogFragment;
import com.norvivan.library.legacy.data.domain.product.TaxCategory;

import java.math.BigDecimal;
import java.util.Collections;

import javax.inject.Inject;

/**
 * Edits one tax category, or creates one: name, rate, active, and whether it applies to every
 * product. Save sends it ({@link TaxCategoryEvent.Update}) to be saved on the server and in the
 * database.
 */
public class TaxCategoryDetailsDialogFragment extends BaseDialogFragment {

    public static final String TAG = TaxCategoryDetailsDialogFragment.class.getName();
    private static final String ARG_TAX_CATEGORY = "tax_category";
    /**
     * Inclusive upper limit of the rate: 100 passes and 100.01 does not.
     */
    private static final BigDecimal MAX_RATE = BigDecimal.valueOf(100);

    @Inject MainThreadBus bus;

    private EditText mName;
    private EditText mRate;
    private SwitchCompat mActive;
    private SwitchCompat mApplyToAll;

    /**
     * @param taxCategory the category to edit, or null for a new one
     */
    public static TaxCategoryDetailsDialogFragment newInstance(@Nullable TaxCategory taxCategory) {
        TaxCategoryDetailsDialogFragment fragment = new TaxCategoryDetailsDialogFragment();
        Bundle args = new Bundle();
        // A null category is stored as is; getParcelable then returns null, which selects new
        // mode.
        args.putParcelable(ARG_TAX_CATEGORY, taxCategory);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final TaxCategory category = getArguments().getParcelable(ARG_TAX_CATEGORY);
        getDialog().setTitle(category == null ? R.string.settings_tax_category_new : R.string.settings_tax_category_edit);
        View view = inflater.inflate(R.layout.fragment_settings_tax_category_details, container, false);
        mName = (EditText) view.findViewById(R.id.settings_tax_category_name_field);
        mRate = (EditText) view.findViewById(R.id.settings_tax_category_rate_field);
        mActive = (SwitchCompat) view.findViewById(R.id.settings_tax_category_active_switch);
        mApplyToAll = (SwitchCompat) view.findViewById(R.id.settings_tax_category_apply_all_switch);

        if (category != null) {
            mName.setText(category.getCategoryName());
            // The name identifies the category on the server.
            mName.setEnabled(false);
            mRate.setText(category.getTaxRate());
            mActive.setChecked(category.isActive());
            // The switch is on only when the product association equals ASSOCIATION_STATUS_ADD;
            // any other value, null included, leaves it off.
            mApplyToAll.setChecked(TaxCategory.ASSOCIATION_STATUS_ADD.equals(category.getProductAssociation()));
        } else {
            // A new category starts active.
            mActive.setChecked(true);
        }

        view.findViewById(R.id.settings_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        return view;
    }

    private void save() {
        String name = mName.getText().toString().trim();
        // A name that is blank after trimming, or that containsNonAlphaCharacters flags, puts the
        // error on the name field and keeps the dialog open. Nothing is posted.
        if (TextUtils.isEmpty(name) || containsNonAlphaCharacters(mName)) {
            mName.setError(getString(R.string.settings_tax_category_name_invalid));
            return;
        }
        BigDecimal rate;
        try {
            // Any text BigDecimal can parse counts, exponent form included: "1e1" becomes 1E+1,
            // which is in range, and toPlainString below stores it as "10". Empty or non-numeric
            // text becomes null.
            rate = new BigDecimal(mRate.getText().toString().trim());
        } catch (NumberFormatException e) {
            rate = null;
        }
        // Rates from 0 to 100 inclusive pass; "-0.5", "100.5" and unparseable text show the error
        // on the rate field.
        if (rate == null || rate.signum() < 0 || rate.compareTo(MAX_RATE) > 0) {
            mRate.setError(getString(R.string.error_tax_limit));
            return;
        }
        TaxCategory category = TaxCategory.newCategory(name, rate.toPlainString(),
                mActive.isChecked(), mApplyToAll.isChecked());
        // The list holds one category. dismiss runs right after posting, so this dialog never
        // reports what the save did.
        bus.post(TaxCategoryEvent.Update.newEvent(Collections.singletonList(category)));
        dismiss();
    }
}
