/*
 * Collects a forced return on the tablet. A child KeypadFragment supplies the amount through
 * onAmountEntered, and four text fields hold the card number, expiration, cardholder name and
 * reason. onAmountEntered checks the input and builds a TransactionEvent. It then hands that event
 * and the reason to the retained payment fragment, which it looks up by tag in this fragment's own
 * manager. clear resets the fields and the keypad's digits so another return can be entered, and
 * it depends on the views that onCreateView has set.
 */
package com.norvivan.app.fragment.tablet.transaction;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.norvivan.app.R;
import com.norvivan.app.fragment.retained.RetainedPaymentFragment;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.library.legacy.data.domain.enums.TransactionType;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.generated.CardDataSourceType;

import javax.inject.Inject;

/**
 * A return with no earlier sale to refer to: the amount from the keypad, the keyed card and a
 * reason go to RetainedPaymentFragment.forceReturn.
 */
public class ForcedReturnFragment extends TSYSFragment implements KeypadFragment.Listener {

    public static final String TAG = ForcedReturnFragment.class.getName();

    @Inject
    TSYSPreferences preferences;

    private EditText mCardNumber;
    private EditText mExpiration;
    private EditText mCardholderName;
    private EditText mReason;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cart_forced_return, container, false);
        mCardNumber = (EditText) view.findViewById(R.id.cart_card_number);
        mExpiration = (EditText) view.findViewById(R.id.cart_card_expiration);
        mCardholderName = (EditText) view.findViewById(R.id.cart_cardholder_name);
        mReason = (EditText) view.findViewById(R.id.cart_return_reason);
        // The keypad is added only when no fragment with its tag exists. A view that is recreated
        // reuses the keypad the child manager restored instead of stacking a second one over it.
        if (getChildFragmentManager().findFragmentByTag(KeypadFragment.TAG) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.cart_keypad_container, KeypadFragment.newInstance(getString(R.string.cart_return)), KeypadFragment.TAG)
                    .commit();
        }
        return view;
    }

    @Override
    public void setupActionBar() {
        setActionBarWithTitle(getString(R.string.cart_forced_return));
    }

    @Override
    public void onAmountEntered(long amountInPennies) {
        // Every non-digit is stripped, so a card number typed with spaces or dashes keeps only its
        // digits. An expiration typed as MM/YY loses its slash and becomes four digits.
        String cardNumber = mCardNumber.getText().toString().replaceAll("\\D", "");
        String expiration = mExpiration.getText().toString().replaceAll("\\D", "");
        // A zero amount, an empty card number or an expiration that is not exactly four digits
        // after stripping shows a toast and builds nothing.
        if (amountInPennies <= 0 || TextUtils.isEmpty(cardNumber) || expiration.length() != 4) {
            showToast(getString(R.string.cart_forced_return_incomplete), android.widget.Toast.LENGTH_SHORT);
            return;
        }
        TransactionEvent event = new TransactionEvent();
        event.setTransactionType(TransactionType.TRANSACTION_TYPE_FORCED_RETURN);
        // The whole keypad amount, in pennies, is passed as the first amount, and the other two
        // amounts are set to zero.
        event.setTransactionAmount(amountInPennies, 0L, 0L);
        event.setCardDataSourceType(CardDataSourceType.MANUAL);
        event.setCardNumber(cardNumber);
        event.setExpirationDate(expiration);
        event.setCardholderName(mCardholderName.getText().toString().trim());
        event.setOperatorId(preferences.getRecentAccount());

        // The retained fragment is looked up in this fragment's manager, not the child one. It is
        // cast and used without a null check, so it must already be attached when the action key
        // is pressed.
        RetainedPaymentFragment retainedPaymentFragment =
                (RetainedPaymentFragment) getFragmentManager().findFragmentByTag(RetainedPaymentFragment.TAG);
        // The event is stored on the retained fragment and also passed to forceReturn. The
        // progress dialog is shown before the return starts.
        retainedPaymentFragment.setTransactionEvent(event);
        showProgressDialog();
        retainedPaymentFragment.forceReturn(event, mReason.getText().toString().trim());
    }

    /**
     * Empties the form for the next return.
     */
    public void clear() {
        // Must run after onCreateView, since the four field references are set there. The keypad
        // is found by tag, and its own clear resets the amount to zero.
        mCardNumber.setText("");
        mExpiration.setText("");
        mCardholderName.setText("");
        mReason.setText("");
        KeypadFragment keypad = (KeypadFragment) getChildFragmentManager().findFragmentByTag(KeypadFragment.TAG);
        if (keypad != null) {
            keypad.clear();
        }
    }
}
