/*
 * Serves both entering and creating the PIN, with the mode fixed by a boolean in the arguments
 * Bundle. withMode sets that flag, so subclasses such as the tablet creation screen share this
 * code. onCreateView picks the title and shows the confirm field only in create mode. done
 * validates the PIN with isValidPin, which the other PIN screens reuse along with PIN_LENGTH, and
 * then posts one of two events.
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
import com.norvivan.app.event.CreateConfirmPinEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.fragment.util.TSYSFragment;

import javax.inject.Inject;

/**
 * The PIN that unlocks this user's database key. To enter it, posts {@link ConfirmPinEvent}; to
 * create it (new user or device activation), asks for it twice and posts
 * {@link CreateConfirmPinEvent}. A PIN is four digits.
 */
public class LoginPinFragment extends TSYSFragment {

    private static final String ARG_CREATE = "create";
    static final int PIN_LENGTH = 4;

    @Inject MainThreadBus eventBus;

    private EditText pinText;
    private EditText confirmText;

    public static LoginPinFragment newInstance(boolean create) {
        return withMode(new LoginPinFragment(), create);
    }

    /**
     * It is generic, so a subclass instance comes back with its own type once the arguments are
     * set.
     */
    static <T extends LoginPinFragment> T withMode(T fragment, boolean create) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_CREATE, create);
        fragment.setArguments(args);
        return fragment;
    }

    private boolean isCreating() {
        // With no arguments, as when the fragment is built without a factory method, it falls back
        // to enter mode.
        return getArguments() != null && getArguments().getBoolean(ARG_CREATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_pin, container, false);
        pinText = (EditText) view.findViewById(R.id.pin_entry);
        confirmText = (EditText) view.findViewById(R.id.pin_confirm);
        ((TextView) view.findViewById(R.id.pin_title)).setText(isCreating() ? R.string.auth_create_pin : R.string.auth_enter_pin);
        confirmText.setVisibility(isCreating() ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.pin_done_button).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                done();
            }
        });
        return view;
    }

    private void done() {
        String pin = pinText.getText().toString();
        if (!isValidPin(pin)) {
            pinText.setError(getString(R.string.auth_pin_length, PIN_LENGTH));
            return;
        }
        if (isCreating()) {
            String confirmed = confirmText.getText().toString();
            // The confirm field is compared only after the first PIN passes the format check, so a
            // mismatch error never hides a length error.
            if (!pin.equals(confirmed)) {
                confirmText.setError(getString(R.string.auth_pins_differ));
                return;
            }
            eventBus.post(CreateConfirmPinEvent.newEvent(pin, confirmed));
        } else {
            ConfirmPinEvent event = new ConfirmPinEvent();
            event.PIN = pin;
            eventBus.post(event);
        }
    }

    static boolean isValidPin(String pin) {
        // The pattern is built as \d{4}, and matches() needs the whole string to fit, so "12345",
        // "123" and " 1234" all fail.
        return pin != null && pin.matches("\\d{" + PIN_LENGTH + "}");
    }
}
