/*
 * Displays a card's last digits and its balance and offers three actions, each of which only posts
 * an event. BeginLoad and SearchByAuth carry the balance and card number along, while SearchByCard
 * carries nothing.
 */
package com.norvivan.app.fragment.giftcard;

import android.os.Bundle;
import android.view.View;

import com.norvivan.app.R;
import com.norvivan.app.event.GiftCardEvent;
import com.norvivan.library.legacy.data.domain.util.Financial;

/**
 * A card's balance, with loading the card and voiding its sales (by auth number or by card).
 */
public class ManageGiftCardFragment extends GiftCardFormFragment {

    public static final String TAG = ManageGiftCardFragment.class.getName();

    private static final String ARGS_CARD_NUMBER = "gift_card_number";
    private static final String ARGS_BALANCE = "gift_card_balance";

    public static ManageGiftCardFragment newInstance(String giftCardNumber, long giftCardBalance) {
        ManageGiftCardFragment fragment = new ManageGiftCardFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_CARD_NUMBER, giftCardNumber);
        args.putLong(ARGS_BALANCE, giftCardBalance);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    void setupForm(View view) {
        final String number = getArguments().getString(ARGS_CARD_NUMBER);
        final long balance = getArguments().getLong(ARGS_BALANCE);
        // Requires a non-null card number. Math.max keeps short numbers whole: a 3-character
        // number is shown entirely, and a 16-character one from index 12, so only its last four
        // characters appear.
        header.setText(getString(R.string.history_gift_card_ending, number.substring(Math.max(0, number.length() - 4))));
        info.setText(getString(R.string.history_gift_balance, Financial.getFormattedAmount(balance)));
        // Passes balance first and number second, the same argument order that
        // LoadGiftCardFragment.newInstance uses.
        button(view, R.id.gift_primary, R.string.load_gift_card, new Runnable() {
            @Override
            public void run() {
                eventBus.post(GiftCardEvent.BeginLoad.newEvent(balance, number));
            }
        });
        // Each button call makes its id visible, so this screen shows all three buttons in the
        // shared form.
        button(view, R.id.gift_secondary, R.string.history_gift_void_by_auth, new Runnable() {
            @Override
            public void run() {
                eventBus.post(GiftCardEvent.SearchByAuth.newEvent(balance, number));
            }
        });
        button(view, R.id.gift_tertiary, R.string.history_gift_void_by_card, new Runnable() {
            @Override
            public void run() {
                eventBus.post(new GiftCardEvent.SearchByCard());
            }
        });
    }
}
