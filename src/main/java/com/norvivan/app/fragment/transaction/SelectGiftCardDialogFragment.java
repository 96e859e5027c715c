/*
 * Dialog that takes a gift card number, posts it as GiftCardEvent.CardNumberEntered and closes.
 * The number is checked before posting; cancel closes without posting anything.
 */
package com.norvivan.app.fragment.transaction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.norvivan.app.R;
import com.norvivan.app.event.GiftCardEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.fragment.util.BaseDialogFragment;

import javax.inject.Inject;

/**
 * Asks for the gift card of a gift sale being voided, or of gift cards sold in the cart, and posts
 * GiftCardEvent.CardNumberEntered.
 */
public class SelectGiftCardDialogFragment extends BaseDialogFragment {
    public static final String TAG = SelectGiftCardDialogFragment.class.getName();

    @Inject MainThreadBus eventBus;

    private EditText mCardNumber;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets the title on the fragment's dialog, so this fragment is meant to be shown as a
        // dialog.
        getDialog().setTitle(R.string.pay_gift_card_title);
        View view = inflater.inflate(R.layout.pay_dialog_select_gift_card, container, false);
        mCardNumber = (EditText) view.findViewById(R.id.pay_gift_card_number);
        view.findViewById(R.id.pay_gift_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cardNumber = mCardNumber.getText().toString().trim();
                // The void looks the sale up by the card's last four digits.
                if (!cardNumber.matches("\\d{12,19}")) {
                    mCardNumber.setError(getString(R.string.pay_invalid_gift_card));
                    return;
                }
                // Posted before dismiss, while the dialog is still showing.
                eventBus.post(GiftCardEvent.CardNumberEntered.newEvent(cardNumber));
                dismiss();
            }
        });
        view.findViewById(R.id.pay_gift_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
