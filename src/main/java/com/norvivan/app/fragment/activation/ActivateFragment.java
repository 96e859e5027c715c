/*
 * Collects the activation details and sends them on as two bus events, the user event first, then
 * the merchant event. Only the merchant ID and e-mail are checked. The terminal number and user ID
 * are sent trimmed, even when empty. The help button opens ActivationEmailHelpActivity and does
 * not touch the form.
 */
package com.norvivan.app.fragment.activation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.norvivan.app.R;
import com.norvivan.app.activity.ActivationEmailHelpActivity;
import com.norvivan.app.event.activation.MerchantEvent;
import com.norvivan.app.event.activation.UserEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.fragment.util.TSYSFragment;

import javax.inject.Inject;

/**
 * Activation of a new merchant: merchant ID, terminal number, e-mail and user ID from the
 * activation e-mail. Posts {@link UserEvent.UserUpdated} then {@link MerchantEvent.MerchantInfoUpdated};
 * the activity then asks the gateway for the security questions.
 */
public class ActivateFragment extends TSYSFragment {

    @Inject MainThreadBus eventBus;

    private EditText merchantIdText;
    private EditText terminalNumberText;
    private EditText emailText;
    private EditText userIdText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activate, container, false);
        merchantIdText = (EditText) view.findViewById(R.id.activate_merchant_id);
        terminalNumberText = (EditText) view.findViewById(R.id.activate_terminal_number);
        emailText = (EditText) view.findViewById(R.id.activate_email);
        userIdText = (EditText) view.findViewById(R.id.activate_user_id);
        view.findViewById(R.id.activate_next_button).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                next();
            }
        });
        view.findViewById(R.id.activate_help_button).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                startActivity(new Intent(getActivity(), ActivationEmailHelpActivity.class));
            }
        });
        return view;
    }

    private void next() {
        String merchantId = merchantIdText.getText().toString().trim();
        String email = emailText.getText().toString().trim();
        // The checks stop at the first failure, so only one field shows an error at a time, and
        // nothing is posted until both pass.
        if (TextUtils.isEmpty(merchantId)) {
            merchantIdText.setError(getString(R.string.auth_required_field));
            return;
        }
        // Matches the trimmed text against the platform e-mail pattern, so an empty field also
        // fails here.
        if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailText.setError(getString(R.string.auth_invalid_email));
            return;
        }
        // Posted before the merchant event, so on the main thread subscribers see the user ID
        // before the merchant details.
        eventBus.post(UserEvent.UserUpdated.newEvent(userIdText.getText().toString().trim()));
        // The last two values are left null, because this screen supplies only merchant ID,
        // terminal number and e-mail.
        eventBus.post(MerchantEvent.MerchantInfoUpdated.newEvent(merchantId, terminalNumberText.getText().toString().trim(), email, null,
                null));
    }
}
