/*
 * Pays the retained transaction with a gift card. The number field is filled by typing, by a
 * scanner barcode, or by a ScanBarcodeResult from the scan screen; both events are received only
 * while resumed, and filling the field does not redeem. Redeem validates the number, takes the
 * TransactionEvent from RetainedPaymentFragment, sets the operator and calls redeemGiftCard with
 * the transaction amount.
 */
package com.norvivan.app.fragment.transaction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.norvivan.app.R;
import com.norvivan.app.event.GiftCardEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.scanner.ScannerEvent;
import com.norvivan.app.fragment.retained.RetainedPaymentFragment;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;

import javax.inject.Inject;

/**
 * Pays the current transaction with a gift card: the card number is keyed or scanned, and the
 * total is redeemed through RetainedPaymentFragment.redeemGiftCard.
 */
public class SelectGiftCardFragment extends TSYSFragment {
    public static final String TAG = SelectGiftCardFragment.class.getName();

    @Inject MainThreadBus eventBus;

    private EditText mCardNumber;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pay_fragment_select_gift_card, container, false);
        mCardNumber = (EditText) view.findViewById(R.id.pay_gift_card_number);
        TransactionEvent transactionEvent = getTransactionEvent();
        if (transactionEvent != null) {
            ((TextView) view.findViewById(R.id.pay_gift_amount)).setText(transactionEvent.getFormattedTotalAmount());
        }
        view.findViewById(R.id.pay_gift_redeem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                redeem();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    @Override
    public void setupActionBar() {
        super.setupActionBar();
        setBackActionBarWithTitle(getString(R.string.pay_gift_card_title));
    }

    @Subscribe
    public void barcodeScanned(ScannerEvent.Barcode event) {
        // Replaces any text in the field; the user still has to press redeem.
        mCardNumber.setText(new String(event.getBarcode()));
    }

    @Subscribe
    public void barcodeEntered(GiftCardEvent.ScanBarcodeResult event) {
        // The value comes from the separate scan screen, which pops itself before posting.
        mCardNumber.setText(event.getScanResult());
    }

    /**
     * Looked up by tag on each call; null when no RetainedPaymentFragment is present.
     */
    private TransactionEvent getTransactionEvent() {
        RetainedPaymentFragment retained = (RetainedPaymentFragment) getFragmentManager().findFragmentByTag(RetainedPaymentFragment.TAG);
        return retained == null ? null : retained.getTransactionEvent();
    }

    private void redeem() {
        String cardNumber = mCardNumber.getText().toString().trim();
        // Same rule as the gift card dialog, 12 to 19 digits after trimming. Sixteen digits pass;
        // eleven digits or any letter show an error and stop here.
        if (!cardNumber.matches("\\d{12,19}")) {
            mCardNumber.setError(getString(R.string.pay_invalid_gift_card));
            return;
        }
        RetainedPaymentFragment retained = (RetainedPaymentFragment) getFragmentManager().findFragmentByTag(RetainedPaymentFragment.TAG);
        // With no retained transaction, returns silently.
        if (retained == null || retained.getTransactionEvent() == null) {
            return;
        }
        dismissKeyboard();
        TransactionEvent transactionEvent = retained.getTransactionEvent();
        transactionEvent.setOperatorId(getPreferences().getRecentAccount());
        // Redeems getTransactionAmount, not the formatted total shown on screen, and passes the
        // event with its operator just set.
        retained.redeemGiftCard(cardNumber, transactionEvent.getTransactionAmount(), transactionEvent);
    }
}
