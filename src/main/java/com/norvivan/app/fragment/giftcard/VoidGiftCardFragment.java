/*
 * Uses the shared form as a single numeric field and a void button that posts the trimmed auth
 * number.
 */
package com.norvivan.app.fragment.giftcard;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.norvivan.app.R;
import com.norvivan.app.event.GiftCardEvent;

/**
 * Void by auth number: the entered number is posted as {@link GiftCardEvent.SearchAuthNumber}.
 */
public class VoidGiftCardFragment extends GiftCardFormFragment {

    public static final String TAG = VoidGiftCardFragment.class.getName();

    @Override
    void setupForm(View view) {
        header.setText(R.string.history_gift_void_by_auth);
        input.setVisibility(View.VISIBLE);
        input.setHint(R.string.history_gift_auth_number);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        button(view, R.id.gift_primary, R.string.void_title, new Runnable() {
            @Override
            public void run() {
                String authNumber = input.getText().toString().trim();
                // An empty entry is ignored with no error message, unlike the other forms, and
                // nothing is posted.
                if (!TextUtils.isEmpty(authNumber)) {
                    eventBus.post(GiftCardEvent.SearchAuthNumber.newEvent(authNumber));
                }
            }
        });
    }
}
