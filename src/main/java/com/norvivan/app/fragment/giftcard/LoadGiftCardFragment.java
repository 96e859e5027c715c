/*
 * Shows the card's current balance and takes a load amount typed as a decimal. The primary button
 * parses the text into a BigDecimal, converts it to pennies through Financial, and posts the card
 * number with that amount. Text that cannot be parsed, and any amount of zero or less, is refused
 * with an error on the field.
 */
package com.norvivan.app.fragment.giftcard;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import com.norvivan.app.R;
import com.norvivan.app.event.GiftCardEvent;
import com.norvivan.library.legacy.data.domain.util.Financial;

import java.math.BigDecimal;

/**
 * Loads (or activates) a card with the amount entered in dollars, posted in pennies as
 * {@link GiftCardEvent.Load}.
 */
public class LoadGiftCardFragment extends GiftCardFormFragment {

    public static final String TAG = LoadGiftCardFragment.class.getName();

    private static final String ARGS_CARD_NUMBER = "gift_card_number";
    private static final String ARGS_BALANCE = "gift_card_balance";

    public static LoadGiftCardFragment newInstance(long giftCardBalance, String giftCardNumber) {
        LoadGiftCardFragment fragment = new LoadGiftCardFragment();
        Bundle args = new Bundle();
        args.putLong(ARGS_BALANCE, giftCardBalance);
        args.putString(ARGS_CARD_NUMBER, giftCardNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    void setupForm(View view) {
        // Read once here and captured by the button action, so the posted number is always the one
        // this fragment was created with.
        final String number = getArguments().getString(ARGS_CARD_NUMBER);
        header.setText(R.string.load_gift_card);
        info.setText(getString(R.string.history_gift_balance, Financial.getFormattedAmount(getArguments().getLong(ARGS_BALANCE))));
        input.setVisibility(View.VISIBLE);
        input.setHint(R.string.history_gift_amount);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        button(view, R.id.gift_primary, R.string.load_gift_card, new Runnable() {
            @Override
            public void run() {
                // Zero doubles as the failure value, so a parse error and an entered zero fall
                // into the same check below.
                long amount = 0;
                try {
                    // new BigDecimal throws NumberFormatException for text that is not a number,
                    // such as an empty field, and amount then stays 0.
                    amount = Financial.getValueInPennies(new BigDecimal(input.getText().toString().trim()));
                } catch (NumberFormatException e) {
                    // stays 0
                }
                // Catches failed parses and entries of zero or less alike, and posts nothing for
                // them.
                if (amount <= 0) {
                    input.setError(getString(R.string.history_gift_invalid_amount));
                } else {
                    eventBus.post(GiftCardEvent.Load.newEvent(number, amount));
                }
            }
        });
    }
}
