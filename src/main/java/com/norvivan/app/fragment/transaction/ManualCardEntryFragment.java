/*
 * Collects a keyed card through four fields checked by a Saripaar Validator, with one rule per
 * field. The validator calls back onValidationSucceeded or onValidationFailed. Success dismisses
 * the keyboard and opens CardNotPresentDialog, and the card data source chosen there leads to
 * submitCard. submitCard writes the fields into the TransactionEvent held by the retained payment
 * fragment and checks the card type with retained.isCardValid. It then posts one event chosen by
 * the transaction type. The order is fixed: validate, choose the source, write the card, check the
 * type, then post.
 */
package com.norvivan.app.fragment.transaction;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.Rules;
import com.mobsandgeeks.saripaar.Validator;
import com.norvivan.app.R;
import com.norvivan.app.dialog.CardNotPresentDialog;
import com.norvivan.app.event.ProcessManualEntryTransactionEvent;
import com.norvivan.app.event.ValidateCardEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.transaction.AuthCodeEvent;
import com.norvivan.app.fragment.retained.RetainedPaymentFragment;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.app.util.ExpirationDateRule;
import com.norvivan.app.util.ZipCodeRule;
import com.norvivan.library.legacy.data.domain.enums.TransactionType;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.domain.util.CreditCard;
import com.norvivan.library.legacy.data.generated.CardDataSourceType;

import javax.inject.Inject;

/**
 * Keyed card entry (card not present): card number, expiration date (MM/YY), CVV and ZIP code.
 * Once the fields are valid and the card's source is chosen, the card goes onto the current
 * transaction; a sale posts ProcessManualEntryTransactionEvent, a forced authorization asks for
 * its auth code (AuthCodeEvent.Required).
 */
public class ManualCardEntryFragment extends TSYSFragment implements Validator.ValidationListener {
    public static final String TAG = ManualCardEntryFragment.class.getName();

    @Inject MainThreadBus eventBus;

    private EditText mCardNumber;
    private EditText mExpirationDate;
    private EditText mCvv;
    private EditText mZipCode;
    /**
     * Built in onCreateView with this fragment as both its source and its listener. The submit
     * button's click starts validate.
     */
    private Validator mValidator;

    public static ManualCardEntryFragment newInstance() {
        return new ManualCardEntryFragment();
    }

    /**
     * A card number of a known brand with that brand's length.
     */
    static boolean isValidCardNumber(String cardNumber) {
        // The digits-only test comes first, so null, "" and anything with a space or dash fail
        // before the brand lookup. A digit string then goes to CreditCard.verifyCardNumberLength
        // with the type found for it and its length, and that call decides the result.
        return cardNumber != null && cardNumber.matches("\\d+")
                && CreditCard.verifyCardNumberLength(CreditCard.getCreditCardType(cardNumber), cardNumber.length());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pay_fragment_manual_card_entry, container, false);
        mCardNumber = (EditText) view.findViewById(R.id.pay_card_number);
        mExpirationDate = (EditText) view.findViewById(R.id.pay_expiration_date);
        mCvv = (EditText) view.findViewById(R.id.pay_cvv);
        mZipCode = (EditText) view.findViewById(R.id.pay_zip_code);

        mValidator = new Validator(this);
        mValidator.setValidationListener(this);
        // The card number uses a custom rule so that the validator and direct callers share the
        // same isValidCardNumber test.
        mValidator.put(mCardNumber, new Rule<TextView>(getString(R.string.pay_invalid_card_number)) {
            @Override
            public boolean isValid(TextView textView) {
                return isValidCardNumber(textView.getText().toString());
            }
        });
        mValidator.put(mExpirationDate, new ExpirationDateRule(getString(R.string.pay_invalid_expiration_date)));
        // The CVV is checked against a pattern of 3 to 4 digits by Saripaar's regex rule.
        mValidator.put(mCvv, Rules.regex(getString(R.string.pay_invalid_cvv), "\\d{3,4}", true));
        mValidator.put(mZipCode, new ZipCodeRule(getString(R.string.pay_invalid_zip_code)));

        view.findViewById(R.id.pay_card_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mValidator.validate();
            }
        });
        return view;
    }

    @Override
    public void setupActionBar() {
        super.setupActionBar();
        setBackActionBarWithTitle(getString(R.string.pay_manual_entry_title));
    }

    @Override
    public void onValidationSucceeded() {
        dismissKeyboard();
        // The card data source is chosen only after every field passes. submitCard runs from the
        // dialog's callback, not from here.
        CardNotPresentDialog.newInstance(new CardNotPresentDialog.Callback() {
            @Override
            public void onCardDataSourceSelected(@NonNull CardDataSourceType dataSourceType) {
                submitCard(dataSourceType);
            }
        }).show(getFragmentManager(), CardNotPresentDialog.TAG);
    }

    @Override
    public void onValidationFailed(View failedView, Rule<?> failedRule) {
        // Only a failed EditText takes focus and shows the rule's message; any other view type is
        // left unchanged.
        if (failedView instanceof EditText) {
            failedView.requestFocus();
            ((EditText) failedView).setError(failedRule.getFailureMessage());
        }
    }

    /**
     * Puts the keyed card onto the current transaction and sends it on; Retry after a decline
     * calls it again, since the declined transaction keeps only the card's last four digits.
     */
    public void submitCard(CardDataSourceType dataSourceType) {
        RetainedPaymentFragment retained = (RetainedPaymentFragment) getFragmentManager().findFragmentByTag(RetainedPaymentFragment.TAG);
        // Without a retained fragment or a current transaction, the card goes nowhere: nothing is
        // posted and no error is shown.
        if (retained == null || retained.getTransactionEvent() == null) {
            return;
        }
        TransactionEvent transactionEvent = retained.getTransactionEvent();
        // The number is used exactly as typed, without trimming. The validator has already
        // required it to consist of digits only.
        String cardNumber = mCardNumber.getText().toString();
        // The transaction keeps the expiration date as MMYY.
        String expiration = mExpirationDate.getText().toString().replace(String.valueOf(CreditCard.EXPIRATION_DATE_SEPARATOR), "");
        transactionEvent.setCardNumber(cardNumber);
        transactionEvent.setExpirationDate(expiration);
        transactionEvent.setCvvCode(mCvv.getText().toString());
        transactionEvent.setZipCode(mZipCode.getText().toString());
        // All card fields are written onto the transaction before the type check below, so they
        // are already in place even when ValidateCardEvent is posted.
        transactionEvent.setCardDataSourceType(dataSourceType);

        // A card type the merchant does not take goes back to the choice of payment.
        int cardType = CreditCard.getCreditCardType(cardNumber);
        // isCardValid is asked by card name, which is derived from the numeric type that
        // getCreditCardType gives for the number. The numeric type itself goes into
        // ValidateCardEvent.
        if (!retained.isCardValid(CreditCard.getCardName(cardType))) {
            eventBus.post(ValidateCardEvent.newInstance(cardType));
            return;
        }
        // A forced authorization posts AuthCodeEvent.Required with the transaction amount and
        // stops, so it is not processed from here. Every other type is sent on at once as
        // ProcessManualEntryTransactionEvent.
        if (transactionEvent.getTransactionType() == TransactionType.TRANSACTION_TYPE_FORCED_AUTH) {
            eventBus.post(AuthCodeEvent.Required.newInstance(transactionEvent.getTransactionAmount()));
        } else {
            eventBus.post(ProcessManualEntryTransactionEvent.newEvent(transactionEvent));
        }
    }
}
