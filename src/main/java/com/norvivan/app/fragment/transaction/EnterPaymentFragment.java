/*
 * Screen for entering a payment amount. A text field is filled from a custom keypad, and the
 * merchant's accepted card types and an optional preselected customer are loaded on an io thread
 * and shown on the main thread. Pressing next posts either an invoice-required event or a
 * payment-entered event on the bus, carrying the amount. Amount, keypad-disabled flag and customer
 * code travel in the arguments and are re-read in onCreate. setupUI starts the subscriptions,
 * onPause cancels them and unregisters from the bus, and onResume registers again. The host
 * activity must implement CustomerListener and is told when a customer should be selected or
 * dropped.
 */
package com.norvivan.app.fragment.transaction;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dorrinia.log.Log;
import com.dorrinia.util.TypefaceManager;
import com.crashlytics.android.Crashlytics;
import com.newrelic.agent.android.NewRelic;
import com.newrelic.agent.android.instrumentation.MetricCategory;
import com.newrelic.agent.android.instrumentation.Trace;
import com.squareup.otto.Subscribe;
import com.norvivan.app.R;
import com.norvivan.app.event.InvoiceRequiredEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.transaction.PaymentEnteredEvent;
import com.norvivan.app.event.transaction.TransactionLoadedEvent;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.app.listener.CustomerListener;
import com.norvivan.app.subscriber.EditTextSubscriber;
import com.norvivan.app.util.CreditCardResources;
import com.norvivan.app.view.DecimalEditText;
import com.norvivan.app.view.keypad.CustomKeypad;
import com.norvivan.app.view.keypad.Key;
import com.norvivan.library.legacy.data.dao.CustomerDBService;
import com.norvivan.library.legacy.data.dao.MerchantDBService;
import com.norvivan.library.legacy.data.domain.customer.Customer;
import com.norvivan.library.legacy.data.domain.enums.TransactionType;
import com.norvivan.library.legacy.data.domain.merchant.Merchant;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.observables.AndroidObservable;
import rx.android.schedulers.AndroidSchedulers;
import rx.operators.OperatorEditTextInput;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class EnterPaymentFragment extends TSYSFragment {
    public static final String TAG = EnterPaymentFragment.class.getName();
    /**
     * Argument keys. The values are stored in the arguments bundle so onCreate can restore them
     * when the fragment is recreated.
     */
    private static final String ARG_PAYMENT_AMOUNT = "payment_amount";
    private static final String ARG_KEYPAD_DISABLED = "keypad_disabled";
    private static final String ARG_CUSTOMER_CODE = "customer_code";

    private CustomerListener mCustomerListener;

    private EditTextSubscriber mAmountSubscriber;
    private long mPaymentAmount;
    private boolean mKeypadDisabled = false;
    /**
     * Set from TransactionLoadedEvent. When true, the cancel button stays enabled even when the
     * amount is zero.
     */
    private boolean mIsForcedAuth = false;
    /**
     * Null or empty means no customer is chosen. A non-empty code makes subscribeGetCustomer look
     * the customer up.
     */
    private String mCustomerCode;

    @Inject MainThreadBus eventBus;
    @Inject MerchantDBService merchantDBService;
    @Inject CustomerDBService customerDBService;

    private Observable<Merchant> mMerchantObservable;
    /**
     * Begins as an empty subscription, so cancelling it before any lookup has run does nothing.
     */
    private Subscription mMerchantSubscriber = Subscriptions.empty();

    private Observable<Merchant> mCustomerObservable;
    private Subscription mCustomerSubscriber = Subscriptions.empty();

    @InjectView(R.id.amount) DecimalEditText amount;
    @InjectView(R.id.keypad) CustomKeypad keypad;
    @InjectView(R.id.transaction_type) TextView transactionType;
    @InjectView(R.id.supported_card_types) ViewGroup cardTypesContainer;
    @InjectView(R.id.customer_name_field) TextView customerNameField;
    @InjectView(R.id.add_customer) TextView addCustomer;

    /**
     * Calls performClick, then shows the custom keypad for the touched field. Returning true
     * consumes the touch, so the field does no further handling of it.
     */
    private View.OnTouchListener mOnTouch = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            v.performClick();
            keypad.showKeyboard(v);
            return true;
        }
    };

    /**
     * Sets the fields directly and also copies them into the arguments. This overload stores no
     * customer code, so onCreate later reads null and no customer lookup starts.
     */
    public static EnterPaymentFragment newInstance(long paymentAmount, boolean keypadDisabled) {
        EnterPaymentFragment fragment = new EnterPaymentFragment();
        fragment.mPaymentAmount = paymentAmount;
        fragment.mKeypadDisabled = keypadDisabled;
        Bundle args = new Bundle();
        args.putLong(ARG_PAYMENT_AMOUNT, paymentAmount);
        args.putBoolean(ARG_KEYPAD_DISABLED, keypadDisabled);
        fragment.setArguments(args);
        return fragment;
    }

    public static EnterPaymentFragment newInstance(long paymentAmount, boolean keypadDisabled, String customerCode){
        EnterPaymentFragment fragment = new EnterPaymentFragment();
        fragment.mPaymentAmount = paymentAmount;
        fragment.mKeypadDisabled = keypadDisabled;
        fragment.mCustomerCode = customerCode;
        Bundle args = new Bundle();
        args.putLong(ARG_PAYMENT_AMOUNT, paymentAmount);
        args.putBoolean(ARG_KEYPAD_DISABLED, keypadDisabled);
        args.putString(ARG_CUSTOMER_CODE, customerCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // A missing key reads back as 0, false or null, which gives zero amount, keypad
            // enabled and no customer.
            mPaymentAmount = args.getLong(ARG_PAYMENT_AMOUNT);
            mKeypadDisabled = args.getBoolean(ARG_KEYPAD_DISABLED);
            mCustomerCode = args.getString(ARG_CUSTOMER_CODE);
        }
        NewRelic.startInteraction("Enter Payment Fragment");
    }

    @Override
    public void onAttachtoContext(Context context) {
        super.onAttachtoContext(context);

        // Fails fast if the host activity does not implement CustomerListener: the error is
        // logged, then rethrown with a message naming the activity.
        try {
            mCustomerListener = (CustomerListener) getActivity();
        } catch (ClassCastException e) {
            Crashlytics.logException(new ClassCastException(getActivity().toString()
                    + " must implement CustomerListener"));
            throw new ClassCastException(getActivity().toString() + " must implement CustomerListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so later customer actions cannot call into an activity that is no longer
        // attached.
        mCustomerListener = null;
    }

    @Override
    @Trace(category = MetricCategory.VIEW_LOADING)
    public void setupUI() {
        super.setupUI();
        // Connects the amount field to mAmountSubscriber. That subscriber is kept so onPause can
        // unsubscribe it.
        OperatorEditTextInput amountOperator = new OperatorEditTextInput(amount, true);
        mAmountSubscriber = newEditTextListener();

        //Defines the sequence of observable operators and subscribes to them.
        amountOperator.call(mAmountSubscriber);

        // Runs the merchant query on an io thread and delivers results on the main thread. cache
        // replays the one result to later subscribers instead of querying again.
        mMerchantObservable = merchantDBService.get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache();
        subscribeGetMerchant();
        subscribeGetCustomer();
    }

    private void subscribeGetMerchant() {
        if (mMerchantObservable != null) {
            mMerchantSubscriber = mMerchantObservable.subscribe(new Subscriber<Merchant>() {
                @Override
                public void onCompleted() {
                    // After completion or error the observable is cleared, so a later call to this
                    // method does nothing until setupUI builds a new one.
                    mMerchantObservable = null;
                }

                @Override
                public void onError(Throwable e) {
                    mMerchantObservable = null;
                    Log.e(e);
                }

                @Override
                public void onNext(Merchant merchant) {
                    // Turns the merchant's stored card-type value into a list of names, then shows
                    // one icon per known type.
                    setupCardTypes(Merchant.parseCardTypes(merchant.getSupportedCardTypes()));
                }
            });
        }
    }

    private void subscribeGetCustomer() {
        if(!TextUtils.isEmpty(mCustomerCode)) {
            // Looks the customer up by code off the main thread, with delivery tied to this
            // fragment through AndroidObservable.bindFragment.
            Observable<Customer> customerObservable = AndroidObservable.bindFragment(this, customerDBService.get(mCustomerCode, "id")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()));
            mCustomerSubscriber =
                customerObservable.subscribe(new Subscriber<Customer>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        // A failed lookup is treated as no customer: the code is cleared, the name
                        // is blanked and the button returns to its add state.
                        Log.e(e);
                        //Doesn't have a preselected customer
                        mCustomerCode = "";
                        customerNameField.setText("");
                        setAddCustomerButtonState(false);
                    }
                    @Override
                    public void onNext(Customer customer) {
                        // A found customer switches the button to its remove state and shows the
                        // customer's full name.
                        setAddCustomerButtonState(true);
                        customerNameField.setText(customer.getFullName());
                    }
                });
        }
    }

    private void setupCardTypes(List<String> cardTypes) {
        // Icons are added only while the container is empty, so a second delivery of merchant data
        // does not duplicate them. Example: the list visa, mc, unknown, where unknown maps to -1,
        // adds two icons.
        if (cardTypesContainer.getChildCount() == 0) {
            for (String type : cardTypes) {
                int resourceID = CreditCardResources.getCardResourceFromName(type);
                if (resourceID != -1) {
                    ImageView cardImage = new ImageView(getActivity());
                    cardImage.setBackgroundResource(resourceID);
                    cardTypesContainer.addView(cardImage);
                }
            }
        }
    }

    /**
     * true means a customer is shown: the button gets the icon_font_x text and the alternate
     * background, and a tap drops the customer. false gives the plus icon and the action
     * background.
     */
    public void setAddCustomerButtonState(boolean isAddState){
        if(isAddState){
            addCustomer.setText(getString(R.string.icon_font_x));
            addCustomer.setBackgroundResource(R.drawable.alternate_button_sel);
        }
        else{
            addCustomer.setText(getString(R.string.icon_font_plus));
            addCustomer.setBackgroundResource(R.drawable.action_button_sel);
        }
    }

    @Override
    public void setupActionBar() {
        super.setupActionBar();
        setHomeActionBarWithTitle(getString(R.string.enter_payment_frag_title));
    }

    @Override
    public void validateInput() {
        // The keypad's action label is enabled only for a positive amount. For example, 0 disables
        // it and 1 enables it.
        keypad.setActionLabelEnabled(getAmount() > 0);
    }

    @Override
    @Trace (category = MetricCategory.VIEW_LAYOUT)
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // setUpKeypad uses the keypad and amount fields, so it runs only after the layout is
        // created here.
        View view = createAndInject(R.layout.fragment_enter_payment, inflater, null);

        setUpKeypad();

        return view;
    }

    public void setUpKeypad(){
        keypad.registerEditText(amount);
        // Prefills the field with the raw digits of mPaymentAmount. For example, 0 shows "0" after
        // the dollar-sign prefix.
        amount.setText(String.valueOf(mPaymentAmount));
        amount.setOnTouchListener(mOnTouch);
        amount.setPrepend(getString(R.string.dollar_sign));
        keypad.setActionLabelRight(getString(R.string.next));
        keypad.setActionLabelFont(TypefaceManager.getFont(getActivity(), getString(R.string.tsys_icons)));
        // The left action key is labelled "d". onActionKeyPress matches this value to delete a
        // character.
        keypad.setActionLabelLeft("d");
        keypad.setKeyListener(new CustomKeypad.KeyListener() {
            @Override
            public void onNumKeyPress(Key key, View view) {
                amount.requestFocus();
                // Each digit is appended to the field, then the cancel button is refreshed for the
                // new amount.
                amount.append(key.getText());

                setCancelButtonBackground(isCancelButtonEnabled());
            }

            @Override
            public void onActionKeyPress(Key key, View view) {
                amount.requestFocus();

                // The "d" key removes the last character. For example, "125" becomes "12". An
                // empty field is left unchanged.
                if (key.getKeyValue().equalsIgnoreCase("d")) {
                    // Take the substring excluding the final digit
                    String display = amount.getText().toString();
                    if (!display.isEmpty()) {
                        display = display.substring(0, display.length()-1);
                        amount.setText(display);
                    }
                } else if (key.getKeyValue().equalsIgnoreCase(getString(R.string.next))) {
                    // The invoice-number preference decides which event carries the amount
                    // forward.
                    if (getPreferences().isInvoiceNumberEnabled()) {
                        eventBus.post(new InvoiceRequiredEvent(getAmount()));
                    } else {
                        eventBus.post(PaymentEnteredEvent.newEvent(getAmount()));
                    }
                }

                setCancelButtonBackground(isCancelButtonEnabled());
            }
        });
        // A disabled keypad still shows the prefilled amount but accepts no key entry.
        if (mKeypadDisabled) {
            keypad.setKeypadEnabled(false);
        }
        amount.requestFocus();
    }

    private boolean isCancelButtonEnabled() {
        // true when the amount is above zero or the transaction is a forced auth. For example,
        // amount 0 with forced auth gives true.
        return getAmount() > 0 || mIsForcedAuth;
    }

    public long getAmount() {
        // Returns 0 while the amount view is not bound, such as after the view injector's reset.
        return amount == null ? 0 : amount.getNumber();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Each subscription is cancelled and then set to null, so a repeated pause skips it.
        // Unregistering stops bus events while paused and pairs with the register in onResume.
        if (mAmountSubscriber != null) {
            mAmountSubscriber.unsubscribe();
            mAmountSubscriber = null;
        }
        if(mMerchantSubscriber != null) {
            mMerchantSubscriber.unsubscribe();
            mMerchantSubscriber = null;
        }

        if(mCustomerSubscriber != null) {
            mCustomerSubscriber.unsubscribe();
            mCustomerSubscriber = null;
        }

        eventBus.unregister(this);
    }

    @OnClick(R.id.add_customer)
    public void addCustomer(){
        // With no customer, the host is asked to pick one. Otherwise the current customer is
        // dropped and the host is told.
        if(TextUtils.isEmpty(mCustomerCode)){
            mCustomerListener.onSelectCustomer();
        } else {
            //Drop Customer
            mCustomerCode = "";
            customerNameField.setText("");
            customerNameField.bringToFront();
            setAddCustomerButtonState(false);
            mCustomerListener.onDeselectCustomer();
        }
    }

    /**
     * Called with the chosen code. The new lookup fills the name field and switches the button to
     * remove.
     */
    public void customerSelected(@NonNull final String customerCode){
        this.mCustomerCode = customerCode;
        subscribeGetCustomer();
    }

    @Subscribe
    public void transactionUpdated(TransactionLoadedEvent event) {
        // Events are ignored while the fragment is not visible. For a forced auth, the
        // transaction-type label fades in. For any other type it fades out.
        if (isVisible()) {
            mIsForcedAuth = (event.transactionEvent.getTransactionType() == TransactionType.TRANSACTION_TYPE_FORCED_AUTH);
            if (mIsForcedAuth) {
                transactionType.animate().alpha(1.0f).start();
            }
            else{
                transactionType.animate().alpha(0.0f).start();
            }
            setCancelButtonBackground(isCancelButtonEnabled());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.register(this);
        // After registering, the cancel button is refreshed so it matches the current amount and
        // forced-auth flag.
        setCancelButtonBackground(isCancelButtonEnabled());
    }
}
