/*
 * Fills the shared gift-card form with one numeric input and a single check-balance button. The
 * input is prefilled with any card number given in the arguments.
 */
package com.norvivan.app.fragment.giftcard;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import com.norvivan.app.R;
import com.norvivan.app.event.GiftCardEvent;

/**
 * Card entry of the gift-card desk: the entered number is posted as
 * {@link GiftCardEvent.EnteredCardNumber} to read its balance.
 */
public class EnterGiftCardFragment extends GiftCardFormFragment {

    public static final String TAG = EnterGiftCardFragment.class.getName();

    private static final String ARGS_CARD_NUMBER = "gift_card_number";

    public static EnterGiftCardFragment newInstance(String giftCardNumber) {
        EnterGiftCardFragment fragment = new EnterGiftCardFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_CARD_NUMBER, giftCardNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    void setupForm(View view) {
        header.setText(R.string.history_gift_enter_card);
        input.setVisibility(View.VISIBLE);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // A null number from newInstance leaves the field empty.
        input.setText(getArguments().getString(ARGS_CARD_NUMBER));
        button(view, R.id.gift_primary, R.string.history_gift_check_balance, new Runnable() {
            @Override
            public void run() {
                String number = input.getText().toString().trim();
                // Only length is checked. A trimmed entry of three characters shows an error and
                // posts nothing, while four or more characters post the number as entered.
                if (number.length() < 4) {
                    input.setError(getString(R.string.history_gift_invalid_card));
                } else {
                    eventBus.post(GiftCardEvent.EnteredCardNumber.newEvent(number));
                }
            }
        });
    }
}
