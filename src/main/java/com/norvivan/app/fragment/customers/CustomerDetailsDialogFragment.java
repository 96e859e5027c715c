/*
 * Shows one customer in a dialog for viewing, editing, creating, duplicating or removing, and
 * hands each resulting action to the hosting activity through CustomerListener. onCreate builds
 * the Validator, and onCreateView binds the views and calls setupUI, which attaches rules,
 * listeners and the state adapter and then starts loadCustomer. When a customer code is set, the
 * customer is read on an IO thread and the form is filled on the main thread, which also adds
 * extra required rules; otherwise the form starts blank with the action buttons hidden. Save and
 * duplicate validate first; they and remove check connectivity before calling the listener. The
 * customer code and section expansion flags survive recreation through the saved-instance bundle.
 */
package com.norvivan.app.fragment.customers;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorrinia.log.Log;
import com.dorrinia.util.NetworkUtils;
import com.crashlytics.android.Crashlytics;
import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.Rules;
import com.mobsandgeeks.saripaar.Validator;
import com.norvivan.app.R;
import com.norvivan.app.constants.CustomerStateCode;
import com.norvivan.app.dialog.ConfirmDialog;
import com.norvivan.app.fragment.util.BaseDialogFragment;
import com.norvivan.app.listener.CustomerListener;
import com.norvivan.app.util.IntentUtil;
import com.norvivan.app.util.NameFieldRule;
import com.norvivan.app.util.PhoneNumberInputTextWatcher;
import com.norvivan.app.util.PhoneNumberRule;
import com.norvivan.app.util.ValidatedEditText;
import com.norvivan.app.util.ZipCodeRule;
import com.norvivan.library.legacy.data.api.service.CustomerApiService;
import com.norvivan.library.legacy.data.dao.CustomerDBService;
import com.norvivan.library.legacy.data.dao.SecurityDBService;
import com.norvivan.library.legacy.data.domain.customer.Customer;
import com.norvivan.library.legacy.data.domain.util.ModelUtils;
import com.norvivan.library.legacy.data.security.Permission;
import com.norvivan.library.legacy.data.security.User;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Receives its own validation results, so validate() reports back through onValidationSucceeded or
 * onValidationFailed, which set mValidated.
 */
public class CustomerDetailsDialogFragment extends BaseDialogFragment implements
        Validator.ValidationListener {

    public static final String TAG = CustomerDetailsDialogFragment.class.getName();
    private static final String ADD_CUSTOMER = "";
    /**
     * Bundle keys for the three section expansion flags, written in onSaveInstanceState and read
     * back in onCreateView.
     */
    private static final String CUSTOMER_INFORMATION_ARGS = "information_expand_collapse";
    private static final String CUSTOMER_ADDRESS_ARG = "address_expand_collapse";
    private static final String CUSTOMER_BUSINESS_ARG = "business_expand_collapse";
    /**
     * Degrees added to a section's indicator on every toggle. rotationBy is relative, so
     * collapsing and then expanding a section leaves it turned 90 degrees from where it started.
     */
    private static final int ROTATE_ANGLE = 45;

    /**
     * Filled by the inject adapter before the fragment is used; setupUI reads securityDBService
     * right away.
     */
    @Inject
    CustomerDBService customerDBService;
    @Inject
    SecurityDBService securityDBService;
    @Inject
    NetworkUtils networkUtils;
    @Inject
    CustomerApiService customerApiService;
    /**
     * The view fields below are assigned in ButterKnife.inject and nulled by the view injector's
     * reset.
     */
    @InjectView(R.id.first_name)
    EditText firstNameField;
    @InjectView(R.id.last_name)
    EditText lastNameField;
    @InjectView(R.id.phone_number)
    EditText phoneNumberField;
    @InjectView(R.id.email)
    EditText emailField;
    @InjectView(R.id.address_line_1)
    EditText addressLine1Field;
    @InjectView(R.id.address_line_2)
    EditText addressLine2Field;
    @InjectView(R.id.city)
    EditText cityField;
    @InjectView(R.id.state)
    Spinner stateField;
    @InjectView(R.id.zipcode)
    EditText zipCodeField;
    @InjectView(R.id.business_name)
    EditText businessNameField;
    @InjectView(R.id.tax_id)
    EditText taxIDField;
    @InjectView(R.id.name_header)
    TextView headerCustomerName;
    @InjectView(R.id.status_content)
    TextView customerInitial;
    @InjectView(R.id.remove_btn)
    Button removeButton;
    @InjectView(R.id.btn_close)
    TextView closeBtn;
    @InjectView(R.id.customer_info_content_collapse_expand)
    ViewGroup customerInfoContent;
    @InjectView(R.id.address_content)
    ViewGroup addressContent;
    @InjectView(R.id.business_content)
    ViewGroup businessContent;
    @InjectView(R.id.root)
    ViewGroup rootView;
    @InjectView(R.id.status_container)
    ViewGroup statusContainer;
    @InjectView(R.id.customer_information_header)
    View infoExpandCollapse;
    @InjectView(R.id.customer_addres_info_header)
    View addressExpandCollapse;
    @InjectView(R.id.customer_business_info_header)
    View businessExpandCollapse;
    @InjectView(R.id.save_btn)
    View saveBtn;
    @InjectView(R.id.action_buttons)
    View actionButtons;
    @InjectView(R.id.customer_info_collapse)
    TextView customerInfoCollapse;
    @InjectView(R.id.customer_addres_info_collapse)
    TextView customerAddressInfoCollapse;
    @InjectView(R.id.customer_business_info_collapse)
    TextView customerBusinessInfoCollapse;
    @InjectView(R.id.customer_status)
    SwitchCompat customerStatusSwitch;
    private Observable<Customer> mLoadCustomerObservable;
    /**
     * Starts as an empty subscription, so onDestroyView can always unsubscribe, even when no load
     * was started.
     */
    private Subscription mLoadCustomerSubscriber = Subscriptions.empty();
    private CustomerListener mCustomerListener;
    /**
     * Set inside the validator callbacks; addCustomer, modifyCustomer and saveCustomer read it
     * right after calling validate().
     */
    private boolean mValidated;
    private Validator mValidator;
    /**
     * Holds the customer loaded from the database, or the one applyFieldsToCustomer creates. Save
     * and duplicate both write the form into this same object.
     */
    private Customer mCustomer;
    private ArrayAdapter<String> mListOfStatesAdapter;
    /**
     * The abbreviation picked in the spinner; null when the first spinner entry is selected.
     */
    private String mStateSelected;
    private String mCustomerCode = ADD_CUSTOMER;
    /**
     * Only the information section starts expanded, and the restore logic in onCreateView relies
     * on these defaults.
     */
    private boolean mIsInformationViewExpanded = true;
    private boolean mIsAddressViewExpanded = false;
    private boolean mIsBusinessViewExpanded = false;

    /**
     * The code is kept in a field, not in fragment arguments, so after recreation it comes back
     * only through the "id" entry that onSaveInstanceState writes.
     */
    public static CustomerDetailsDialogFragment newInstance(String customerCode) {
        CustomerDetailsDialogFragment customerDetailsFragment = new CustomerDetailsDialogFragment();
        customerDetailsFragment.mCustomerCode = customerCode;
        return customerDetailsFragment;
    }

    /**
     * Leaves the customer code unset, so setupUI treats the dialog as adding a new customer.
     */
    public static CustomerDetailsDialogFragment newInstance() {
        return new CustomerDetailsDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.dialog_bg);
        // Replaces any code given to newInstance with the one saved before recreation.
        if (savedInstanceState != null) {
            mCustomerCode = savedInstanceState.getString("id");
        }

        // The validator must exist before onCreateView, because setupUI attaches rules to it.
        mValidator = new Validator(this);
        mValidator.setValidationListener(this);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("id", mCustomerCode);
        outState.putBoolean(CUSTOMER_INFORMATION_ARGS, mIsInformationViewExpanded);
        outState.putBoolean(CUSTOMER_ADDRESS_ARG, mIsAddressViewExpanded);
        outState.putBoolean(CUSTOMER_BUSINESS_ARG, mIsBusinessViewExpanded);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(
                R.layout.fragment_customer_details_dialog,
                container,
                false);
        // Views must be bound before setupUI, which reads nearly every view field.
        ButterKnife.inject(this, view);
        setupUI();

        // A flag that differs from the section's current state performs a click on the matching
        // header. That click runs the same toggle as a user tap, including the indicator rotation.
        if (savedInstanceState != null) {
            if (savedInstanceState.getBoolean(CUSTOMER_INFORMATION_ARGS) != mIsInformationViewExpanded) {
                infoExpandCollapse.performClick();
            }
            // The address and business flags start false, so only a saved true needs a click,
            // which expands the section.
            if (savedInstanceState.getBoolean(CUSTOMER_ADDRESS_ARG)) {
                addressExpandCollapse.performClick();
            }
            if (savedInstanceState.getBoolean(CUSTOMER_BUSINESS_ARG)) {
                businessExpandCollapse.performClick();
            }
        }
        return view;
    }

    @Override
    public void onAttachtoContext(Context context) {
        super.onAttachtoContext(context);
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception.
        try {
            // getActivity is cast here, not the context argument. A host that does not implement
            // the interface is reported to Crashlytics before the same exception is rethrown.
            mCustomerListener = (CustomerListener) getActivity();
        } catch (ClassCastException e) {
            Crashlytics.logException(new ClassCastException(getActivity().toString() + " must implement CustomerListener"));
            throw new ClassCastException(getActivity().toString() + " must implement CustomerListener");
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that later callbacks cannot reach the detached activity.
        mCustomerListener = null;
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing first stops a pending load from calling fillFields on views that are being
        // torn down.
        mLoadCustomerSubscriber.unsubscribe();
        super.onDestroyView();
    }

    public void setupUI() {
        //check user permission to add customer
        User cachedUser = securityDBService.getCachedUser();
        if (cachedUser != null) {

            if (!cachedUser.grantedPermissions().hasPermission(Permission.ADD_CUSTOMER)) {
                firstNameField.setEnabled(false);
                lastNameField.setEnabled(false);
                phoneNumberField.setEnabled(false);
                emailField.setEnabled(false);
                addressLine1Field.setEnabled(false);
                addressLine2Field.setEnabled(false);
                cityField.setEnabled(false);
                stateField.setEnabled(false);
                zipCodeField.setEnabled(false);
                businessNameField.setEnabled(false);
                taxIDField.setEnabled(false);
                customerStatusSwitch.setEnabled(false);
            }
        }

        // Expand the "address" section when the user focuses on the first address line
        addressLine1Field.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Expanding on focus also sets the flag and rotates the indicator, so a later
                // header tap collapses the section instead of re-expanding it.
                if (hasFocus) {
                    if (addressContent.getVisibility() != View.VISIBLE) {
                        rotateView(customerAddressInfoCollapse);
                        mIsAddressViewExpanded = true;
                        addressContent.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Expand the "business" section when the user focuses on the business name
        businessNameField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (businessContent.getVisibility() != View.VISIBLE) {
                        rotateView(customerBusinessInfoCollapse);
                        mIsBusinessViewExpanded = true;
                        businessContent.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // The spinner lists the state abbreviations; mOnStateSelectedListener treats position 0 as
        // no state.
        mListOfStatesAdapter = new ArrayAdapter<>(getActivity(),
                R.layout.state_selector_spinner_head,
                CustomerStateCode.getAbbreviations());

        mListOfStatesAdapter.setDropDownViewResource(R.layout.state_selector_spinner_dropdown_item);
        stateField.setAdapter(mListOfStatesAdapter);
        stateField.setOnItemSelectedListener(mOnStateSelectedListener);

        // A field can hold several rules. First and last name are each both required and checked
        // by NameFieldRule.
        mValidator.put(firstNameField, Rules.required(getString(R.string.field_required), false));
        mValidator.put(firstNameField, new NameFieldRule(getString(R.string.invalid_name_blank)));
        mValidator.put(lastNameField, Rules.required(getString(R.string.field_required), false));
        mValidator.put(lastNameField, new NameFieldRule(getString(R.string.invalid_name_blank)));
        mValidator.put(phoneNumberField, new PhoneNumberRule(getString(R.string.invalid_phone_number)));
        mValidator.put(emailField, Rules.or(getString(R.string.invalid_email_address),
                Rules.regex(null, "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$", false),
                Rules.eq(null, "")));
        mValidator.put(zipCodeField, new ZipCodeRule(getString(R.string.invalid_zip_code)));

        // Adding a new customer has nothing to remove, duplicate or start a transaction with, so
        // those controls and the status switch are hidden.
        if (TextUtils.isEmpty(mCustomerCode)) {
            actionButtons.setVisibility(View.GONE);
            statusContainer.setVisibility(View.GONE);
            removeButton.setVisibility(View.GONE);
        } else {
            actionButtons.setVisibility(View.VISIBLE);
        }

        // The load results are delivered on the main thread after this method returns, so the
        // phone formatter and header watchers attached below are already in place when fillFields
        // sets the text.
        loadCustomer();
        phoneNumberField.addTextChangedListener(new PhoneNumberInputTextWatcher(phoneNumberField));
        taxIDField.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // All three headers share one listener type, which picks the section by the clicked view's
        // id.
        infoExpandCollapse.setOnClickListener(getOnClickListener());
        addressExpandCollapse.setOnClickListener(getOnClickListener());
        businessExpandCollapse.setOnClickListener(getOnClickListener());

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Both name fields feed the same watcher, which rebuilds the header from both values on
        // any change.
        firstNameField.addTextChangedListener(headerViewsTextUpdater);
        lastNameField.addTextChangedListener(headerViewsTextUpdater);
    }

    private void loadCustomer() {
        if (!TextUtils.isEmpty(mCustomerCode)) {

            // The query runs on the IO scheduler and its results arrive on the main thread, where
            // views may be touched.
            mLoadCustomerObservable = customerDBService.get(mCustomerCode, "id").
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread());

            subscribeLoadCustomer();
        } else {
            // With no code there is nothing to load, so only the remove button's permission check
            // runs.
            setupDetailButtons();
        }
    }

    /**
     * Each tap flips the section's flag, rotates its indicator and shows or hides its content. For
     * example, a tap on the address header while collapsed sets mIsAddressViewExpanded to true and
     * makes addressContent VISIBLE.
     */
    private View.OnClickListener getOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int id = v.getId();

                switch (id) {

                    case R.id.customer_information_header:
                        if (mIsInformationViewExpanded) {
                            mIsInformationViewExpanded = false;
                            rotateView(customerInfoCollapse);
                            if (customerInfoContent != null) {
                                customerInfoContent.setVisibility(View.GONE);
                            }
                        } else {
                            mIsInformationViewExpanded = true;
                            rotateView(customerInfoCollapse);
                            if (customerInfoContent != null) {
                                customerInfoContent.setVisibility(View.VISIBLE);
                            }
                        }
                        break;

                    case R.id.customer_addres_info_header:
                        if (mIsAddressViewExpanded) {
                            mIsAddressViewExpanded = false;
                            rotateView(customerAddressInfoCollapse);
                            if (addressContent != null)
                                addressContent.setVisibility(View.GONE);
                        } else {
                            mIsAddressViewExpanded = true;
                            rotateView(customerAddressInfoCollapse);
                            if (addressContent != null)
                                addressContent.setVisibility(View.VISIBLE);
                        }
                        break;

                    case R.id.customer_business_info_header:
                        if (mIsBusinessViewExpanded) {
                            mIsBusinessViewExpanded = false;
                            rotateView(customerBusinessInfoCollapse);
                            if (businessContent != null) {
                                businessContent.setVisibility(View.GONE);
                            }
                        } else {
                            mIsBusinessViewExpanded = true;
                            rotateView(customerBusinessInfoCollapse);
                            if (businessContent != null) {
                                businessContent.setVisibility(View.VISIBLE);
                            }
                        }
                        break;

                }

            }
        };

    }

    private void subscribeLoadCustomer() {
        if (mLoadCustomerObservable != null) {
            // The progress dialog stays up until onCompleted or onError.
            showProgressDialog("");
            mLoadCustomerSubscriber = mLoadCustomerObservable.subscribe(new Subscriber<Customer>() {
                @Override
                public void onCompleted() {
                    dismissProgressDialog();
                    // If the query completes without emitting a customer, the form stays blank,
                    // but the buttons are still set up.
                    if (mCustomer != null) {
                        fillFields();
                        customerStatusSwitch.setChecked(mCustomer.isActive());
                    }
                    setupDetailButtons();
                }

                @Override
                public void onError(Throwable e) {
                    // A failed load clears the observable, logs the error, shows a toast and backs
                    // out of the screen.
                    mLoadCustomerObservable = null;
                    Log.e(e);
                    Crashlytics.logException(e);
                    Toast.makeText(getActivity(), getString(R.string.unable_load_customer), Toast.LENGTH_SHORT).show();
                    getActivity().onBackPressed();
                }

                @Override
                public void onNext(Customer c) {
                    // Only the last emitted customer is kept; the fields are filled once, on
                    // completion.
                    mCustomer = c;
                }
            });
        }
    }

    /**
     * The remove button is enabled only with DELETE_CUSTOMER. With no cached user, the screen is
     * closed through a back press.
     */
    private void setupDetailButtons() {
        User user = securityDBService.getCachedUser();
        if (user != null) {
            boolean canDelete = user.grantedPermissions()
                    .hasPermission(Permission.DELETE_CUSTOMER);
            removeButton.setEnabled(canDelete);
        } else {
            getActivity().onBackPressed();
        }

    }

    /**
     * Rotation is added to the view's current angle, not set to a fixed value.
     */
    private void rotateView(View view) {
        view.animate().rotationBy(ROTATE_ANGLE).start();
    }

    /**
     * Copies the loaded customer into the form. Every field that came back non-empty also gets a
     * required rule, so a value the customer already has cannot be cleared on save. Fields that
     * were null or empty stay optional.
     */
    private void fillFields() {
        firstNameField.setText(mCustomer.getFirstName());
        lastNameField.setText(mCustomer.getLastName());
        phoneNumberField.setText(mCustomer.getPhoneNumber());
        emailField.setText(mCustomer.getEmail());
        addressLine1Field.setText(mCustomer.getAddressLine1());
        addressLine2Field.setText(mCustomer.getAddressLine2());
        cityField.setText(mCustomer.getCity());

        if (mCustomer.getState() != null) {
            // The stored state is converted through CustomerStateCode.fromValue and then located
            // in the adapter. mStateSelected is also set directly, so it matches the loaded value
            // even before the spinner's callback fires.
            stateField.setSelection(mListOfStatesAdapter.getPosition(CustomerStateCode.fromValue(mCustomer.getState())));
            mStateSelected = CustomerStateCode.fromValue(mCustomer.getState());
        }

        zipCodeField.setText(mCustomer.getZipCode());
        businessNameField.setText(mCustomer.getBusinessName());
        taxIDField.setText(mCustomer.getTaxID());

        if (!TextUtils.isEmpty(mCustomer.getPhoneNumber())) {
            mValidator.put(phoneNumberField, Rules.required(getString(R.string.field_required), false));
        }

        if (!TextUtils.isEmpty(mCustomer.getEmail())) {
            mValidator.put(emailField, Rules.required(getString(R.string.field_required), false));
        }

        if (!TextUtils.isEmpty(mCustomer.getAddressLine1())) {
            mValidator.put(addressLine1Field, Rules.required(getString(R.string.field_required), false));
        }

        if (!TextUtils.isEmpty(mCustomer.getAddressLine2())) {
            mValidator.put(addressLine2Field, Rules.required(getString(R.string.field_required), false));
        }

        if (!TextUtils.isEmpty(mCustomer.getCity())) {
            mValidator.put(cityField, Rules.required(getString(R.string.field_required), false));
        }


        if (!TextUtils.isEmpty(mCustomer.getZipCode())) {
            mValidator.put(zipCodeField, Rules.required(getString(R.string.field_required), false));
        }


        if (!TextUtils.isEmpty(mCustomer.getBusinessName())) {
            mValidator.put(businessNameField, Rules.required(getString(R.string.field_required), false));
        }

        if (!TextUtils.isEmpty(mCustomer.getTaxID())) {
            mValidator.put(taxIDField, Rules.required(getString(R.string.field_required), false));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onValidationSucceeded() {
        // Reached only when every rule passed.
        mValidated = true;
    }

    @Override
    public void onValidationFailed(View view, Rule<?> rule) {
        // Called with the one view and rule that failed. Every listed field is first reset to
        // valid, and then only the failing view is marked, so a single field shows the error at a
        // time. The state spinner is not in this list.
        List<EditText> fields = new ArrayList<>();
        fields.add(firstNameField);
        fields.add(lastNameField);
        fields.add(phoneNumberField);
        fields.add(emailField);
        fields.add(zipCodeField);
        fields.add(addressLine1Field);
        fields.add(addressLine2Field);
        fields.add(cityField);
        fields.add(businessNameField);
        fields.add(taxIDField);

        for (EditText f : fields) {
            if (f instanceof ValidatedEditText) {
                ((ValidatedEditText) f).setValidated(true);
            }
        }

        if (view instanceof ValidatedEditText) {
            ((ValidatedEditText) view).setValidated(false);
        }

        // Shows the failing rule's message and blocks the pending save or add.
        Toast.makeText(getActivity(), rule.getFailureMessage(), Toast.LENGTH_SHORT).show();
        mValidated = false;
    }

    @OnClick(R.id.remove_btn)
    public void removeCustomer() {
        // Nothing happens until the user confirms. On confirm, with a connection, this dialog
        // closes and the listener gets the customer code; without one, only a toast is shown and
        // the dialog stays open.
        ConfirmDialog confirmDialog = new ConfirmDialog();
        confirmDialog.setMessage(getString(R.string.remove_customer_message));
        confirmDialog.setDialogListener(new ConfirmDialog.DialogListener() {
            @Override
            public void onDialogCloseClick(DialogFragment dialog) {
                dialog.dismiss();
            }

            @Override
            public void onDialogConfirmClick(DialogFragment dialog) {
                dialog.dismiss();
                if (networkUtils.isConnectedOrConnecting()) {
                    dismiss();
                    mCustomerListener.onDeleteCustomer(mCustomerCode);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.status_no_connection), Toast.LENGTH_SHORT).show();
                }
            }
        });
        confirmDialog.show(getFragmentManager(), ConfirmDialog.TAG);
    }

    @OnClick(R.id.duplicate_btn)
    public void duplicateCustomer() {
        // Validates, then writes the form into the loaded mCustomer itself rather than a new
        // object, and passes it to onAddCustomer.
        addCustomer();
    }

    public void addCustomer() {
        // Validation runs synchronously, so mValidated reflects this call's result on the next
        // line.
        mValidator.validate();
        if (mValidated) {
            applyFieldsToCustomer();
            if (networkUtils.isConnectedOrConnecting()) {
                mCustomerListener.onAddCustomer(mCustomer);
            } else {
                Toast.makeText(getActivity(), getString(R.string.status_no_connection), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void applyFieldsToCustomer() {
        // A new customer is created only when none was loaded, which is the case when adding.
        if (mCustomer == null) {
            mCustomer = new Customer();
        }

        mCustomer.setFirstName(firstNameField.getText().toString());
        mCustomer.setLastName(lastNameField.getText().toString());
        // Removes everything except digits and dots, so "(123) 456-7890" is stored as
        // "1234567890".
        mCustomer.setPhoneNumber(phoneNumberField.getText().toString().replaceAll("[^\\d.]", ""));
        mCustomer.setEmail(emailField.getText().toString());
        mCustomer.setAddressLine1(addressLine1Field.getText().toString());
        mCustomer.setAddressLine2(addressLine2Field.getText().toString());
        mCustomer.setCity(cityField.getText().toString());
        // The state comes from the spinner's selection and may be null.
        mCustomer.setState(mStateSelected);
        mCustomer.setZipCode(zipCodeField.getText().toString());
        mCustomer.setBusinessName(businessNameField.getText().toString());
        mCustomer.setTaxID(taxIDField.getText().toString());
        // The switch's checked state is converted to the API's status string by ModelUtils.
        mCustomer.setStatus(ModelUtils.statusStringForAPI(customerStatusSwitch.isChecked()));
    }

    /**
     * Opens the payments screen for this customer if the customer is active.
     */
    @OnClick(R.id.start_transaction_btn)
    public void startTransaction() {
        // Only an active customer can start a transaction. The new and clear-task flags replace
        // the current task with the payments screen, which receives the customer code as
        // "customer_id".
        if (customerStatusSwitch.isChecked()) {
            Intent intent = new Intent(getActivity(), IntentUtil.payments(isHandset()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("customer_id", mCustomer.getCustomerCode());
            getActivity().startActivity(intent);
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.start_transaction_toast_message), Toast.LENGTH_SHORT).show();
        }
    }

    private CompoundButton.OnCheckedChangeListener getOnCheckedChanged() {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                switch (buttonView.getId()) {
                    case R.id.customer_info_collapse:
                        if (customerInfoContent != null) {
                            customerInfoContent.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                        }
                        break;
                    case R.id.customer_addres_info_collapse:
                        if (addressContent != null)
                            addressContent.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                        break;
                    case R.id.customer_business_info_collapse:
                        if (businessContent != null) {
                            businessContent.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                        }
                        break;

                }
            }
        };

    }

    @OnClick(R.id.save_btn)
    public void saveCustomer() {
        // Validates once here, and the chosen branch validates again. dismiss runs whenever this
        // validation passes, even if the branch then only showed the no-connection toast.
        mValidator.validate();
        if (mValidated) {
            if (!TextUtils.isEmpty(mCustomerCode)) {
                modifyCustomer();
            } else {
                addCustomer();
            }
            dismiss();
        }
    }

    /**
     * Sends the modified customer first and then the status change, both keyed by the customer's
     * code.
     */
    public void modifyCustomer() {
        mValidator.validate();
        if (mValidated) {
            applyFieldsToCustomer();
            if (networkUtils.isConnectedOrConnecting()) {
                mCustomerListener.onModifyCustomer(mCustomer);
                mCustomerListener.onCustomerStatusChanged(mCustomer.getCustomerCode(), customerStatusSwitch.isChecked());
            } else {
                Toast.makeText(getActivity(), getString(R.string.status_no_connection), Toast.LENGTH_SHORT).show();
            }

        }

    }

    /**
     * Rebuilds the header from the trimmed names. For example, "Ann" and "Lee" give "Ann Lee" and
     * the initials "AL"; an empty first name gives " Lee" and "L".
     */
    TextWatcher headerViewsTextUpdater = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String firstName = firstNameField.getText().toString().trim();
            String lastName = lastNameField.getText().toString().trim();

            headerCustomerName.setText(firstName + " " + lastName);

            StringBuffer nameInitials = new StringBuffer("");

            if (!TextUtils.isEmpty(firstName)) {
                nameInitials.append(firstName.charAt(0));
            }
            if (!TextUtils.isEmpty(lastName)) {
                nameInitials.append(lastName.charAt(0));
            }

            customerInitial.setText(nameInitials.toString());

        }
    };

    private AdapterView.OnItemSelectedListener mOnStateSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // Position 0 is treated as no state, so selecting it stores null.
            if (i != 0) {
                mStateSelected = adapterView.getItemAtPosition(i).toString();
            } else {
                mStateSelected = null;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

}
