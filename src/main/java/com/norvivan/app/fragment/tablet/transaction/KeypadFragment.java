/*
 * Holds the typed digits of an amount and shows them formatted after every change. The number keys
 * append a digit, and the left action key removes one. The right action key, labelled with the
 * text given to newInstance, passes getAmount to the parent fragment, but only when that parent
 * implements Listener. A parent may also read getAmount or call clear directly through the child
 * fragment manager.
 */
package com.norvivan.app.fragment.tablet.transaction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.app.view.DecimalEditText;
import com.norvivan.app.view.keypad.CustomKeypad;
import com.norvivan.app.view.keypad.Key;
import com.norvivan.library.legacy.data.domain.util.Financial;

/**
 * An amount keypad: digits fill the amount from the cents up ("1", "2", "5" is 1.25), "d" takes
 * the last digit off, and the action key hands the amount to the parent fragment's Listener.
 */
public class KeypadFragment extends TSYSFragment {

    public static final String TAG = KeypadFragment.class.getName();

    private static final String ARGS_ACTION_LABEL = "action_label";
    /**
     * The left action key is labelled with this value. onActionKeyPress treats a key whose value
     * equals it as delete, and treats any other action key as submit.
     */
    private static final String DELETE_KEY = "d";

    /**
     * Implemented by the fragment that holds the keypad.
     */
    public interface Listener {
        void onAmountEntered(long amountInPennies);
    }

    /**
     * The digits as typed, which getAmount reads as a whole number of pennies. The buffer lives on
     * the fragment rather than the view, so it outlasts repeated onCreateView calls on the same
     * instance.
     */
    private final StringBuilder mDigits = new StringBuilder();
    private TextView mAmountView;

    public static KeypadFragment newInstance(String actionLabel) {
        KeypadFragment fragment = new KeypadFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_ACTION_LABEL, actionLabel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cart_keypad, container, false);
        mAmountView = (TextView) view.findViewById(R.id.cart_keypad_amount);
        final String actionLabel = getArguments().getString(ARGS_ACTION_LABEL);
        CustomKeypad keypad = (CustomKeypad) view.findViewById(R.id.cart_keypad);
        keypad.setActionLabelLeft(DELETE_KEY);
        keypad.setActionLabelRight(actionLabel);
        keypad.setKeyListener(new CustomKeypad.KeyListener() {
            @Override
            public void onNumKeyPress(Key key, View v) {
                // Input stops at DecimalEditText.DEFAULT_MAX_DIGITS digits. This keeps
                // Long.parseLong in getAmount within range as long as that limit is at most 18.
                if (mDigits.length() < DecimalEditText.DEFAULT_MAX_DIGITS) {
                    mDigits.append(key.getKeyValue());
                    showAmount();
                }
            }

            @Override
            public void onActionKeyPress(Key key, View v) {
                if (DELETE_KEY.equals(key.getKeyValue())) {
                    if (mDigits.length() > 0) {
                        mDigits.deleteCharAt(mDigits.length() - 1);
                        showAmount();
                    }
                } else if (getParentFragment() instanceof Listener) {
                    ((Listener) getParentFragment()).onAmountEntered(getAmount());
                }
            }
        });
        showAmount();
        return view;
    }

    public long getAmount() {
        // An empty buffer returns 0 instead of parsing "", which would throw. Leading zeros drop
        // out, so "007" is 7.
        return mDigits.length() == 0 ? 0L : Long.parseLong(mDigits.toString());
    }

    public void clear() {
        mDigits.setLength(0);
        showAmount();
    }

    private void showAmount() {
        // Before onCreateView has set the amount view, only the digits change and nothing is
        // displayed.
        if (mAmountView != null) {
            mAmountView.setText(Financial.getFormattedAmount(getAmount()));
        }
    }
}
