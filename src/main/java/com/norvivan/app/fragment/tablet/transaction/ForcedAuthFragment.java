/*
 * Collects a forced sale authorized by phone: the form holds the authorization code and keyed card
 * data, and a KeypadFragment child supplies the amount through the Listener callback
 * onAmountEntered. That callback checks the inputs, builds a TransactionEvent, hands it to the
 * RetainedPaymentFragment found by tag and posts ProcessManualEntryTransactionEvent with it. clear
 * resets both the form and the keypad for the next entry.
 */
package com.norvivan.app.fragment.tablet.transaction;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.norvivan.app.R;
import com.norvivan.app.event.ProcessManualEntryTransactionEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.fragment.retained.RetainedPaymentFragment;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.library.legacy.data.domain.enums.TransactionType;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.generated.CardDataSourceType;

import javax.inject.Inject;

/**
 * A sale authorized by phone: the amount from the keypad, the voice authorization code and the
 * keyed card become a forced-auth transaction, posted as ProcessManualEntryTransactionEvent.
 */
public class ForcedAuthFragment extends TSYSFragment implements KeypadFragment.Listener {

    public static final String TAG = ForcedAuthFragment.class.getName();

    @Inject
    MainThreadBus eventBus;

    private EditText mAuthCode;
    private EditText mCardNumber;
    private EditText mExpiration;
    private EditText mCardholderName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cart_forced_auth, container, false);
        mAuthCode = (EditText) view.findViewById(R.id.cart_auth_code);
        mCardNumber = (EditText) view.findViewById(R.id.cart_card_number);
        mExpiration = (EditText) view.findViewById(R.id.cart_card_expiration);
        mCardholderName = (EditText) view.findViewById(R.id.cart_cardholder_name);
        // The tag lookup keeps a restored keypad rather than adding a second one after recreation.
        if (getChildFragmentManager().findFragmentByTag(KeypadFragment.TAG) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.cart_keypad_container, KeypadFragment.newInstance(getString(R.string.cart_authorize)), KeypadFragment.TAG)
                    .commit();
        }
        return view;
    }

    @Override
    public void setupActionBar() {
        setActionBarWithTitle(getString(R.string.cart_forced_auth));
    }

    @Override
    public void onAmountEntered(long amountInPennies) {
        String authCode = mAuthCode.getText().toString().trim();
        // Card number and expiration keep only their digits, so an expiration typed as 12 / 34
        // becomes 1234 and passes the four-digit check, while 1/34 becomes 134 and fails.
        String cardNumber = mCardNumber.getText().toString().replaceAll("\\D", "");
        String expiration = mExpiration.getText().toString().replaceAll("\\D", "");
        // Any failed check shows one toast and posts nothing: the amount must be above 0 pennies,
        // the trimmed code and the card number must be non-empty, and the expiration exactly four
        // digits; the cardholder name is optional.
        if (amountInPennies <= 0 || TextUtils.isEmpty(authCode) || TextUtils.isEmpty(cardNumber) || expiration.length() != 4) {
            showToast(getString(R.string.cart_forced_auth_incomplete), Toast.LENGTH_SHORT);
            return;
        }
        TransactionEvent event = new TransactionEvent();
        event.setTransactionType(TransactionType.TRANSACTION_TYPE_FORCED_AUTH);
        // The keypad amount is the first part; the other two parts are passed as 0.
        event.setTransactionAmount(amountInPennies, 0L, 0L);
        event.setAuthCode(authCode);
        event.setCardDataSourceType(CardDataSourceType.MANUAL);
        event.setCardNumber(cardNumber);
        event.setExpirationDate(expiration);
        event.setCardholderName(mCardholderName.getText().toString().trim());

        RetainedPaymentFragment retainedPaymentFragment =
                (RetainedPaymentFragment) getFragmentManager().findFragmentByTag(RetainedPaymentFragment.TAG);
        // The payment fragment must already be registered under its tag in this fragment's
        // manager; it receives the event before the processing request is posted.
        retainedPaymentFragment.setTransactionEvent(event);
        eventBus.post(ProcessManualEntryTransactionEvent.newEvent(event));
    }

    /**
     * Empties the form for the next forced auth.
     */
    public void clear() {
        // Uses the form views, so it is valid only after onCreateView has run.
        mAuthCode.setText("");
        mCardNumber.setText("");
        mExpiration.setText("");
        mCardholderName.setText("");
        // The keypad may not be attached yet, so it is cleared only when found.
        KeypadFragment keypad = (KeypadFragment) getChildFragmentManager().findFragmentByTag(KeypadFragment.TAG);
        if (keypad != null) {
            keypad.clear();
        }
    }
}
