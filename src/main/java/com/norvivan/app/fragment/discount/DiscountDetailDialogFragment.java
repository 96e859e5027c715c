/*
 * A dialog that creates or edits a discount and hands the result to the hosting activity. onCreate
 * reads the discount from the arguments. onCreateView binds the views and runs setupUI, which
 * attaches text watchers, builds the two-row amount-type spinner and then fills the fields from
 * the discount, or from a fresh one when none was passed. While the user types, the watchers keep
 * the header name, initials and formatted value in step with the fields. On save, the inputs are
 * checked in order, copied into the shared mDiscount, and passed to DiscountListener as an update
 * if the discount has a code and as an add otherwise. Saved state keeps only the spinner position
 * and the parsed value.
 */
package com.norvivan.app.fragment.discount;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.norvivan.app.R;
import com.norvivan.app.adapter.DiscountAmountTypeAdapter;
import com.norvivan.app.fragment.util.BaseDialogFragment;
import com.norvivan.app.listener.DiscountListener;
import com.norvivan.app.util.DeviceUtil;
import com.norvivan.app.view.DecimalEditText;
import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.legacy.data.domain.util.ModelUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class DiscountDetailDialogFragment extends BaseDialogFragment {
    
    /**
     * The first two keys are for saved instance state, read back in onCreateView; ARGS_DISCOUNT is
     * the arguments key written by newInstance.
     */
    private static final String DISCOUNT_TYPE_KEY = "discount_type";
    private static final String DISCOUNT_AMOUNT_KEY = "discount_amount";
    private static final String ARGS_DISCOUNT = "discount";
    
    public final static String TAG = DiscountDetailDialogFragment.class.getName();
    
    /**
     * saveDiscount rejects a percentage whose floor reaches this, so 99.99 passes (floor 99) while
     * 100.0 fails; dollar amounts have no upper bound.
     */
    private static final int MAX_PERCENTAGE = 100;
    
    /**
     * Spinner positions; they match the order rows are added in setUpAmountTypeSpinner, dollar row
     * first at 0 and percentage row at 1.
     */
    private static final int AMOUNT = 0;
    private static final int PERCENTAGE = 1;
    
    @InjectView(R.id.discount_name_field)
    EditText name;
    @InjectView(R.id.header_price)
    TextView discountHeaderValue;
    @InjectView(R.id.status_content)
    TextView discountInitial;
    @InjectView(R.id.name_header)
    TextView headerDiscountName;
    @InjectView(R.id.status_container)
    SwitchCompat toggleStatus;
    @InjectView(R.id.discount_value_field)
    DecimalEditText value;
    @InjectView(R.id.btn_close)
    TextView cancelBtn;
    @InjectView(R.id.amount_type_spinner)
    Spinner amountTypeSpinner;
    @InjectView(R.id.toggle_applicable_to_transactions)
    SwitchCompat toggleApplicableToTransactions;
    @InjectView(R.id.toggle_applicable_to_products)
    SwitchCompat toggleApplicableToProducts;
    @InjectView(R.id.stackable_status_container)
    View stackableStatusView;
    @InjectView(R.id.stackable_status_text)
    TextView stackableStatus;
    @InjectView(R.id.toggle_stackable)
    SwitchCompat toggleStackable;
    @InjectView(R.id.discount_desc_field)
    EditText description;
    @InjectView(R.id.save_button)
    Button saveButton;
    
    /**
     * Shared by the whole dialog: read from arguments, replaced with a new Discount by fillFields
     * when null, rewritten by the spinner listener and populateDiscount, then handed to the
     * listener.
     */
    private Discount mDiscount;
    
    private DiscountAmountTypeAdapter mCustomAdapter;
    private ArrayList<AmountTypeModel> mAmountTypeList;
    
    /**
     * The host activity, cast in onAttachtoContext and cleared in onDetach; saveDiscount calls it.
     */
    private DiscountListener mDiscountListener;
    
    /**
     * The first callback only records the position. Later changes to a different position rewrite
     * the value field in the new format and store the parsed result back into mDiscount. For
     * example, a switch from 0 to 1 drops the dollar prefix, adds the percent suffix and shows the
     * discount's percentage value.
     */
    private class DiscountSpinnerSelectedListener implements AdapterView.OnItemSelectedListener {
        private boolean mInitialSelection = true;
        private int mPrevIndex = 0;
        
        public DiscountSpinnerSelectedListener() {
            
        }
        
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (!mInitialSelection && position != mPrevIndex) {
                mPrevIndex = position;
                if (position == AMOUNT) {
                    value.setText("");
                    value.setPrepend(getString(R.string.dollar_sign));
                    value.setAppend("");
                    // The stored amount goes through the field first, so mDiscount then holds
                    // whatever the field parsed from it.
                    value.setText(String.valueOf(mDiscount.getAmount()));
                    mDiscount.setAmount(value.getNumber());
                } else if (position == PERCENTAGE) {
                    value.setText("");
                    value.setPrepend("");
                    value.setAppend(getString(R.string.percent_sign));
                    value.setText(mDiscount.getPercentageValue());
                    mDiscount.setPercentage(value.getDecimalValue());
                }
                // Refreshes the header so it uses the newly selected format.
                updateDiscountValue();
            } else {
                // Also reached when the same position is selected again, which changes nothing but
                // the stored index.
                mInitialSelection = false;
                mPrevIndex = position;
            }
        }
        
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            
        }
    }
    
    /**
     * Holds the icon text and title for one spinner row, used by DiscountAmountTypeAdapter.
     */
    public class AmountTypeModel {
        
        private String mIcon;
        private String mTitle;
        
        public AmountTypeModel(String icon, String title) {
            this.mIcon = icon;
            this.mTitle = title;
        }
        
        public String getIcon() {
            return mIcon;
        }
        
        public void setIcon(String mIcon) {
            this.mIcon = mIcon;
        }
        
        public String getTitle() {
            return mTitle;
        }
        
        public void setTitle(String mTitle) {
            this.mTitle = mTitle;
        }
    }

    
    //******************************************************
    // Factory Methods
    //******************************************************

    public static DiscountDetailDialogFragment newInstance(@Nullable Discount discount) {

        DiscountDetailDialogFragment fragment = new DiscountDetailDialogFragment();
        // The discount is kept in the arguments, so a recreated dialog edits the same one. fillFields
        // replaces a null with a new Discount.
        Bundle args = new Bundle();
        args.putParcelable(ARGS_DISCOUNT, discount);
        fragment.setArguments(args);
        return fragment;
    }

    //******************************************************
    // LifeCycle Methods
    //******************************************************

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Set here because a DialogFragment style must be in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.dialog_bg);
        // Expects the arguments written by newInstance; the stored discount may be null, and
        // fillFields handles that case.
        mDiscount = getArguments().getParcelable(ARGS_DISCOUNT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
 
        View view = inflater.inflate(R.layout.fragment_discount_dialog_details, null);
        // Must come before setupUI, which uses every bound field.
        ButterKnife.inject(this, view);

        // setupUI fills the fields from the discount first, so on recreation restoreUi below
        // overwrites the value with the saved state.
        setupUI();

        if (savedInstanceState != null) {
            // A missing type key defaults to AMOUNT, which gives dollar formatting. The amount is
            // the long taken from value.getNumber() in onSaveInstanceState.
            restoreUi(savedInstanceState.getInt(DISCOUNT_TYPE_KEY, AMOUNT), savedInstanceState.getLong(DISCOUNT_AMOUNT_KEY));
        }
 
        return view;
    }

    @Override
    public void onAttachtoContext(Context context) {

        super.onAttachtoContext(context);
        try {
            // If the host is not a DiscountListener, the cast failure is logged and rethrown, so
            // attaching fails.
            mDiscountListener = (DiscountListener) getActivity();
        } catch (ClassCastException e) {
            Crashlytics.logException(new ClassCastException(getActivity().toString() + " must implement DiscountListener"));
            throw new ClassCastException(getActivity().toString() + " must implement DiscountListener");
        }
    }

    @Override
    public void onDetach() {

        super.onDetach();
        // Cleared so the fragment keeps no reference to the activity after detach.
        mDiscountListener = null;
    }
    
    public void setupUI() {
        
        // Dollar prefix with two decimals is the default for a new discount; fillFields switches
        // the decoration for an existing one.
        value.setPrepend(getString(R.string.dollar_sign));
        value.setDecFormat(new DecimalFormat("0.00"));
        
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });
        
        name.addTextChangedListener(new TextWatcher() {
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                
                // The header mirrors the name, and the initials show up to the first two
                // characters: "Summer" gives "Su", "A" gives "A". Unlike fillFields, nothing is
                // trimmed here.
                headerDiscountName.setText(s);
                
                String discountName = s.toString();
                
                if (!TextUtils.isEmpty(discountName)) {
                    discountInitial.setText(s.length() >= 2 ? discountName.substring(0, 2) :
                            discountName.substring(0, s.length()));
                } else {
                    discountInitial.setText("");
                }
                
                // Shows the name error as soon as the field becomes empty.
                if (TextUtils.isEmpty(name.getText().toString())) {
                    name.setError(getString(R.string.error_discount_name));
                } else {
                    name.setError(null);
                }
            }
            
            @Override
            public void afterTextChanged(Editable editable) {
                
            }
        });
        
        value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                
            }
            
            @Override
            public void afterTextChanged(Editable editable) {
                
                // Must run before the empty check, because updateDiscountValue always clears the
                // field error and would otherwise erase the one set below.
                updateDiscountValue();
                
                if (TextUtils.isEmpty(value.getText().toString())) {
                    value.setError(getString(R.string.error_discount_value));
                } else {
                    value.setError(null);
                }
            }
        });
        
        description.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checked on each keystroke with the same test saveDiscount applies before saving.
                if (containsNonAlphaCharacters(description)) {
                    description.setError(getString(R.string.invalid_discount_description));
                } else {
                    description.setError(null);
                }
            }
            
            @Override
            public void afterTextChanged(Editable editable) {
                
            }
        });
        
        // Built before fillFields, which selects a position on this spinner.
        setUpAmountTypeSpinner();
        
        fillFields();
    }
    
    /**
     * amountType is a spinner position; any value other than AMOUNT is treated as a percentage.
     * amount is the long saved from value.getNumber() and is formatted to match the type.
     */
    private void restoreUi(int amountType, long amount) {
        
        if (amountType == AMOUNT) {
            value.setPrepend(getString(R.string.dollar_sign));
            value.setAppend("");
            value.setTextOverride(Financial.getFormattedAmount(amount));
        } else {
            value.setPrepend("");
            value.setAppend(getString(R.string.percent_sign));
            value.setTextOverride(Financial.getFormattedPercentage(amount));
        }
        
        updateDiscountValue();
    }
    
    /**
     * The header format follows the spinner position. A position other than AMOUNT or
     * PERCENTAGE leaves the header as it is. This method always clears the value field error.
     */
    private void updateDiscountValue() {
        
        if (amountTypeSpinner.getSelectedItemPosition() == PERCENTAGE) {
            discountHeaderValue.setText(Financial.getFormattedPercentage(value.getNumber()));
        } else if (amountTypeSpinner.getSelectedItemPosition() == AMOUNT) {
            discountHeaderValue.setText(Financial.getFormattedAmount(value.getNumber()));
        }
        
        value.setError(null);
    }

    private void setUpAmountTypeSpinner() {

        // Insertion order defines the positions AMOUNT = 0 and PERCENTAGE = 1.
        mAmountTypeList = new ArrayList<AmountTypeModel>(2);
        mAmountTypeList.add(new AmountTypeModel("6", "Dollar Amount"));
        mAmountTypeList.add(new AmountTypeModel("\uf25e", "Percentage"));

        mCustomAdapter = new DiscountAmountTypeAdapter(getActivity(), R.layout.spinner_item_layout, mAmountTypeList, getResources());
        amountTypeSpinner.setAdapter(mCustomAdapter);
        // Attached after the adapter, so the listener's first callback reflects the initial row.
        amountTypeSpinner.setOnItemSelectedListener(new DiscountSpinnerSelectedListener());
    }
    
    private void fillFields() {
        
        // A new discount leaves every field empty, the name editable and the stackable row as the
        // layout defines it.
        if (mDiscount == null) {
            mDiscount = new Discount();
        } else {
            String discountName = mDiscount.getName();
            if (!TextUtils.isEmpty(discountName)) {
                name.setText(discountName);
                headerDiscountName.setText(discountName);
                // The initials are trimmed, so "A b" shows "A"; a one-character name uses the
                // whole string.
                if (discountName.length() >= 2) {
                    discountInitial.setText(discountName.substring(0, 2).trim());
                } else {
                    discountInitial.setText(discountName.substring(0, discountName.length()).trim());
                }

            }
            // The name of an existing discount is locked, and populateDiscount only writes the
            // name when adding.
            name.setEnabled(false);
            stackableStatusView.setVisibility(View.VISIBLE);

            // When DeviceUtil's hardware check is true, the three visible switches get a minimum
            // width of 70.
            if (DeviceUtil.isOnEloHardware()) {
                toggleApplicableToProducts.setSwitchMinWidth(70);
                toggleApplicableToTransactions.setSwitchMinWidth(70);
                toggleStatus.setSwitchMinWidth(70);
            }

            stackableStatus.setText(mDiscount.getStackable());
            description.setText(mDiscount.getDesc());
            
            toggleStatus.setChecked(mDiscount.isActive());
            
            // The stackable switch is hidden and disabled but still set from the discount below,
            // so populateDiscount writes the existing value back unchanged.
            toggleStackable.setEnabled(false);
            toggleStackable.setVisibility(View.GONE);
            
            toggleStackable.setChecked(mDiscount.isStackable());
            toggleApplicableToTransactions.setChecked(mDiscount.isApplicableToTransactions());
            toggleApplicableToProducts.setChecked(mDiscount.isApplicableToProducts());
            
            // Clears the text before the prefix and suffix are swapped, as the spinner listener
            // does.
            value.setText("");
            
            if (mDiscount.isPercentage()) {
                // The listener treats its first callback as the initial selection and only records
                // it, so this selection does not trigger its conversion.
                amountTypeSpinner.setSelection(PERCENTAGE);
                value.setPrepend("");
                value.setAppend(getString(R.string.percent_sign));
                value.setText(mDiscount.getPercentageValue());
            } else {
                amountTypeSpinner.setSelection(AMOUNT);
                value.setPrepend(getString(R.string.dollar_sign));
                value.setAppend("");
                value.setText(String.valueOf(mDiscount.getAmount()));
            }
            
            updateDiscountValue();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

        // Both the percentage and the dollar value are saved through getNumber as a long;
        // restoreUi formats them again by type.
        outState.putInt(DISCOUNT_TYPE_KEY, amountTypeSpinner.getSelectedItemPosition());
        outState.putLong(DISCOUNT_AMOUNT_KEY, value.getNumber());
    }

    //******************************************************
    // Click Methods
    //******************************************************
    @OnClick(R.id.save_button)
    public void saveDiscount() {

        // The first failing check wins, so only one error shows per tap. A description shorter
        // than two characters, including an empty one, is rejected. The percentage check floors
        // the parsed value, so 99.5 passes and 100 fails.
        if (containsNonAlphaCharacters(description)) {
            Toast.makeText(getActivity(), getString(R.string.invalid_discount_description), Toast.LENGTH_SHORT).show();
        } else if (description.getText().toString().length() < 2) {
            description.setError(getString(R.string.error_discount_description));
        } else if (TextUtils.isEmpty(name.getText().toString())) {
            name.setError(getString(R.string.error_discount_name));
        } else if (TextUtils.isEmpty(value.getText().toString())) {
            value.setError(getString(R.string.error_discount_value));
            value.requestFocus();
        } else if (amountTypeSpinner.getSelectedItemPosition() == PERCENTAGE && (int)Math.floor(Double.valueOf(value.getDecimalValue())) >= MAX_PERCENTAGE) {
            value.setError(getString(R.string.invalid_discount_percentage));
            value.requestFocus();
        } else {
            // A discount with a non-empty code is treated as existing and sent as an update;
            // otherwise it is sent as a new discount.
            if (!TextUtils.isEmpty(mDiscount.getDiscountCode())) {
                populateDiscount(true);

                mDiscountListener.onUpdateDiscount(mDiscount);
            } else {
                populateDiscount(false);

                mDiscountListener.onAddDiscount(mDiscount);
            }
        }
    }
        
    
    /**
     * Copies the inputs into mDiscount. An empty description keeps the old one, and the type
     * becomes "$" or "%" based on the spinner position. The three flags become "YES" or "NO".
     * Status is written only when updating and the name only when adding, which matches the name
     * field being locked for existing discounts.
     */
    private void populateDiscount(boolean isUpdatingDiscount) {
        
        if (!TextUtils.isEmpty(description.getText().toString())) {
            mDiscount.setDesc(description.getText().toString());
        }
        
        if (amountTypeSpinner.getSelectedItemPosition() == AMOUNT) {
            mDiscount.setType("$");
            mDiscount.setAmount(value.getNumber());
        } else if (amountTypeSpinner.getSelectedItemPosition() == PERCENTAGE) {
            mDiscount.setType("%");
            mDiscount.setPercentage(value.getDecimalValue());
        }
        
        mDiscount.setStackable(toggleStackable.isChecked() ? "YES" : "NO");
        mDiscount.setApplicableToProduct(toggleApplicableToProducts.isChecked() ? "YES" : "NO");
        mDiscount.setApplicableToTransaction(toggleApplicableToTransactions.isChecked() ? "YES" : "NO");

        if (isUpdatingDiscount) {
            mDiscount.setStatus(ModelUtils.statusStringForAPI(toggleStatus.isChecked()));
        } else {
            mDiscount.setName(name.getText().toString());
        }
    }
}
