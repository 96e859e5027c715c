/*
 * Shows and edits the transaction settings held in TSYSPreferences. onCreateView finds the rows,
 * sets their text and wires the value areas. Tips and signature open a sub screen on a handset, or
 * a dialog targeting this fragment otherwise. Sales tax always asks the SettingsActivity for its
 * rate screen, and tax categories posts TaxCategoryEvent.ShowAll on the bus. showSettings copies
 * the saved values into the rows and attaches the switch listeners, which write each change
 * straight to the preferences; it runs from onResume, from the tip, signature and tax switches,
 * and from the dialogs through refreshTarget.
 */
package com.norvivan.app.fragment.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.norvivan.app.R;
import com.norvivan.app.activity.SettingsActivity;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.settings.TaxCategoryEvent;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.app.view.settings.SettingsSingleView;
import com.norvivan.app.view.settings.SettingsView;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Transaction settings: tips and their presets, the signature threshold, sales tax and its rate,
 * tax categories, invoice numbers and automatic processing of offline transactions. Each switch
 * writes its {@link TSYSPreferences} value at once; the presets, threshold and rate open their own
 * screen (handset) or dialog (tablet).
 */
public class SettingsTransactionsFragment extends TSYSFragment {

    public static final String TAG = SettingsTransactionsFragment.class.getName();

    @Inject TSYSPreferences prefs;
    @Inject MainThreadBus bus;

    /**
     * Rows kept as fields because showSettings rewrites them on each refresh; the tax categories
     * row stays local since nothing changes it after creation.
     */
    private SettingsView mTips;
    private SettingsView mSignature;
    private SettingsView mSalesTax;
    private SettingsView mInvoice;
    private SettingsView mAutoprocess;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings_transactions, container, false);
        mTips = (SettingsView) view.findViewById(R.id.settings_tips);
        mSignature = (SettingsView) view.findViewById(R.id.settings_signature);
        mSalesTax = (SettingsView) view.findViewById(R.id.settings_sales_tax);
        mInvoice = (SettingsView) view.findViewById(R.id.settings_invoice);
        mAutoprocess = (SettingsView) view.findViewById(R.id.settings_autoprocess);
        SettingsSingleView taxCategories = (SettingsSingleView) view.findViewById(R.id.settings_tax_categories);

        mTips.setTitle(getString(R.string.tips));
        mTips.setDescription(getString(R.string.settings_tips_description));
        mSignature.setTitle(getString(R.string.settings_signature_title));
        mSignature.setDescription(getString(R.string.settings_signature_description));
        mSalesTax.setTitle(getString(R.string.settings_sales_tax_title));
        mSalesTax.setDescription(getString(R.string.settings_sales_tax_description));
        mInvoice.setTitle(getString(R.string.settings_invoice_title));
        mInvoice.setDescription(getString(R.string.settings_invoice_description));
        // Invoice and autoprocess are plain on/off switches, so their bottom rows are hidden here
        // and showSettings never shows them again.
        mInvoice.showBottomRow(false);
        mAutoprocess.setTitle(getString(R.string.settings_autoprocess_title));
        mAutoprocess.setDescription(getString(R.string.settings_autoprocess_description));
        mAutoprocess.showBottomRow(false);
        taxCategories.setTitle(getString(R.string.settings_tax_categories_title));
        taxCategories.setDescriptionField(getString(R.string.settings_tax_categories_description));
        taxCategories.setValue("");

        mTips.setValuesOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A handset gets a full sub screen, and this fragment is brought back through
                // onResume on return. Elsewhere a dialog opens over this fragment, which stays
                // resumed, so setTargetFragment lets the dialog call refreshTarget after a save to
                // redraw the summary.
                if (isHandset()) {
                    showSubScreen(new TipOptionsFragment(), TipOptionsFragment.TAG);
                } else {
                    TipOptionsDialogFragment dialog = new TipOptionsDialogFragment();
                    dialog.setTargetFragment(SettingsTransactionsFragment.this, 0);
                    dialog.show(getFragmentManager(), TipOptionsDialogFragment.TAG);
                }
            }
        });
        mSignature.setValuesOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isHandset()) {
                    showSubScreen(new SignatureRequiredFragment(), SignatureRequiredFragment.TAG);
                } else {
                    SignatureRequiredDialogFragment dialog = new SignatureRequiredDialogFragment();
                    dialog.setTargetFragment(SettingsTransactionsFragment.this, 0);
                    dialog.show(getFragmentManager(), SignatureRequiredDialogFragment.TAG);
                }
            }
        });
        mSalesTax.setValuesOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike tips and signature, the rate opens as a sub screen whatever the device,
                // so it works only under a SettingsActivity.
                showSubScreen(new EnterTaxRateFragment(), EnterTaxRateFragment.TAG);
            }
        });
        taxCategories.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only posts ShowAll; a bus subscriber decides how the list is shown.
                bus.post(new TaxCategoryEvent.ShowAll());
            }
        });
        setSettingsFragmentStyle(view);
        return view;
    }

    @Override
    public void setupActionBar() {
        super.setupActionBar();
        setHomeActionBarWithTitle(getString(R.string.settings));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every return, so values saved on a sub screen appear here.
        showSettings();
    }

    /**
     * Shows the saved values, then listens to the switches.
     */
    public void showSettings() {
        // Returns until onCreateView has found the rows, since every line below uses them.
        if (mTips == null) {
            return;
        }
        // The tip, signature and tax listeners save and then redraw through showSettings, because
        // the signature and tax toggles decide whether their bottom rows show. The invoice and
        // autoprocess listeners only save.
        bindToggle(mTips, prefs.getTipToggleOn(), new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                prefs.setTipToggleOn(isChecked);
                showSettings();
            }
        });
        bindToggle(mSignature, prefs.getSignatureToggleOn(), new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                prefs.setSignatureToggleOn(isChecked);
                showSettings();
            }
        });
        bindToggle(mSalesTax, prefs.getTaxToggleOn(), new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                prefs.setTaxToggleOn(isChecked);
                showSettings();
            }
        });
        bindToggle(mInvoice, prefs.isInvoiceNumberEnabled(), new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                prefs.setInvoiceNumberEnabled(isChecked);
            }
        });
        bindToggle(mAutoprocess, prefs.getAutoprocess(), new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                prefs.setAutoprocess(isChecked);
            }
        });

        // The bottom row shows whenever presets exist, whatever the tip switch says. Presets
        // {"15.0","18.0","20.0","25.0"} join to "15.0%, 18.0%, 20.0%, 25.0%"; the last "%" is
        // added once, after the join.
        String[] tips = prefs.getTipPresets();
        mTips.showBottomRow(tips != null);
        mTips.setValueField(tips != null ? TextUtils.join("%, ", tips) + "%" : "");

        mSignature.showBottomRow(prefs.getSignatureToggleOn());
        // The threshold is stored in cents and shown as dollars.
        mSignature.setValueField(formatAmount(prefs.getSignatureAmount()));

        mSalesTax.showBottomRow(prefs.getTaxToggleOn());
        // stripTrailingZeros turns 8.250 into 8.25. toPlainString keeps the result out of exponent
        // form, so 80 shows as "80%" rather than "8E+1%".
        mSalesTax.setValueField(BigDecimal.valueOf(prefs.getSalesTax()).stripTrailingZeros().toPlainString() + "%");
    }

    /**
     * Detaches the listener before setting the switch, so showing a saved value neither writes it
     * back nor starts another showSettings from inside showSettings. The listener is attached
     * again afterwards.
     */
    private static void bindToggle(SettingsView view, boolean on, CompoundButton.OnCheckedChangeListener listener) {
        view.setOnCheckedListener(null);
        view.setToggle(on);
        view.setOnCheckedListener(listener);
    }

    /**
     * An amount in cents as dollars, e.g. 2500 as "$25.00".
     */
    static String formatAmount(long cents) {
        // Locale.US is fixed, so the symbol and separators do not follow the device locale.
        // valueOf(cents, 2) moves the point two places without rounding.
        return NumberFormat.getCurrencyInstance(Locale.US).format(BigDecimal.valueOf(cents, 2));
    }

    /**
     * Does nothing unless the host activity is a SettingsActivity, including when the fragment is
     * detached and getActivity returns null.
     */
    private void showSubScreen(android.app.Fragment fragment, String tag) {
        if (getActivity() instanceof SettingsActivity) {
            ((SettingsActivity) getActivity()).showSection(fragment, tag, true);
        }
    }
}
