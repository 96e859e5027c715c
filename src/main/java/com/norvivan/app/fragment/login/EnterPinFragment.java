/*
 * Shows the PIN screen after a lock, with the most recent account name from preferences filled in,
 * and turns its two buttons into bus events. The enter button checks the text against the shared
 * four-digit rule in LoginPinFragment before it posts a ConfirmPinEvent carrying the PIN. The
 * forgot button posts UserForgotPinEvent with no input check.
 */
package com.norvivan.app.fragment.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.app.event.ConfirmPinEvent;
import com.norvivan.app.event.UserForgotPinEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.app.util.TSYSPreferences;

import javax.inject.Inject;

/**
 * The PIN screen after the app was locked: the signed-in user's PIN posts
 * {@link ConfirmPinEvent}; "forgot PIN" posts {@link UserForgotPinEvent}.
 */
public class EnterPinFragment extends TSYSFragment {

    @Inject MainThreadBus eventBus;
    @Inject TSYSPreferences preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enter_pin, container, false);
        ((TextView) view.findViewById(R.id.enter_pin_user)).setText(preferences.getRecentAccount());
        final EditText pinText = (EditText) view.findViewById(R.id.enter_pin);
        view.findViewById(R.id.enter_pin_button).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                String pin = pinText.getText().toString();
                // An invalid PIN, such as "123" or "12a4", puts an error on the field and posts
                // nothing.
                if (!LoginPinFragment.isValidPin(pin)) {
                    pinText.setError(getString(R.string.auth_pin_length, LoginPinFragment.PIN_LENGTH));
                    return;
                }
                // The field is cleared before posting, so the typed PIN is not left on screen once
                // it has been sent.
                pinText.setText("");
                ConfirmPinEvent event = new ConfirmPinEvent();
                event.PIN = pin;
                eventBus.post(event);
            }
        });
        view.findViewById(R.id.enter_pin_forgot_button).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                eventBus.post(new UserForgotPinEvent());
            }
        });
        return view;
    }
}
