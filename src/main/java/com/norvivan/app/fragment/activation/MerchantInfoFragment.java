/*
 * Checks that all four fields are filled, then posts the merchant details followed by a login
 * event built from the same input. The device ID and password go into both events, so the merchant
 * record and the login carry the same values.
 */
package com.norvivan.app.fragment.activation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.norvivan.app.R;
import com.norvivan.app.event.LoginMerchantEvent;
import com.norvivan.app.event.activation.MerchantEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.fragment.util.TSYSFragment;

import javax.inject.Inject;

/**
 * Activation of this device for a merchant that is already active: merchant ID, device ID and
 * the credentials of a user. Posts {@link MerchantEvent.MerchantInfoUpdated} then
 * {@link LoginMerchantEvent}.
 */
public class MerchantInfoFragment extends TSYSFragment {

    @Inject MainThreadBus eventBus;

    private EditText merchantIdText;
    private EditText deviceIdText;
    private EditText usernameText;
    private EditText passwordText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_merchant_info, container, false);
        merchantIdText = (EditText) view.findViewById(R.id.merchant_info_merchant_id);
        deviceIdText = (EditText) view.findViewById(R.id.merchant_info_device_id);
        usernameText = (EditText) view.findViewById(R.id.merchant_info_username);
        passwordText = (EditText) view.findViewById(R.id.merchant_info_password);
        view.findViewById(R.id.merchant_info_sign_in_button).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                signIn();
            }
        });
        return view;
    }

    private void signIn() {
        // Fields are checked in screen order and the first empty one gets the error. For example,
        // an empty device ID together with an empty password marks only the device ID.
        for (EditText field : new EditText[]{merchantIdText, deviceIdText, usernameText, passwordText}) {
            if (TextUtils.isEmpty(field.getText().toString().trim())) {
                field.setError(getString(R.string.auth_required_field));
                return;
            }
        }
        String merchantId = merchantIdText.getText().toString().trim();
        LoginMerchantEvent event = new LoginMerchantEvent();
        event.username = usernameText.getText().toString().trim();
        // Unlike the other fields, the password is not trimmed, so leading or trailing spaces are
        // kept. The check above does trim, so a password of only spaces is refused.
        event.password = passwordText.getText().toString();
        event.deviceId = deviceIdText.getText().toString().trim();
        // Posted before the login event, so on the main thread its subscribers run first; the
        // e-mail and the last value stay null.
        eventBus.post(MerchantEvent.MerchantInfoUpdated.newEvent(merchantId, event.deviceId, null, event.password, null));
        eventBus.post(event);
    }
}
