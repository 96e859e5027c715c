/*
 * Runs the payment screen, taking the user from amount entry to a completion screen. On the way
 * the user picks a card reader, keyed card or cash tender, the sale is processed, and tip and
 * signature are captured. Each step swaps fragments into R.id.content on the back stack. Three
 * fragments found by tag hold the shared state: RetainedPaymentFragment keeps the current
 * TransactionEvent and the cart, RetainedPaymentHalFragment drives the payment terminal, and
 * RetainedCustomersFragment handles customer calls. Input arrives as Otto @Subscribe handlers,
 * which run only between onResume and onPause, and as listener callbacks from fragments and the
 * terminal, many of which just post their argument back on the bus. Boolean fields carry state
 * from one terminal message to the next, such as a pending amount confirmation or a pending
 * device-status toast.
 */
package com.norvivan.app.activity;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.squareup.otto.Subscribe;
import com.norvivan.app.R;
import com.norvivan.app.activity.common.BaseDrawerActivity;
import com.norvivan.app.activity.handset.SelectCardReaderActivity;
import com.norvivan.app.activity.tablet.PaymentActivityLegacyListener;
import com.norvivan.app.dialog.BaseDialog;
import com.norvivan.app.dialog.ConfirmDialog;
import com.norvivan.app.dialog.CustomerDialog;
import com.norvivan.app.dialog.EmvTransactionReceiptDialog;
import com.norvivan.app.dialog.EnterEmailDialog;
import com.norvivan.app.dialog.ListDialog;
import com.norvivan.app.event.EmailReceiptEvent;
import com.norvivan.app.event.GiftCardEvent;
import com.norvivan.app.event.InvoiceRequiredEvent;
import com.norvivan.app.event.InvoiceUpdatedEvent;
import com.norvivan.app.event.ProcessManualEntryTransactionEvent;
import com.norvivan.app.event.SaveOfflineTransactionEvent;
import com.norvivan.app.event.ShowErrorDialogEvent;
import com.norvivan.app.event.ShowSetTransactionTypeEvent;
import com.norvivan.app.event.SignatureAndTipCaptured;
import com.norvivan.app.event.SignatureRequiredEvent;
import com.norvivan.app.event.ValidateCardEvent;
import com.norvivan.app.event.activation.MerchantEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.order.HoldOrderEvent;
import com.norvivan.app.event.password.PasswordEvent;
import com.norvivan.app.event.transaction.AuthCodeEvent;
import com.norvivan.app.event.transaction.CancelTransactionEvent;
import com.norvivan.app.event.transaction.CartEvent;
import com.norvivan.app.event.transaction.CashEvent;
import com.norvivan.app.event.transaction.CashSaleSuccessEvent;
import com.norvivan.app.event.transaction.CashTenderedEvent;
import com.norvivan.app.event.transaction.ChooseNewPaymentEvent;
import com.norvivan.app.event.transaction.KeyInCardEvent;
import com.norvivan.app.event.transaction.PartialAuthEvent;
import com.norvivan.app.event.transaction.PaymentEnteredEvent;
import com.norvivan.app.event.transaction.PushTransactionRemoteEvent;
import com.norvivan.app.event.transaction.RequestLoadTransactionEvent;
import com.norvivan.app.event.transaction.TransactionLoadedEvent;
import com.norvivan.app.fragment.customers.SelectCustomerDialogFragment;
import com.norvivan.app.fragment.retained.RetainedCustomersFragment;
import com.norvivan.app.fragment.retained.RetainedPaymentFragment;
import com.norvivan.app.fragment.retained.RetainedPaymentHalFragment;
import com.norvivan.app.fragment.transaction.AuthCodeFragment;
import com.norvivan.app.fragment.transaction.CashPaymentFragment;
import com.norvivan.app.fragment.transaction.EnterPaymentFragment;
import com.norvivan.app.fragment.transaction.InvoiceFragment;
import com.norvivan.app.fragment.transaction.ManualCardEntryFragment;
import com.norvivan.app.fragment.transaction.PaymentCompleteFragment;
import com.norvivan.app.fragment.transaction.ProcessPaymentFragment;
import com.norvivan.app.fragment.transaction.SelectPaymentTypeFragment;
import com.norvivan.app.fragment.transaction.SignatureFragment;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.app.hardware.utils.PaymentTerminalHelper;
import com.norvivan.app.listener.CustomerListener;
import com.norvivan.app.network.response.LegacyNetworkResponse;
import com.norvivan.app.util.DeviceUtil;
import com.norvivan.app.util.DialogUtil;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalCapabilities;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalResponse;
import com.norvivan.library.hardware.enums.DisplayText;
import com.norvivan.library.hardware.enums.PaymentTerminalAction;
import com.norvivan.library.hardware.enums.SupportedHardware;
import com.norvivan.library.hardware.enums.TerminalMessage;
import com.norvivan.library.hardware.enums.TipMethod;
import com.norvivan.library.hardware.terminal.PaymentTerminalCallbacks;
import com.norvivan.library.hardware.utils.AudioHelper;
import com.norvivan.library.legacy.data.api.response.transaction.ReturnResponse;
import com.norvivan.library.legacy.data.dao.SecurityDBService;
import com.norvivan.library.legacy.data.dao.TransactionDBService;
import com.norvivan.library.legacy.data.domain.customer.Customer;
import com.norvivan.library.legacy.data.domain.enums.TransactionType;
import com.norvivan.library.legacy.data.domain.order.OrderSummary;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.domain.util.CreditCard;
import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.legacy.data.generated.CardDataSourceType;
import com.norvivan.library.legacy.data.security.User;
import com.norvivan.library.legacy.data.util.CardDataSourceHelper;
import com.norvivan.library.logging.CoreLogger;
import com.norvivan.library.network.domain.ForcedAuthResponse;
import com.norvivan.library.network.domain.TipAdjustmentResponse;
import com.norvivan.library.network.domain.TransactionAdjustmentResponse;
import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import java.math.BigDecimal;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.inject.Inject;

/**
 * Payment flow for the virtual terminal: card reader, manual card entry and cash tenders.
 */
public class PaymentActivityWithVirtualTerminal extends BaseDrawerActivity implements PaymentActivityListener,
        SignatureFragment.Listener, SelectPaymentTypeFragment.Listener, PaymentTerminalCallbacks,
        ProcessPaymentFragment.Listener, RetainedPaymentHalFragment.Listener, PaymentActivityLegacyListener,
        CustomerListener {

    /**
     * Intent extra read in onCreate. A non-empty value is attached to the new transaction and
     * passed to the first EnterPaymentFragment.
     */
    public static final String ARGS_CUSTOMER_ID = "customer_id";

    /**
     * Keys for the flags that onSaveInstanceState writes and onCreate reads back when the activity
     * is recreated.
     */
    private static final String ARGS_CARD_READER_IS_INITIALIZING = "card_reader_is_initializing";
    private static final String ARGS_EMV_TRANSACTION_IN_PROGRESS = "emv_transaction_in_progress";
    private static final String ARGS_HAS_SHOWN_TIP_FIRST = "has_shown_tip_first";
    private static final String ARGS_PAYMENT_AMOUNT = "payment_amount";
    private static final Logger LOGGER = CoreLogger.get().init(PaymentActivityWithVirtualTerminal.class, "UI_Activity");
    /**
     * Request code for SelectCardReaderActivity. onActivityResult acts only on results carrying
     * this code.
     */
    private static final int SELECT_CARD_READER_ACTIVITY = 200;

    private static final String TAG = PaymentActivityWithVirtualTerminal.class.getSimpleName();

    private boolean mCardReaderIsInitializing;
    /**
     * Set back to null whenever a new card attempt starts, a new payment is chosen, or the EMV
     * flow is cancelled.
     */
    @Nullable
    private ConfirmDialog mConfirmDialog;
    private String mCustomerCode;
    /**
     * Cleared on cancel, terminal error, choosing a new payment or starting the reader. It is kept
     * across recreation through the saved-state bundle.
     */
    private boolean mEmvTransactionInProgress;
    @Inject
    MainThreadBus mEventBus;
    /**
     * Becomes true at the first card prompt from the terminal, which is replaced with the app's
     * own "present card" text. Once it is true, later prompts show the terminal's text unchanged.
     */
    private boolean mHasShownPresentCard;
    /**
     * True once the signature screen was opened asking for the tip first. While it is true,
     * onUpdateTipAmount also sends each tip to the terminal as a tip adjustment.
     */
    private boolean mHasShownTipFirst = false;
    private boolean mIsCardholderNotPresent;
    private boolean mIsEmvFlowMode = true;
    /**
     * True while a balance left by a partial approval is being paid. showPaymentOptions then
     * applies zero sales tax so the tax is not charged twice. leaveTransaction clears it.
     */
    private boolean mIsPartialAuth;
    /**
     * Set by any approved terminal response. Custom terminal messages that map to UNKNOWN are then
     * dropped instead of being shown in a dialog.
     */
    private boolean mIsTransactionApproved = false;
    /**
     * Base amount of the payment being collected. It is set from PaymentEnteredEvent, set to the
     * balance due by submitAdditionalPayment and reset to 0 by leaveTransaction.
     */
    private long mPaymentAmount;
    private RetainedCustomersFragment mRetainedCustomersFragment;
    RetainedPaymentFragment mRetainedPaymentFragment;
    private RetainedPaymentHalFragment mRetainedPaymentHalFragment;
    /**
     * These three flags are raised by terminal messages and consumed by the next device-action
     * response, which carries the data that message announced.
     */
    private boolean mShouldShowBatteryLevel;
    private boolean mShouldShowDeviceSearchResults;
    private boolean mShouldShowPairingComplete;
    /**
     * Raised by an AMOUNT_OK_OR_NOT display message. The next custom message whose text maps to no
     * DisplayText is then read as the amount to confirm.
     */
    private boolean mShowConfirmEmvAmountDialog;
    /**
     * Holds an unsupported-device error so it can be passed to the next SelectPaymentTypeFragment
     * built in showPaymentOptions or onActivityResult.
     */
    private String mTerminalErrorMessage;
    /**
     * Kept so that when the terminal reports ACTIVATE, handleDeviceActionResponse can restart the
     * terminal transaction with the same merchant data.
     */
    private MerchantEvent.MerchantTransactionInfoLoaded mTransactionInfoLoadedEvent;
    /**
     * Cached in activityAuthenticated. The change-transaction-type dialog is offered only while it
     * is non-null.
     */
    private User mUser;
    @Inject TSYSPreferences preferences;
    @Inject SecurityDBService securityDBService;
    @Inject TransactionDBService transactionDBService;

    /**
     * Cancels the EMV transaction when the message dialog is closed.
     */
    private BaseDialog.DialogListener mEmvTransactionDialogListener = new BaseDialog.DialogListener() {
        @Override
        public void onDialogCloseClick(DialogFragment dialog) {
            // Clears the tip and EMV flags and disconnects the terminal, so the next attempt
            // starts from the reader again.
            onEmvTransactionCancelled();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mRestoreTitle runs on every back-stack change so the title follows the fragment on top.
        getFragmentManager().addOnBackStackChangedListener(mRestoreTitle);

        // Reads the customer code the launcher passed. It may be null when there are no extras or
        // no such key.
        Bundle args = getIntent().getExtras();
        if (args != null) {
            mCustomerCode = args.getString(ARGS_CUSTOMER_ID);
            args.putString(ARGS_CUSTOMER_ID, "");
        }

        // On first creation new fragments are made. On recreation the existing ones are looked up
        // by the same tags they were added under, so the tags in both branches must match.
        if (savedInstanceState == null) {

            mRetainedPaymentFragment = new RetainedPaymentFragment();
            mRetainedCustomersFragment = new RetainedCustomersFragment();
            mRetainedPaymentHalFragment = new RetainedPaymentHalFragment();

            // TextUtils.isEmpty already treats null as empty, so only a code with at least one
            // character is attached.
            if (mCustomerCode != null && !TextUtils.isEmpty(mCustomerCode)) {
                mRetainedPaymentFragment.setCustomerToTransaction(mCustomerCode);
            }

            // The three state-holding fragments are added without a container, in a transaction
            // committed before the EnterPaymentFragment one. Both commits run later, in the order
            // they were made.
            getFragmentManager().beginTransaction()
                    .add(mRetainedPaymentFragment, RetainedPaymentFragment.TAG)
                    .add(mRetainedCustomersFragment, RetainedCustomersFragment.TAG)
                    .add(mRetainedPaymentHalFragment, "RetainedPaymentHalFragment")
                    .commit();
            // mPaymentAmount is still its default of 0 here. The false argument contrasts with
            // submitAdditionalPayment, which passes true for a balance-due payment.
            getFragmentManager().beginTransaction()
                    .replace(R.id.content, EnterPaymentFragment.newInstance(mPaymentAmount, false, mCustomerCode), EnterPaymentFragment.TAG)
                    .addToBackStack(EnterPaymentFragment.TAG)
                    .commit();
        } else {
            mRetainedPaymentHalFragment = (RetainedPaymentHalFragment) getFragmentManager().findFragmentByTag("RetainedPaymentHalFragment");
            mRetainedPaymentFragment = (RetainedPaymentFragment) getFragmentManager().findFragmentByTag(RetainedPaymentFragment.TAG);
            mRetainedCustomersFragment = (RetainedCustomersFragment) getFragmentManager().findFragmentByTag(RetainedCustomersFragment.TAG);
            // The amount is taken from the transaction's base amount. This requires
            // RetainedPaymentFragment to have been found and its TransactionEvent to be non-null.
            mPaymentAmount = mRetainedPaymentFragment.getTransactionEvent().getTransactionBaseAmount();
            mCardReaderIsInitializing = savedInstanceState.getBoolean(ARGS_CARD_READER_IS_INITIALIZING);
            mEmvTransactionInProgress = savedInstanceState.getBoolean(ARGS_EMV_TRANSACTION_IN_PROGRESS);
            mHasShownTipFirst = savedInstanceState.getBoolean(ARGS_HAS_SHOWN_TIP_FIRST);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Otto stops delivering events to this activity while it is paused. Events posted in that
        // time are not queued for it.
        mEventBus.unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mEventBus.register(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the three boolean keys are read back in onCreate. The amount is restored from the
        // transaction.
        outState.putLong(ARGS_PAYMENT_AMOUNT, mPaymentAmount);
        outState.putBoolean(ARGS_CARD_READER_IS_INITIALIZING, mCardReaderIsInitializing);
        outState.putBoolean(ARGS_EMV_TRANSACTION_IN_PROGRESS, mEmvTransactionInProgress);
        outState.putBoolean(ARGS_HAS_SHOWN_TIP_FIRST, mHasShownTipFirst);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home button acts as back only when there is a fragment on the back stack.
                // Otherwise it falls through to the inherited menu handling.
                if (getFragmentManager().getBackStackEntryCount() > 0) {
                    onBackPressed();
                    return true;
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // An open CustomerDialog is closed first. The rest of the back handling runs only when no
        // such dialog is present.
        final Fragment customerDialog = getFragmentManager().findFragmentByTag(CustomerDialog.TAG);

        if (customerDialog != null) {
            getFragmentManager().beginTransaction()
                    .remove(customerDialog)
                    .commit();
        } else {
            // Leaving the keyed-entry screen drops the MANUAL source, so retryTransaction and
            // isSignatureRequired no longer treat the transaction as keyed.
            if (isFragmentVisible(ManualCardEntryFragment.TAG)) {
                clearTransactionCardDataSource();
            }
            // Pops synchronously so the back-stack count and top entry read next reflect the state
            // after the pop.
            fragmentPopBackStackImmediate();
            int backStackCount = getFragmentManager().getBackStackEntryCount();
            if (backStackCount > 0) {
                // Every fragment here is added with its tag as the back-stack name, so the entry
                // name is also the tag used to find the revealed fragment and refresh its UI.
                FragmentManager.BackStackEntry entry = getFragmentManager().getBackStackEntryAt(backStackCount - 1);
                String fragmentTag = entry.getName();
                Fragment fragment = getFragmentManager().findFragmentByTag(fragmentTag);
                if (fragment instanceof TSYSFragment) {
                    ((TSYSFragment) fragment).setupUI();
                }
            }
            // When the pop emptied the stack, the inherited back handling runs.
            if (getFragmentManager().getBackStackEntryCount() < 1) {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK means no reader was chosen. The user is returned to amount
        // entry, reusing the existing EnterPaymentFragment when one is found.
        if (requestCode == SELECT_CARD_READER_ACTIVITY) {
            if (resultCode != RESULT_OK) {
                EnterPaymentFragment fragment;
                fragment = (EnterPaymentFragment) getFragmentManager().findFragmentByTag(EnterPaymentFragment.TAG);
                if (fragment != null) {
                    getFragmentManager().beginTransaction().replace(R.id.content, fragment, EnterPaymentFragment.TAG)
                            .addToBackStack(EnterPaymentFragment.TAG)
                            .commit();
                } else {
                    getFragmentManager().beginTransaction()
                            .replace(R.id.content, EnterPaymentFragment.newInstance(mPaymentAmount, false, mCustomerCode), EnterPaymentFragment.TAG)
                            .addToBackStack(EnterPaymentFragment.TAG)
                            .commit();
                }
            } else {
                // A reader was chosen: the payment-type screen is shown over the content and the
                // transaction is started on the new reader.
                TransactionEvent transactionEvent = mRetainedPaymentFragment.getTransactionEvent();
                SelectPaymentTypeFragment fragment = SelectPaymentTypeFragment.newInstance(
                        transactionEvent.getFormattedSubtotal(),
                        transactionEvent.getFormattedSalesTax(),
                        transactionEvent.getFormattedTotalAmount(),
                        transactionEvent.getTransactionType(),
                        mTerminalErrorMessage
                );
                getFragmentManager().beginTransaction()
                        .add(R.id.content, fragment, SelectPaymentTypeFragment.TAG)
                        .addToBackStack(SelectPaymentTypeFragment.TAG)
                        .commit();

                handleStartTransaction();
            }
        }
        // Rebinds this activity's ButterKnife views after any activity result.
        ButterKnife.inject(this);
    }

    @Override
    public void activityAuthenticated() {
        super.activityAuthenticated();
        Intent intent = getIntent();
        // A forced-auth launch only changes the transaction type. That posts a
        // TransactionLoadedEvent, and no amount-entry fragment is added here.
        if (intent.getBooleanExtra("is_forced_auth", false)) {
            // If a Forced Auth
            setTransactionType(TransactionType.TRANSACTION_TYPE_FORCED_AUTH);
        } else if (getFragmentManager().findFragmentByTag(EnterPaymentFragment.TAG) == null) {

            LOGGER.config("Replacing EnterPaymentFragment (AddToBackStack)");
            // If not a Forced Auth and the fragment doesn't already exist
            getFragmentManager().beginTransaction()
                    .replace(R.id.content, EnterPaymentFragment.newInstance(mPaymentAmount, false),
                            EnterPaymentFragment.TAG)
                    .addToBackStack(EnterPaymentFragment.TAG)
                    .commit();
        }
        // The cached user gates showChangeTransactionTypeDialog. The welcome string is passed to
        // the terminal fragment through updateCfdMessage.
        mUser = securityDBService.getCachedUser();
        mRetainedPaymentHalFragment.updateCfdMessage(getString(R.string.welcome_display));
    }

    @Override
    public void activityUnauthenticated() {
        super.activityUnauthenticated();
        EnterPaymentFragment fragment = new EnterPaymentFragment();
        LOGGER.config("Replacing EnterPaymentFragment (AddToBackStack)");
        getFragmentManager().beginTransaction()
                .replace(R.id.content, fragment, EnterPaymentFragment.TAG)
                .addToBackStack(EnterPaymentFragment.TAG)
                .commitAllowingStateLoss();
    }

    /**
     * Sets the transaction type and posts a TransactionLoadedEvent
     *
     * @param transactionType The transaction type to set
     */
    private void setTransactionType(TransactionType transactionType) {

        // Does nothing when there is no TransactionEvent. Otherwise it changes the type in place
        // and posts the same object in a TransactionLoadedEvent.
        TransactionEvent transactionEvent = mRetainedPaymentFragment.getTransactionEvent();
        if (transactionEvent != null) {
            LOGGER.config("Updating TransactionEvent to: " + transactionType);
            transactionEvent.setTransactionType(transactionType);
            mEventBus.post(TransactionLoadedEvent.newEvent(mRetainedPaymentFragment.getTransactionEvent()));
        }
    }

    /**
     * Clears the CardDataSourceType of the current TransactionEvent
     */
    private void clearTransactionCardDataSource() {
        LOGGER.config("Setting the TransactionEvent CardDataSource to null");

        TransactionEvent transactionEvent = mRetainedPaymentFragment.getTransactionEvent();
        if (transactionEvent != null) {
            // A null source makes later checks such as CardDataSourceHelper.isManualEntry treat
            // the transaction as not keyed.
            transactionEvent.setCardDataSourceType(null);
        }
    }

    @Subscribe
    public void chooseNewPayment(ChooseNewPaymentEvent event) {
        // Resets every per-attempt flag before the screen stack is rebuilt, so the next attempt
        // does not inherit tip-first or EMV state.
        mConfirmDialog = null;
        mHasShownTipFirst = false;
        mEmvTransactionInProgress = false;
        // Flag 0 pops every entry above SelectPaymentTypeFragment but leaves it in place.
        getFragmentManager().popBackStackImmediate(SelectPaymentTypeFragment.TAG, 0);
        Fragment fragment = getFragmentManager().findFragmentByTag(ProcessPaymentFragment.TAG);
        if (fragment != null) {
            // commitNow removes the processing fragment at once. The title listener is then called
            // by hand, because a removal outside the back stack does not notify it.
            getFragmentManager().beginTransaction().remove(fragment).commitNow();
            mRestoreTitle.onBackStackChanged();
        }
        // The type is read before the TransactionEvent is replaced. A forced-auth attempt
        // therefore stays forced auth on the fresh transaction.
        TransactionType transactionType = mRetainedPaymentFragment.getTransactionEvent().getTransactionType();
        mRetainedPaymentFragment.setTransactionEvent(new TransactionEvent());
        setTransactionType(transactionType);
        // Re-runs the amount and screen setup with the current amount, as if the amount had just
        // been entered.
        showPaymentOptions(PaymentEnteredEvent.newEvent(mPaymentAmount));
    }

    @Subscribe
    public void showPaymentOptions(PaymentEnteredEvent event) {
        LOGGER.config("Invoked");
        mPaymentAmount = event.transactionBaseAmount;
        TransactionEvent transactionEvent = mRetainedPaymentFragment.getTransactionEvent();

        OrderSummary orderSummary = mRetainedPaymentFragment.getCartViewModel().getOrderSummary();
        // Applies the order summary first. The setTransactionAmount call below then sets the
        // amount again from mPaymentAmount with the chosen tax.
        setTransactionAmount(transactionEvent, orderSummary);

        //For Partial Auth, set the sales tax to 0 otherwise the sales tax amount would be included
        if (mIsPartialAuth) {
            transactionEvent.setTransactionAmount(mPaymentAmount, 0F);
        } else {
            transactionEvent.setTransactionAmount(mPaymentAmount, preferences.getSalesTax());
        }

        mRetainedPaymentFragment.setTransactionEvent(transactionEvent);

        // Forced auth always takes a keyed card, so the reader and payment-type screens are
        // skipped.
        if (transactionEvent.getTransactionType() == TransactionType.TRANSACTION_TYPE_FORCED_AUTH) {
            getFragmentManager().beginTransaction()
                    .add(R.id.content, ManualCardEntryFragment.newInstance(), ManualCardEntryFragment.TAG)
                    .addToBackStack(ManualCardEntryFragment.TAG)
                    .commit();
        } else {
            // -1 means no terminal device has been saved. The reader picker is opened and, on
            // RESULT_OK, onActivityResult shows the payment-type screen.
            int tid = preferences.get(TSYSPreferences.PrefKey.TERMINAL_DEVICE_ID, -1);
            if (tid == -1) {
                Intent intent = new Intent(this, SelectCardReaderActivity.class);
                startActivityForResult(intent, SELECT_CARD_READER_ACTIVITY);
            } else if (!isFragmentVisible(SelectPaymentTypeFragment.TAG)) {
                SelectPaymentTypeFragment fragment = SelectPaymentTypeFragment.newInstance(
                        transactionEvent.getFormattedSubtotal(),
                        transactionEvent.getFormattedSalesTax(),
                        transactionEvent.getFormattedTotalAmount(),
                        transactionEvent.getTransactionType(),
                        mTerminalErrorMessage
                );
                LOGGER.config("Adding SelectPaymentTypeFragment (AddToBackStack)");
                getFragmentManager().beginTransaction()
                        .add(R.id.content, fragment, SelectPaymentTypeFragment.TAG)
                        .addToBackStack(SelectPaymentTypeFragment.TAG)
                        .commit();
            }
            // Runs in both branches, so the transaction is also started while the reader picker is
            // open.
            handleStartTransaction();
        }
    }

    @Subscribe
    public void validateCard(ValidateCardEvent event) {
        String enteredCardType = CreditCard.getCardName(event.getCardType());

        // A card type the retained fragment rejects resets the attempt by way of chooseNewPayment.
        if (!mRetainedPaymentFragment.isCardValid(enteredCardType)) {
            mEventBus.post(new ChooseNewPaymentEvent());
        }
    }

    @Subscribe
    public void saveOfflineTransaction(SaveOfflineTransactionEvent event) {
        mRetainedPaymentFragment.saveOfflineTransaction();
    }

    @Subscribe
    public void showErrorDialog(ShowErrorDialogEvent event) {
        dismissProgressDialog();
        // The progress dialog is dismissed first so the error dialog is not left behind it.
        showErrorDialog(event.exception);
    }

    @Subscribe
    public void pushTransactionRemote(PushTransactionRemoteEvent event) {
        mRetainedPaymentFragment.startRemoteTransactionPush(event.transactionEvent);
    }

    @Subscribe
    public void startManualCardTransaction(KeyInCardEvent event) {
        LOGGER.config("Attempting to show the ManualCardEntryFragment");

        // Keyed entry does not use the reader, so the terminal is disconnected and the connecting
        // flag is cleared first.
        mIsEmvFlowMode = false;
        handleDisconnectFromCardReader();

        TransactionEvent transactionEvent = mRetainedPaymentFragment.getTransactionEvent();
        TransactionType transactionType = transactionEvent.getTransactionType();

        // A cash or untyped transaction becomes a sale. Any other type, such as forced auth, is
        // kept. setTransactionType posts TransactionLoadedEvent before the source is set to
        // MANUAL.
        if (TransactionType.TRANSACTION_TYPE_CASH.equals(transactionType) || transactionType == null) {
            setTransactionType(TransactionType.TRANSACTION_TYPE_SALE);
        }

        transactionEvent.setCardDataSourceType(CardDataSourceType.MANUAL);

        // mFragmentContainer guards every content change in this class. When it is null the state
        // is still updated but no screen is shown.
        if (mFragmentContainer != null) {
            ManualCardEntryFragment fragment = ManualCardEntryFragment.newInstance();
            LOGGER.config("Adding ManualCardEntryFragment (AddToBackStack)");
            getFragmentManager().beginTransaction()
                    .add(R.id.content, fragment, ManualCardEntryFragment.TAG)
                    .addToBackStack(ManualCardEntryFragment.TAG)
                    .commit();
        }
    }

    @Subscribe
    public void startCashTransaction(CashEvent event) {
        LOGGER.config("Attempting to show the CashPaymentFragment");

        mIsEmvFlowMode = false;
        handleDisconnectFromCardReader();

        TransactionEvent transactionEvent = mRetainedPaymentFragment.getTransactionEvent();
        // Clears any card source left from an earlier card attempt, so the cash sale is not
        // treated as keyed or card-present.
        transactionEvent.setCardDataSourceType(null);
        setTransactionType(TransactionType.TRANSACTION_TYPE_CASH);

        if (mFragmentContainer != null) {
            // The cash screen gets the full transaction amount, so that screen sees the amount
            // including tax and discounts.
            CashPaymentFragment fragment = CashPaymentFragment.newInstance(transactionEvent.getTransactionAmount());
            LOGGER.config("Adding CashPaymentFragment (AddToBackStack)");
            getFragmentManager().beginTransaction()
                    .add(R.id.content, fragment, CashPaymentFragment.TAG)
                    .addToBackStack(CashPaymentFragment.TAG)
                    .commit();
        }
    }

    @Subscribe
    public void requestLoadTransaction(RequestLoadTransactionEvent event) {
        mRetainedPaymentFragment.loadTransaction();
    }

    @Subscribe
    public void cashTendered(CashTenderedEvent event) {
        // The progress dialog stays up until cashSaleSuccess or showErrorDialog dismisses it.
        showProgressDialog();
        TransactionEvent transactionEvent = mRetainedPaymentFragment.getTransactionEvent();
        transactionEvent.setTendered(event.cashTendered);
        // The operator is taken from the most recent account in preferences before the sale is
        // sent.
        transactionEvent.setOperatorId(preferences.getRecentAccount());
        mRetainedPaymentFragment.cashSale(transactionEvent);
    }

    @Subscribe
    public void invoiceRequired(InvoiceRequiredEvent event) {
        TransactionEvent transactionEvent = mRetainedPaymentFragment.getTransactionEvent();
        if (mFragmentContainer != null) {
            InvoiceFragment fragment = new InvoiceFragment();
            // With a null event the invoice screen still opens, and the amount already on the
            // transaction is kept.
            if (event != null) {
                transactionEvent.setTransactionAmount(event.getTransactionBaseAmount(), preferences.getSalesTax());
            }
            getFragmentManager().beginTransaction()
                    .add(R.id.content, fragment, InvoiceFragment.TAG)
                    .addToBackStack(InvoiceFragment.TAG)
                    .commit();
        }
    }

    @Subscribe
    public void cashSaleSuccess(CashSaleSuccessEvent event) {
        dismissProgressDialog();
        if (mFragmentContainer != null) {
            // A cash sale has no card, so the card number passed to the completion screen is
            // empty.
            PaymentCompleteFragment fragment = PaymentCompleteFragment.newInstance(event.transactionEvent.getTransactionId(), "");
            LOGGER.config("Adding PaymentCompleteFragment (AddToBackStack)");
            getFragmentManager().beginTransaction()
                    .add(R.id.content, fragment, PaymentCompleteFragment.TAG)
                    .addToBackStack(PaymentCompleteFragment.TAG)
                    .commit();
        }
    }

    @Subscribe
    public void requestTipAndSignature(SignatureRequiredEvent event) {
        mRetainedPaymentFragment.getTransactionEvent();

        // A duplicate request while the signature screen is showing is only logged, so the screen
        // is not stacked twice.
        if (isFragmentVisible(SignatureFragment.TAG)) {
            LOGGER.warning("SignatureFragment is visible; ignoring request");
        } else {
            showTipAndSignature();
        }
    }

    @Subscribe
    public void signatureCaptured(SignatureAndTipCaptured event) {
        dismissProgressDialog();
        // The processing and signature screens are removed before the completion screen is added,
        // so going back does not return to them.
        Fragment fragment = getFragmentManager().findFragmentByTag(ProcessPaymentFragment.TAG);
        if (fragment != null) {
            getFragmentManager().beginTransaction().remove(fragment).commit();
        }

        if (getSignatureFragment() != null) {
            getFragmentManager().beginTransaction().remove(getSignatureFragment()).commit();
        }
        if (mFragmentContainer != null) {
            PaymentCompleteFragment paymentComplete = PaymentCompleteFragment.newInstance(mRetainedPaymentFragment.getTransactionEvent().getTransactionId(), mRetainedPaymentFragment.getTransactionEvent().getCardNumberOriginal());
            LOGGER.config("Adding PaymentCompleteFragment (AddToBackStack)");
            getFragmentManager().beginTransaction()
                    .add(R.id.content, paymentComplete, PaymentCompleteFragment.TAG)
                    .addToBackStack(PaymentCompleteFragment.TAG)
                    .commit();
        }
    }

    @Subscribe
    public void invoiceUpdated(InvoiceUpdatedEvent event) {
        LOGGER.config("InvoiceUpdatedEvent OrderNumber: " + event.orderNumber);

        TransactionEvent transactionEvent = mRetainedPaymentFragment.getTransactionEvent();
        transactionEvent.setOrderNumber(event.orderNumber);

        // Only cash sales continue from here once the order number is set. Card transactions go on
        // through their own terminal or manual paths.
        if (transactionEvent.getTransactionType().equals(TransactionType.TRANSACTION_TYPE_CASH)) {
            showProgressDialog();
            mRetainedPaymentFragment.cashSale(transactionEvent);
        }
    }

    @Nullable
    private ProcessPaymentFragment getProcessPaymentFragment() {
        return (ProcessPaymentFragment) getFragmentManager().findFragmentByTag(ProcessPaymentFragment.TAG);
    }

    @Subscribe
    public void processTransactionEvent(ProcessManualEntryTransactionEvent event) {
        LOGGER.config("Observed a ProcessManualEntryTransactionEvent");

        // A card type the retained fragment rejects ends processing here, with no screen change.
        if (event != null) {
            String enteredCardType = CreditCard.getCardName(CreditCard.getCreditCardType(event.transactionEvent.getCardNumber()));
            if (!mRetainedPaymentFragment.isCardValid(enteredCardType)) {
                return;
            }
        }

        // Sets the operator id whenever a transaction exists, before the processing screen is
        // shown.
        if (mRetainedPaymentFragment.getTransactionEvent() != null) {
            mRetainedPaymentFragment.getTransactionEvent().setOperatorId(preferences.getRecentAccount());
        }

        if (mFragmentContainer != null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.content, ProcessPaymentFragment.newInstance(), ProcessPaymentFragment.TAG)
                    .addToBackStack(ProcessPaymentFragment.TAG)
                    .commit();
        }

        // An event whose card number is empty also takes the start-transaction path. Any event
        // with a card number is sent straight through startRemoteTransactionPush.
        if (event == null || TextUtils.isEmpty(event.transactionEvent.getCardNumber())) {
            LOGGER.config("Invoking RetainedPaymentFragment method: startTransaction");
            handleStartTransaction();
        } else {
            LOGGER.config("Manual Entry - Invoking RetainedPaymentFragment method: startRemoteTransactionPush");
            mRetainedPaymentFragment.startRemoteTransactionPush(event.transactionEvent);
        }
    }

    /**
     * Disconnects the terminal, marks the card reader as disconnected and resets the connecting state
     */
    private void handleDisconnectFromCardReader() {
        LOGGER.config("Disconnecting from CardReaderService and devices");
        // The terminal is disconnected first, then the payment-type screen is told the reader is
        // gone, then the connecting flag is reset so a later start is not refused.
        mRetainedPaymentHalFragment.disconnectTerminal();
        SelectPaymentTypeFragment selectPaymentTypeFragment = getSelectPaymentTypeFragment();
        if (selectPaymentTypeFragment != null) {
            selectPaymentTypeFragment.setCardReaderIsConnected(false);
        }
        resetConnectingToCardReader();
    }

    /**
     * Flags the card reader as connecting and starts the transaction
     */
    private void handleStartTransaction() {
        // The flag is raised before the start, so onStartCardReader refuses a second start until
        // onTerminalError or a disconnect resets it.
        mConnectingToCardReader.set(true);

        mRetainedPaymentFragment.startTransaction();
    }

    /**
     * Shows the processing fragment
     */
    private void showProcessPaymentFragment() {
        if (mFragmentContainer != null) {
            ProcessPaymentFragment fragment = ProcessPaymentFragment.newInstance();
            getFragmentManager().beginTransaction()
                    .add(R.id.content, fragment, ProcessPaymentFragment.TAG)
                    .addToBackStack(ProcessPaymentFragment.TAG)
                    .commit();
            mEmvTransactionInProgress = false;
        }
    }

    /**
     * Present Auth code fragment
     *
     * @param event the authCodeRequired event
     */
    @SuppressWarnings("UnusedParameters")
    @Subscribe
    public void authCodeRequired(AuthCodeEvent.Required event) {
        if (mFragmentContainer != null) {
            // The auth-code screen goes on the back stack. authCodeEntered receives its result.
            getFragmentManager().beginTransaction().add(R.id.content, new AuthCodeFragment(), AuthCodeFragment.TAG).addToBackStack(AuthCodeFragment.TAG).commit();
        }
    }

    /**
     * Handles auth code entered event
     *
     * @param event auth code entered event
     */
    @Subscribe
    public void authCodeEntered(AuthCodeEvent.Updated event) {
        // The entered code is stored on the current transaction before processing restarts.
        mRetainedPaymentFragment.getTransactionEvent().setAuthCode(event.getAuthCode());
        // A null event makes processTransactionEvent start the transaction through handleStartTransaction().
        processTransactionEvent(null);
    }

    @Subscribe
    public void sendEmail(EmailReceiptEvent event) {
        showProgressDialog();
        // Sends the receipt to the entered email address through the retained fragment.
        mRetainedPaymentFragment.sendReceiptEmail(event.getEmailID());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onEmailNewCustomer(@NonNull Customer customer) {
        if (mFragmentContainer != null) {
            // The customer dialog goes on the back stack, and onBackPressed removes it ahead of
            // any other back handling. The email dialog is then removed so the two do not overlap.
            CustomerDialog fragment = new CustomerDialog();
            fragment.setCustomer(customer);

            getFragmentManager().beginTransaction()
                    .add(R.id.content, fragment, CustomerDialog.TAG)
                    .addToBackStack(CustomerDialog.TAG)
                    .commit();

            EnterEmailDialog dialog = (EnterEmailDialog) getFragmentManager().findFragmentByTag(EnterEmailDialog.TAG);
            if (dialog != null) {
                getFragmentManager().beginTransaction().remove(dialog).commit();
            }
        }
    }

    @Override
    public void onSearchCustomerByEmail(@NonNull String emailId) {
        mRetainedCustomersFragment.searchCustomer(emailId);
    }

    @Override
    public void onShowCustomerDetails(@Nullable String customerCode) {
        //TODO: Implement
    }

    @Override
    public void onAddCustomer(@NonNull Customer customer) {
        mRetainedCustomersFragment.addCustomer(customer);
    }

    @Override
    public void onDeleteCustomer(@NonNull String customerCode) {
        //TODO: Implement
    }

    @Override
    public void onCustomerAddedOrModified() {
        // Refreshes the amount keypad so it reflects the added or edited customer.
        EnterPaymentFragment enterPaymentFragment = (EnterPaymentFragment) getFragmentManager().findFragmentByTag(EnterPaymentFragment.TAG);
        if (enterPaymentFragment != null) {
            enterPaymentFragment.setUpKeypad();
        }
    }

    @Override
    public void onCustomerStatusChanged(@NonNull String customerCode, @NonNull boolean isActive) {
        //TODO: Implement
    }

    @Override
    public void onModifyCustomer(@NonNull Customer customer) {
        mRetainedCustomersFragment.modifyCustomer(customer);
    }

    @Override
    public void onSelectCustomer() {
        SelectCustomerDialogFragment previousSelectCustomerDialog = (SelectCustomerDialogFragment) getFragmentManager().findFragmentByTag(SelectCustomerDialogFragment.TAG);
        // Shows the picker only when no visible picker exists under the same tag, so repeated taps
        // open one dialog.
        if (previousSelectCustomerDialog != null && previousSelectCustomerDialog.isVisible()) {
            LOGGER.warning("SelectCustomerDialogFragment may already be showing");
        } else {
            showToastShort(getString(R.string.loading_customers));
            SelectCustomerDialogFragment fragment = new SelectCustomerDialogFragment();
            fragment.show(getFragmentManager(), SelectCustomerDialogFragment.TAG);
        }
    }

    @Override
    public void onDeselectCustomer() {
        mRetainedPaymentFragment.setCustomerToTransaction("");
    }

    @Override
    public void onCustomerSelected(@NonNull String customerCode) {
        // The customer is attached to the transaction first, then the amount screen is told, if it
        // exists.
        mRetainedPaymentFragment.setCustomerToTransaction(customerCode);
        EnterPaymentFragment enterPaymentFragment = (EnterPaymentFragment) getFragmentManager().findFragmentByTag(EnterPaymentFragment.TAG);
        if (enterPaymentFragment != null) {
            enterPaymentFragment.customerSelected(customerCode);
        }
    }

    @Subscribe
    public void showChangeTransactionTypeDialog(ShowSetTransactionTypeEvent event) {
        // Opens at most one type dialog, and only for a cached user.
        if (getFragmentManager().findFragmentByTag(ListDialog.TAG) == null && mUser != null) {
            ListDialog listDialog = new ListDialog();
            String[] options;
            options = new String[]{
                    getString(R.string.menu_sale_option),
                    getString(R.string.menu_forced_auth_option),
            };
            listDialog.setTitle(getString(R.string.transaction_type_dialog_title));
            listDialog.setDialogList(options);
            listDialog.setListener(new ListDialog.ListDialogListener() {
                @Override
                public void onDialogListItemClicked(final ListDialog listDialog, int listItemPosition) {
                    // Position 0 means sale and position 1 means forced auth. Any other position
                    // falls back to sale.
                    TransactionType transactionType = TransactionType.TRANSACTION_TYPE_SALE;
                    if (listItemPosition == 1) {
                        transactionType = TransactionType.TRANSACTION_TYPE_FORCED_AUTH;
                    }
                    setTransactionType(transactionType);
                    listDialog.dismiss();
                }
            });
            listDialog.show(getFragmentManager(), ListDialog.TAG);
        }
    }

    @Subscribe
    public void cancelTransaction(CancelTransactionEvent event) {
        // Dismisses dialogs and clears the EMV flag before disconnecting, then rebuilds the screen
        // stack for a new payment.
        dismissDialog();
        mEmvTransactionInProgress = false;
        handleDisconnectFromCardReader();
        leaveTransaction();
    }

    private void leaveTransaction() {
        // POP_BACK_STACK_INCLUSIVE removes SelectPaymentTypeFragment and everything above it.
        getFragmentManager().popBackStackImmediate(SelectPaymentTypeFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        if (mRetainedPaymentFragment != null) {
            // Resets the transaction, the amount and the partial-auth flag, then starts a new
            // amount entry. All of this is skipped when the retained fragment is missing.
            mRetainedPaymentFragment.setTransactionEvent(new TransactionEvent());
            mPaymentAmount = 0L;
            mIsPartialAuth = false;
            getFragmentManager().beginTransaction()
                    .replace(R.id.content, new EnterPaymentFragment(), EnterPaymentFragment.TAG)
                    .addToBackStack(EnterPaymentFragment.TAG)
                    .commit();
        }
    }

    @Subscribe
    public void submitAdditionalPayment(@NonNull PartialAuthEvent.AdditionalPayment event) {
        // Drops the payment screens for the partly approved attempt. The balance is then collected
        // as a new transaction.
        getFragmentManager().popBackStackImmediate(SelectPaymentTypeFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        if (mRetainedPaymentFragment != null) {
            mRetainedPaymentFragment.setTransactionEvent(new TransactionEvent());
            // If the event reports a balance due of 2000, mPaymentAmount becomes 2000 and
            // mIsPartialAuth true. The next showPaymentOptions then charges 2000 with zero tax.
            mPaymentAmount = event.getBalanceDue();
            mIsPartialAuth = true;
            EnterPaymentFragment fragment = EnterPaymentFragment.newInstance(mPaymentAmount, true);
            getFragmentManager().beginTransaction()
                    .add(R.id.content, fragment, EnterPaymentFragment.TAG)
                    .addToBackStack(EnterPaymentFragment.TAG)
                    .commit();
        }
    }

    @Subscribe
    public void cancelTransaction(@Nullable PartialAuthEvent.CancelTransaction event) {
        showProgressDialog();
        TransactionEvent transactionEvent = mRetainedPaymentFragment.getTransactionEvent();
        // Returns the approved part of a partial approval, using its host transaction id. The
        // answer comes back through onReturnTransactionResponse and returnResults, which leaves
        // the transaction.
        mRetainedPaymentFragment.returnTransaction(transactionEvent, transactionEvent.getApprovedBaseAmount(), null, null, transactionEvent.getHostTransactionId());
    }

    public void returnResults(ReturnResponse returnResponse, TransactionEvent transactionEvent) {
        // Whatever the return response holds, the user goes back to a new amount entry.
        leaveTransaction();
    }

    private void onEmvTransactionCancelled() {
        dismissDialog();
        mEmvTransactionInProgress = false;
        mHasShownTipFirst = false;
        mConfirmDialog = null;
        // The stored tip is set to 0 so a later attempt does not carry it.
        mRetainedPaymentFragment.updateTipAmount(0L);
        LOGGER.config("Invoking method: handleDisconnectFromCardReader");
        handleDisconnectFromCardReader();
    }

    @Subscribe
    public void onMerchantEmvTransactionInfoLoaded(MerchantEvent.MerchantTransactionInfoLoaded merchantTransactionInfoLoaded) {
        LOGGER.info("Observed merchant info loaded event, setting transaction amount and proceeding with EMV flow");
        // Stored for handleDeviceActionResponse, which restarts the transaction after an ACTIVATE
        // response.
        mTransactionInfoLoadedEvent = merchantTransactionInfoLoaded;
        OrderSummary orderSummary = mRetainedPaymentFragment.getCartViewModel().getOrderSummary();
        final TransactionEvent transactionEvent = mRetainedPaymentFragment.getTransactionEvent();
        PaymentTerminalCapabilities capabilities = PaymentTerminalHelper.getPaymentTerminalCapabilities();
        // Without terminal capabilities nothing happens, and the amount is not applied.
        if (capabilities != null) {
            setTransactionAmount(transactionEvent, orderSummary);
            int deviceId = preferences.get(TSYSPreferences.PrefKey.TERMINAL_DEVICE_ID, -1);
            SupportedHardware terminal = SupportedHardware.fromId(deviceId);

            // Only one SupportedHardware value counts as integrated EMV. It can start at once only
            // when the audio jack is plugged in.
            boolean integratedEmv = (terminal != null && terminal == SupportedHardware.INGENICO_RP457C);

            if (integratedEmv) {
                if (AudioHelper.isAudioJackPluggedIn(this)) {
                    LOGGER.config("Firing RetainedPaymentHalFragment.startTransaction() -->");
                    mRetainedPaymentHalFragment.startTransaction(transactionEvent, merchantTransactionInfoLoaded);
                } else {
                    // The merchant data and transaction are handed to the terminal fragment first,
                    // then a Bluetooth reader search starts.
                    mRetainedPaymentHalFragment.setMerchantInfo(merchantTransactionInfoLoaded);
                    mRetainedPaymentHalFragment.setTransactionEvent(transactionEvent);
                    onFindBluetoothReaders();
                }
            } else {
                LOGGER.config("Firing RetainedPaymentHalFragment.startTransaction() -->");
                mRetainedPaymentHalFragment.startTransaction(transactionEvent, merchantTransactionInfoLoaded);
            }
        }
    }

    @Override
    public void onCustomerSelected(@NonNull String customerCode, boolean resumingOrder) {
    }

    @Override
    public void onShowErrorDialog(final ShowErrorDialogEvent showErrorDialogEvent) {
        Log.d(TAG, "onShowErrorDialog: ");
        // Reposting on the bus lets this activity's own @Subscribe methods, such as
        // cashSaleSuccess, signatureCaptured and chooseNewPayment, handle the callbacks, but only
        // while the activity is registered.
        mEventBus.post(showErrorDialogEvent);
    }

    @Override
    public void onCartUpdated(final CartEvent.Updated updated) {
        Log.d(TAG, "onCartUpdated: ");
        mEventBus.post(updated);
    }

    @Override
    public void onTransactionLoaded(final TransactionLoadedEvent transactionLoadedEvent) {
        Log.d(TAG, "onTransactionLoaded: ");
        mEventBus.post(transactionLoadedEvent);
    }

    @Override
    public void onMerchantInfoLoaded(final MerchantEvent.MerchantTransactionInfoLoaded merchantTransactionInfoLoaded) {
        Log.d(TAG, "onMerchantInfoLoaded: ");
        mEventBus.post(merchantTransactionInfoLoaded);
    }

    @Override
    public void onCashSaleSuccess(final CashSaleSuccessEvent cashSaleSuccessEvent) {
        Log.d(TAG, "onCashSaleSuccess: ");
        mEventBus.post(cashSaleSuccessEvent);
    }

    @Override
    public void onSignatureAndTipCaptured(final SignatureAndTipCaptured signatureAndTipCaptured) {
        Log.d(TAG, "onSignatureAndTipCaptured: ");
        mEventBus.post(signatureAndTipCaptured);
    }

    @Override
    public void onReceiptEmailSent() {
        Log.d(TAG, "onReceiptEmailSent: ");
    }

    @Override
    public void onPasswordChangedResponse(final PasswordEvent.Changed changed) {
        Log.d(TAG, "onPasswordChangedResponse: ");
        mEventBus.post(changed);
    }

    @Override
    public void onReturnTransactionResponse(final ReturnResponse returnResponse, final TransactionEvent transactionEvent) {
        Log.d(TAG, "onReturnTransactionResponse: ");
        // Return results are handled directly rather than through the bus, so leaving the
        // transaction does not depend on bus registration.
        returnResults(returnResponse, transactionEvent);
    }

    @Override
    public void onHoldOrderFailed(final HoldOrderEvent.ServiceFailed serviceFailed) {
        Log.d(TAG, "onHoldOrderFailed: ");
        mEventBus.post(serviceFailed);
    }

    @Override
    public void onHolderOrderResponse(final HoldOrderEvent.OrderOpened orderOpened) {
        Log.d(TAG, "onHolderOrderResponse: ");
        mEventBus.post(orderOpened);
    }

    @Override
    public void onUpdateOrderResponse(final HoldOrderEvent.OrderUpdated orderUpdated) {
        Log.d(TAG, "onUpdateOrderResponse: ");
        mEventBus.post(orderUpdated);
    }

    @Override
    public void onPartialAuthInvalid(final PartialAuthEvent.CancelTransaction cancelTransaction) {
        Log.d(TAG, "onPartialAuthInvalid: ");
        // Posting this reaches cancelTransaction(PartialAuthEvent.CancelTransaction), which
        // returns the approved part.
        mEventBus.post(cancelTransaction);
    }

    @Override
    public void onGiftCardNumberLoaded(final GiftCardEvent.LoadedCardNumber loadedCardNumber) {
        Log.d(TAG, "onGiftCardNumberLoaded: ");
        mEventBus.post(loadedCardNumber);
    }

    @Override
    public void onGiftCardVoidComplete(final GiftCardEvent.VoidComplete voidComplete) {
        Log.d(TAG, "onGiftCardVoidComplete: ");
        mEventBus.post(voidComplete);
    }

    @Override
    public void onChooseNewPayment(final ChooseNewPaymentEvent chooseNewPaymentEvent) {
        Log.d(TAG, "onChooseNewPayment: ");
        mEventBus.post(chooseNewPaymentEvent);
    }

    @Override
    public void onGiftCardVoidFailed(final GiftCardEvent.VoidFailed voidFailed) {
        Log.d(TAG, "onGiftCardVoidFailed: ");
        mEventBus.post(voidFailed);
    }

    @Override
    public void onSaveOfflineTransaction(final TransactionEvent transactionEvent) {
        DialogUtil.showConfirmationDialog(
                this,
                getFragmentManager(),
                R.string.offline_transaction_saved,
                getString(R.string.offline_transaction_saved_message),
                R.string.ok_button_label,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Pressing OK on the confirmation leaves the transaction and starts a new
                        // amount entry.
                        leaveTransaction();
                    }
                }, false);
    }

    @Override
    public void onUpdateTipAmount(long tipAmountInPennies) {
        LOGGER.config("Listener method invoked; tipAmountInPennies: " + tipAmountInPennies);
        // The tip is always stored on the transaction. It goes to the terminal only when the tip
        // was asked for before the signature.
        mRetainedPaymentFragment.updateTipAmount(tipAmountInPennies);
        if (mHasShownTipFirst) {
            // The tip is sent unscaled, so 250 becomes a BigDecimal of 250. The terminal answer
            // comes back in onTipAdjustResponse.
            mRetainedPaymentHalFragment.tipAdjust(BigDecimal.valueOf(tipAmountInPennies), null);
        }
    }

    @Override
    public void onSaveSignature(Bitmap signature, long tipAmount) {
        LOGGER.config("Listener method invoked; Signature: " + signature + "; tipAmount: " + tipAmount);
        showProgressDialog();
        // The progress dialog shows even when signature is null, though the adjustment is sent
        // only for a non-null bitmap.
        String tid = mRetainedPaymentFragment.getTransactionEvent().getTransactionId();
        if (signature != null) {
            mRetainedPaymentHalFragment.signatureAdjust(signature, BigDecimal.valueOf(tipAmount), tid);
        }
    }

    @Override
    public void onStartCardReader() {
        // Clears the per-attempt state before deciding whether a start is allowed.
        mHasShownTipFirst = false;
        mConfirmDialog = null;
        mEmvTransactionInProgress = false;

        // A connection still in progress blocks the start. The user only gets a wait toast.
        if (isConnectingToCardReader()) {
            LOGGER.warning("Application is already attempting to connect to card reader, please wait");
            showToastLong(getString(R.string.toast_connecting_please_wait));
        } else {
            LOGGER.info("Invoking start transaction on retained payment fragment for integrated EMV swiper");
            handleStartTransaction();
            showToastLong(getString(R.string.toast_starting_reader_please_wait));
        }
    }

    @Override
    public void onFindBluetoothReaders() {
        // mDeviceSearchRunning is cleared when the terminal reports it is ready, disconnected or
        // finished searching. Until then repeated requests only show a toast.
        if (!mDeviceSearchRunning) {
            mDeviceSearchRunning = true;
            LOGGER.config("Starting search for bluetooth readers");
            mRetainedPaymentHalFragment.searchForReaders();
        } else {
            LOGGER.config("Device search is already running; showing toast");
            showToastShort(getString(R.string.device_search_already_running));
        }
    }

    @Override
    public void onPairBluetoothReader() {
        mRetainedPaymentHalFragment.pairBluetoothDevice();
    }

    @Override
    public boolean isCardReaderConnected() {
        // Reports whether the terminal is waiting for a card, not whether a link exists.
        return mRetainedPaymentHalFragment.isTerminalWaitingForCard();
    }

    @Override
    public void onTransactionAdjustmentResponse(TransactionAdjustmentResponse response) {
        LOGGER.config("Invoked");

        dismissProgressDialog();
        removeMenuBar();

        ResponseCode code = response.getResponseCode();
        // A declined adjustment only logs a warning, and the flow continues to the next screen.
        if (!code.isApproved()) {
            LOGGER.warning("TransactionAdjustment Failed. Silently ignoring and moving on...");
        }

        //TODO: Handle failures better
        if (response.getStatus() == Status.FAIL) {
            showToastShort(response.getResponseMessage());
        }

        // With no signature or tip needed the completion screen follows after a delay of 2000.
        // Otherwise the tip and signature screen opens.
        if (!isSignatureRequired() && !isTipRequired()) {
            LOGGER.config("Showing the PaymentCompleteFragment (Replace Content)");
            replaceContentFragmentDelayed(PaymentCompleteFragment.newInstance(), PaymentCompleteFragment.TAG, 2000);
        } else {
            LOGGER.config("Showing the SignatureFragment (Replace Content)");
            showTipAndSignature();
        }
    }

    @Override
    public void onSignatureAdjustResponse(TransactionAdjustmentResponse transactionAdjustmentResponse) {
        LOGGER.config("Invoked");

        dismissProgressDialog();
        removeMenuBar();

        LOGGER.config("Showing the PaymentCompleteFragment (Replace Content)");
        // The completion screen is scheduled whatever the status, and a failure also shows its
        // message.
        replaceContentFragmentDelayed(PaymentCompleteFragment.newInstance(), PaymentCompleteFragment.TAG, 500);

        if (transactionAdjustmentResponse.getStatus() == Status.FAIL) {
            showToastShort(transactionAdjustmentResponse.getResponseMessage());
        }
    }

    @Override
    public void onForcedAuthResponse(ForcedAuthResponse forcedAuthResponse) {
        LOGGER.config("Invoked");

        dismissProgressDialog();
        removeMenuBar();

        LOGGER.config("Showing the PaymentCompleteFragment (Replace Content)");
        // The completion screen follows whatever the status, and a FAIL status also shows the
        // response message.
        replaceContentFragmentDelayed(PaymentCompleteFragment.newInstance(), PaymentCompleteFragment.TAG, 500);

        if (forcedAuthResponse.getStatus() == Status.FAIL) {
            showToastShort(forcedAuthResponse.getResponseMessage());
        }
    }

    @Override
    public void onTransactionStoredOffline(PaymentTerminalResponse paymentTerminalResponse) {
        // A transaction stored offline goes back to the processing screen after a delay of 2000.
        replaceContentFragmentDelayed(ProcessPaymentFragment.newInstance(), ProcessPaymentFragment.TAG, 2000);
    }

    @Override
    public void onTipAdjustResponse(TipAdjustmentResponse tipAdjustmentResponse) {
        LOGGER.config("Invoked");

        dismissProgressDialog();

        if (isSignatureRequired()) {
            if (getSignatureFragment() != null) {
                // With the signature still to be captured, the signature screen switches to its
                // second mode with the approved tip.
                if (!getSignatureFragment().isSignatureCaptured()) {
                    // The tip in the response may be null
                    if (tipAdjustmentResponse.getTip() != null) {
                        getSignatureFragment().putInSignatureSecondMode(tipAdjustmentResponse.getTip().longValue());
                    } else {
                        // A null tip in the response is treated as no tip. The stored tip is also
                        // set to 0 so the two stay equal.
                        mRetainedPaymentFragment.updateTipAmount(0L);
                        getSignatureFragment().putInSignatureSecondMode(0L);
                    }
                }
            }
        } else {
            removeMenuBar();
            if (getSignatureFragment() != null) {
                LOGGER.config("Removing the SignatureFragment");
                getFragmentManager().beginTransaction().remove(getSignatureFragment()).commit();
                removeMenuBar();
            }
            LOGGER.config("Showing the PaymentCompleteFragment (Replace Content)");
            // When no signature is needed, the tip answer ends the flow and the completion screen
            // replaces the content with no delay.
            replaceContentFragmentDelayed(PaymentCompleteFragment.newInstance(), PaymentCompleteFragment.TAG, 0);
        }

        if (tipAdjustmentResponse.getStatus() == Status.FAIL) {
            showToastShort(tipAdjustmentResponse.getResponseMessage());
        }
    }

    @Override
    public void onError(String error) {
        LOGGER.warning("Error message: " + error);
        // Clears the EMV flag so a later attempt is not treated as one in progress, then shows the
        // error and closes dialogs.
        mEmvTransactionInProgress = false;
        showToastShort(error);
        dismissDialog();
    }

    @Override
    public void onLegacyNetworkResponse(LegacyNetworkResponse legacyNetworkResponse) {
        if (LOGGER.isLoggable(Level.CONFIG)) {
            LOGGER.config("LegacyNetworkResponse :: " + legacyNetworkResponse);
        }

        if (!legacyNetworkResponse.isApproved()) {
            LOGGER.severe("LegacyNetworkResponse is not approved. No handling implemented!");
            // TODO: Handle Declined and Invalids
        } else if (CardDataSourceHelper.isManualEntry(legacyNetworkResponse.getCardDataSourceType())) {
            LOGGER.config("Showing the PaymentCompleteFragment (Replace Content)");
            if (!isSignatureRequired() && !isTipRequired()) {
                replaceContentFragmentDelayed(PaymentCompleteFragment.newInstance(), PaymentCompleteFragment.TAG, 2000);
            } else {
                LOGGER.config("Showing the SignatureFragment (Replace Content)");
                showTipAndSignature();
            }
        } else {
            LOGGER.config("Invoking RetainedPaymentHalFragment.processTransactionAdjustment");
            // An approved card-present transaction goes through the adjustment step first. Its
            // answer arrives in onTransactionAdjustmentResponse.
            mRetainedPaymentHalFragment.processTransactionAdjustment(mRetainedPaymentFragment.getCartViewModel());
        }
    }

    @Override
    public void onTerminalResponse(PaymentTerminalResponse paymentTerminalResponse) {
        if (LOGGER.isLoggable(Level.INFO)) {
            LOGGER.info("PaymentTerminalResponse :: " + paymentTerminalResponse);
        }

        ProcessPaymentFragment fragment = getProcessPaymentFragment();
        // The processing screen shows the raw response before it is routed, so the user sees the
        // result even if no routing step follows.
        if (fragment != null) {
            LOGGER.config("Invoking ProcessPaymentFragment.updateUI");
            fragment.updateUI(paymentTerminalResponse, null);
        }

        handlePaymentTerminalResponse(paymentTerminalResponse);
    }

    void handlePaymentTerminalResponse(PaymentTerminalResponse paymentTerminalResponse) {
        if (LOGGER.isLoggable(Level.CONFIG)) {
            LOGGER.config("PaymentTerminalResponse :: Action: " + paymentTerminalResponse.getAction() + "; ApprovedAmount: " + paymentTerminalResponse.getApprovedAmount()
                    + "; IsApproved: " + paymentTerminalResponse.isApproved() + "; IsGatewayError: " + paymentTerminalResponse.isGatewayError()
                    + "; GatewayMessage: " + paymentTerminalResponse.getGatewayMessage());
        }

        if (paymentTerminalResponse.isApproved()) {
            // The approved flag is set before routing, so custom UNKNOWN messages that arrive
            // later are ignored.
            mIsTransactionApproved = true;
        }

        // Device actions are checked before the switch. Only SALE and REFUND among the other
        // actions lead anywhere, and the rest are logged.
        if (PaymentTerminalAction.isDeviceAction(paymentTerminalResponse.getAction())) {
            handleDeviceActionResponse(paymentTerminalResponse);
        } else {
            switch (paymentTerminalResponse.getAction()) {
                case SALE:
                    handlePaymentTerminalSaleResponse(paymentTerminalResponse);
                    break;
                case REFUND:
                    handlePaymentTerminalRefundResponse(paymentTerminalResponse);
                    break;
                default:
                    LOGGER.info("Action currently not supported: " + paymentTerminalResponse.getAction());
                    break;
            }
        }
    }

    private void handleDeviceActionResponse(@NonNull PaymentTerminalResponse paymentTerminalResponse) {

        if (paymentTerminalResponse.getAction() == PaymentTerminalAction.ACTIVATE) {
            LOGGER.config("Device Activation Complete - starting transaction now!");

            // After activation the transaction starts with the merchant data kept in
            // onMerchantEmvTransactionInfoLoaded. That must have run first, or the stored event is
            // null.
            mRetainedPaymentHalFragment.startTransaction(mRetainedPaymentFragment.getTransactionEvent(), mTransactionInfoLoadedEvent);
        }

        final PaymentTerminalResponse.DeviceStatus deviceResponse = paymentTerminalResponse.getDeviceStatus();
        if (deviceResponse == null) {
            LOGGER.severe("The device status response is null!");
        } else {
            // Only one pending flag is consumed per status response, checked in order: battery
            // level first, then search results, then pairing.
            if (mShouldShowBatteryLevel) {
                mShouldShowBatteryLevel = false;
                final String level = String.format(getString(R.string.reader_battery_charge), deviceResponse.getBatteryLevel());
                showToastLong(level);
            } else if (mShouldShowDeviceSearchResults) {
                mShouldShowDeviceSearchResults = false;
                showDiscoveredDevicesDialog(mRetainedPaymentHalFragment, deviceResponse.getDeviceSearchResults());
            } else if (mShouldShowPairingComplete) {
                mShouldShowPairingComplete = false;
                showToastLong(getString(deviceResponse.isDevicePairingComplete() ? R.string.pairing_succeeded : R.string.pairing_failed));
            }
        }
    }

    private void handlePaymentTerminalRefundResponse(@NonNull PaymentTerminalResponse paymentTerminalResponse) {
        if (paymentTerminalResponse.isApproved()) {

            final FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            final ProcessPaymentFragment fragment = getProcessPaymentFragment();
            if (fragment != null) {
                fragmentTransaction.remove(fragment);
            }
            LOGGER.config("calling returnResults()");
            // Builds the return result from the terminal's answer so the same returnResults path
            // as a host return can be used.
            ReturnResponse returnResponse = new ReturnResponse();
            returnResponse.setTransactionID(paymentTerminalResponse.getGatewayIdentifier());
            returnResponse.setMaskedCardNumber(paymentTerminalResponse.getMaskedPan());
            returnResponse.setCardType(paymentTerminalResponse.getPaymentCardType().toString());
            if (paymentTerminalResponse.getApprovedAmount() != null) {
                // The decimal point is stripped, so an approved amount of "12.34" is stored as
                // "1234".
                returnResponse.setReturnedAmount(paymentTerminalResponse.getApprovedAmount().replaceAll("\\.", ""));
            }
            returnResponse.setMerchantReceipt(paymentTerminalResponse.getBase64MerchantReceipt());
            returnResults(returnResponse, mRetainedPaymentFragment.getTransactionEvent());
        }
    }

    private void handlePaymentTerminalSaleResponse(@NonNull PaymentTerminalResponse paymentTerminalResponse) {
        // Only approved sales continue here, to the adjustment step. A declined sale gets no
        // further handling in this method.
        if (paymentTerminalResponse.isApproved()) {
            LOGGER.config("Invoking RetainedPaymentHalFragment.processTransactionAdjustment");
            mRetainedPaymentHalFragment.processTransactionAdjustment(mRetainedPaymentFragment.getCartViewModel());
        }
    }

    @Override
    public void onTerminalSetupComplete() {
        LOGGER.info("Invoked; Not used in Payment Flow");
    }

    @Override
    public void onTerminalRequestApplicationSelection(List<String> applications) {
        LOGGER.info("Applications: " + applications);
        // Open dialogs are closed first so the list is not hidden behind them.
        dismissDialog();
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setItems(applications.toArray(new String[applications.size()]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The tapped list position is sent back as the chosen application index, in the
                // order the terminal supplied.
                mRetainedPaymentHalFragment.onAidSelected(which);
            }
        });
        alertDialog.show();
    }

    @Override
    public void onTerminalSendMessage(TerminalMessage message) {
        LOGGER.config("TerminalMessage: " + message + "; Text: " + message.getText());
        FragmentManager fm = getFragmentManager();
        // Any of these three messages means the reader is up, so the search flag is cleared and
        // the payment-type screen is marked connected.
        if (message == TerminalMessage.WAITING_FOR_CARD ||
                message == TerminalMessage.INSERT_CARD ||
                message == TerminalMessage.DEVICE_READY) {

            mDeviceSearchRunning = false;

            SelectPaymentTypeFragment fragment = (SelectPaymentTypeFragment) fm.findFragmentByTag(SelectPaymentTypeFragment.TAG);
            if (fragment != null) {
                fragment.setCardReaderIsConnected(true);
            }
            // The toast is skipped when DeviceUtil.isA920() returns true. The same check routes
            // CUSTOM_MESSAGE below.
            if (!DeviceUtil.isA920()) {
                final Toast warnDialog = Toast.makeText(this, message.getText(),
                        Toast.LENGTH_LONG);
                warnDialog.show();
            }
        } else if (message == TerminalMessage.DEVICE_DISCONNECTED) {
            mDeviceSearchRunning = false;

            SelectPaymentTypeFragment fragment = (SelectPaymentTypeFragment) fm.findFragmentByTag(SelectPaymentTypeFragment.TAG);
            if (fragment != null) {
                fragment.setCardReaderIsConnected(false);
            }
        } else if (message == TerminalMessage.HOST_PROCESSING) {

            // The processing screen is added without a back-stack entry, so back does not return
            // to it.
            getFragmentManager().beginTransaction()
                    .add(R.id.content, ProcessPaymentFragment.newInstance(), ProcessPaymentFragment.TAG)
                    .commit();

        } else if (message == TerminalMessage.ENTER_PIN) {
            // PIN entry is not supported, and the user is told so in a centred toast.
            Toast toast = Toast.makeText(this, R.string.terminal_pin_not_supported, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
            toast.show();
        } else if (message == TerminalMessage.DEVICE_SEARCH_RESULTS) {
            // Like BATTERY_LEVEL and PAIRING_COMPLETE below, this only raises a flag. The data
            // arrives in the next device-action response and is shown by
            // handleDeviceActionResponse.
            mShouldShowDeviceSearchResults = true;
        } else if (message == TerminalMessage.DEVICE_SEARCH_COMPLETE) {
            mDeviceSearchRunning = false;
            showToastLong(getString(R.string.device_search_complete));
        } else if (message == TerminalMessage.BATTERY_LEVEL) {
            mShouldShowBatteryLevel = true;
        } else if (message == TerminalMessage.PAIRING_COMPLETE) {
            mShouldShowPairingComplete = true;
        } else if (message == TerminalMessage.FIRMWARE_NEEDS_UPDATE) {
            onFirmwareNeedsUpdate(this);
        } else if (message == TerminalMessage.CUSTOM_MESSAGE) {
            if (!DeviceUtil.isA920()) {
                handleCustomTerminalMessage(message);
            } else {
                Toast.makeText(this, message.getText(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, message.getText(), Toast.LENGTH_SHORT).show();
        }
    }

    private void handleCustomTerminalMessage(@NonNull final TerminalMessage message) {
        // Text that maps to no DisplayText goes to the amount-confirmation or toast branches
        // below.
        final DisplayText displayText = DisplayText.fromString(message.getText());
        if (displayText != null) {
            String messageToDisplay = message.getText();
            switch (displayText) {
                case INSERT_OR_SWIPE_CARD:
                case INSERT_CARD:
                case SWIPE_CARD:
                case WAITING_FOR_CARD_SWIPE:
                    // Only the first card prompt is replaced with the app's "present card" text
                    // and marks the reader connected. Later prompts keep the terminal's text.
                    if (!mHasShownPresentCard) {
                        mHasShownPresentCard = true;
                        messageToDisplay = getString(R.string.present_card);
                        SelectPaymentTypeFragment selectPaymentTypeFragment = getSelectPaymentTypeFragment();
                        if (selectPaymentTypeFragment != null) {
                            selectPaymentTypeFragment.setCardReaderIsConnected(true);
                        }
                    }
                    break;
                case CARD_INSERTED:
                case SWIPE_DETECTED:
                    // Once a card is read, the processing screen replaces the content without a
                    // back-stack entry.
                    getFragmentManager().beginTransaction()
                            .replace(R.id.content, ProcessPaymentFragment.newInstance(), ProcessPaymentFragment.TAG)
                            .commit();
                    break;
                case AMOUNT_OK_OR_NOT:
                    mShowConfirmEmvAmountDialog = true;
                    // Returns before any dialog. The amount itself comes in the next custom
                    // message, which the mShowConfirmEmvAmountDialog branch handles.
                    return;
                case UNKNOWN:
                    // Ignore once the transaction has been approved
                    if (mIsTransactionApproved) {
                        return;
                    }
                    break;
            }
            // Closing this dialog runs onEmvTransactionCancelled through
            // mEmvTransactionDialogListener.
            showEmvMessageDisplayTextDialog(displayText, messageToDisplay, mEmvTransactionDialogListener);
        } else if (mShowConfirmEmvAmountDialog) {
            mShowConfirmEmvAmountDialog = false;
            // The message text is parsed as an amount and formatted for display before the user
            // confirms it.
            String amount = Financial.getFormattedAmount(Financial.getLongValueFromString(message.getText()), true);
            LOGGER.config("Invoking method: showEmvConfirmTransactionAmountDialog; amount: " + amount);
            showEmvConfirmTransactionAmountDialog(amount, new ConfirmDialog.DialogListener() {
                @Override
                public void onDialogCloseClick(DialogFragment dialog) {
                    dialog.dismiss();
                    mConfirmDialog = null;
                    onEmvTransactionCancelled();
                }

                @Override
                public void onDialogConfirmClick(DialogFragment dialog) {
                    dialog.dismiss();
                    mConfirmDialog = null;
                    // Confirming tells the terminal fragment to go on. Closing instead cancels the
                    // EMV flow and disconnects.
                    mRetainedPaymentHalFragment.onEmvAmountConfirmed();
                }
            });
        } else {
            Toast.makeText(this, message.getText(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onTerminalError(String message) {
        LOGGER.config("Message: " + message);
        // An unsupported-device error is kept for the payment-type screen when that screen is
        // missing or visible. Otherwise it is cleared and shown as a toast.
        if (message.equals(TerminalMessage.UNSUPPORTED_DEVICE.getText())) {
            if (getSelectPaymentTypeFragment() == null || (getSelectPaymentTypeFragment() != null && getSelectPaymentTypeFragment().isVisible())) {
                mTerminalErrorMessage = message;
            } else {
                mTerminalErrorMessage = null;
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }
        } else {
            mTerminalErrorMessage = null;
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }

        ProcessPaymentFragment fragment = getProcessPaymentFragment();
        // The processing screen shows the error only when it is visible.
        if (fragment != null && fragment.isVisible()) {
            fragment.updateUI(null, message);
        }

        // The connecting flag is reset after every terminal error, so onStartCardReader accepts a
        // new start.
        resetConnectingToCardReader();
    }

    @Override
    public void chooseAnotherPayment() {
        LOGGER.config("Invoked");
        // Calls the handler directly rather than posting, so it works even while the activity is
        // not registered on the bus.
        chooseNewPayment(new ChooseNewPaymentEvent());
    }

    @Override
    public void storeTransactionOffline() {
        LOGGER.config("Invoked");
        mRetainedPaymentFragment.saveOfflineTransaction();
    }

    @Override
    public void retryTransaction() {
        LOGGER.config("Invoked");
        TransactionEvent transactionEvent = mRetainedPaymentFragment.getTransactionEvent();
        ManualCardEntryFragment manualCardEntryFragment = (ManualCardEntryFragment) getFragmentManager().findFragmentByTag(ManualCardEntryFragment.TAG);
        // Only keyed entries are retried, with the card the keyed card screen still holds. For
        // card-present transactions this does nothing.
        if (CardDataSourceHelper.isManualEntry(transactionEvent.getCardDataSourceType()) && manualCardEntryFragment != null) {
            manualCardEntryFragment.submitCard(transactionEvent.getCardDataSourceType());
        }
    }

    @Override
    public void cancelTransaction() {
        LOGGER.config("Invoked");
        // Goes through the same handler as a posted CancelTransactionEvent, without needing bus
        // registration.
        cancelTransaction(new CancelTransactionEvent());
    }

    /**
     * Displays a receipt dialog fragment
     */
    @Override
    public void displayReceipt() {
        LOGGER.config("Invoked");
        dismissProgressDialog();
        if (mFragmentContainer != null) {
            // The receipt is built from the last response held by the terminal fragment.
            EmvTransactionReceiptDialog fragment = EmvTransactionReceiptDialog.newInstance(mRetainedPaymentHalFragment.getPaymentTerminalResponse());
            fragment.show(getFragmentManager(), EmvTransactionReceiptDialog.TAG);
        }
    }

    private void showTipAndSignature() {
        boolean showTipFirst = false;
        // The tip is asked for first only on handsets with the tip toggle on. That also sets
        // mHasShownTipFirst, so later tip changes are sent to the terminal.
        if (isHandset()) {
            if (preferences.getTipToggleOn()) {
                showTipFirst = true;
                mHasShownTipFirst = true;
            }
        }
        // The signature screen replaces the content after a delay of 1000.
        replaceContentFragmentDelayed(SignatureFragment.newInstance(showTipFirst, false), SignatureFragment.TAG, 1000);
    }

    private boolean isSignatureRequired() {
        boolean isSignatureRequired = false;

        TransactionEvent transactionEvent = mRetainedPaymentFragment.getTransactionEvent();

        // A card-not-present transaction never needs a signature here.
        if (!CardDataSourceHelper.isCardNotPresent(transactionEvent.getCardDataSourceType())) {

            boolean isTransactionTypeValid = true;

            if (transactionEvent != null) {
                // Forced auth and forced return never need a signature.
                if (transactionEvent.getTransactionType().equals(TransactionType.TRANSACTION_TYPE_FORCED_AUTH)
                        || transactionEvent.getTransactionType().equals(TransactionType.TRANSACTION_TYPE_FORCED_RETURN)) {
                    isTransactionTypeValid = false;
                }
            }

            if (isTransactionTypeValid) {
                // Any one source makes a signature required: the terminal fragment, the
                // preferences for this transaction, or the tip toggle. A swiped sale with the tip
                // toggle on needs one even if neither of the others asks for it.
                if (mRetainedPaymentHalFragment.isSignatureRequired() || preferences.isSignatureRequired(transactionEvent)
                        || preferences.getTipToggleOn()) {
                    isSignatureRequired = true;
                }
            }
        }

        return isSignatureRequired;
    }

    private boolean isTipRequired() {
        // A tip step is needed only when the terminal's tip method is RESTAURANT.
        return mRetainedPaymentHalFragment.getTipMethod() == TipMethod.RESTAURANT;
    }

    private void setTransactionAmount(TransactionEvent transactionEvent, OrderSummary orderSummary) {

        switch (transactionEvent.getTransactionType()) {
            case TRANSACTION_TYPE_FORCED_AUTH:
            case TRANSACTION_TYPE_FORCED_RETURN:
                // Do nothing so that we do not overwrite the user-entered amount with the previous subtotal
                break;
            default:
                // Prefer the order summary amounts when they are set
                long baseAmount = (orderSummary.getSubtotal() > 0) ? orderSummary.getSubtotal() : transactionEvent.getTransactionBaseAmount();
                transactionEvent.setTransactionAmount(baseAmount,
                        (orderSummary.getSalesTaxAmount() > 0) ? orderSummary.getSalesTaxAmount() : transactionEvent.getSalesTax(),
                        orderSummary.getDiscountTotal().longValue());
        }
    }

    private SignatureFragment getSignatureFragment() {
        // Returns null when no signature screen has been added.
        return (SignatureFragment) getFragmentManager().findFragmentByTag(SignatureFragment.TAG);
    }

    private SelectPaymentTypeFragment getSelectPaymentTypeFragment() {
        // Returns null when no payment-type screen has been added, which onTerminalError and the
        // connect-state updates check for.
        return (SelectPaymentTypeFragment) getFragmentManager().findFragmentByTag(SelectPaymentTypeFragment.TAG);
    }
}
