/*
 * Reads the admin's master PIN and checks it with the same four-digit rule as the user PIN. It
 * then posts the PIN in a MasterPinEnteredEvent, and nothing is posted while the format is wrong.
 */
package com.norvivan.app.fragment.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.norvivan.app.R;
import com.norvivan.app.event.MasterPinEnteredEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.fragment.util.TSYSFragment;

import javax.inject.Inject;

/**
 * The admin's master PIN, which unlocks the database for a user new to this device or for a
 * forgotten password. Posts {@link MasterPinEnteredEvent}.
 */
public class MasterPinFragment extends TSYSFragment {

    @Inject MainThreadBus eventBus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_master_pin, container, false);
        final EditText pinText = (EditText) view.findViewById(R.id.master_pin);
        view.findViewById(R.id.master_pin_button).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The PIN is not trimmed, so a PIN with a space fails the digit check rather than
                // being quietly corrected.
                String pin = pinText.getText().toString();
                if (!LoginPinFragment.isValidPin(pin)) {
                    // The error text gets the PIN length as its format argument, so the message
                    // and the rule stay in step.
                    pinText.setError(getString(R.string.auth_pin_length, LoginPinFragment.PIN_LENGTH));
                    return;
                }
                MasterPinEnteredEvent event = new MasterPinEnteredEvent();
                event.PIN = pin;
                eventBus.post(event);
            }
        });
        return view;
    }
}
