/*
 * Handles the sign-in form: user ID and password fields, with the last account from preferences
 * filled in, and two buttons that post bus events. Sign-in needs both fields non-empty and posts
 * PromptUserToEnterPinEvent with the trimmed user ID and the untrimmed password. Forgot password
 * needs only the user ID and posts MasterPinRequiredEvent with a null second argument and the
 * forgot-password action. The fields are kept in members so signIn can read them after
 * onCreateView.
 */
package com.norvivan.app.fragment.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.norvivan.app.R;
import com.norvivan.app.event.MasterPinRequiredEvent;
import com.norvivan.app.event.PromptUserToEnterPinEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.app.util.TSYSPreferences;

import javax.inject.Inject;

/**
 * Sign-in with user ID and password. Posts {@link PromptUserToEnterPinEvent}; "forgot password"
 * posts {@link MasterPinRequiredEvent} for the forgot-password action.
 */
public class LoginFragment extends TSYSFragment {

    @Inject MainThreadBus eventBus;
    @Inject TSYSPreferences preferences;

    private EditText usernameText;
    private EditText passwordText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        usernameText = (EditText) view.findViewById(R.id.login_username);
        passwordText = (EditText) view.findViewById(R.id.login_password);
        // This runs only on a fresh start; after recreation the restored field keeps what the user
        // typed instead of being overwritten by the stored account.
        if (savedInstanceState == null) usernameText.setText(preferences.getRecentAccount());
        view.findViewById(R.id.login_button).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                signIn();
            }
        });
        view.findViewById(R.id.login_forgot_password_button).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                String username = usernameText.getText().toString().trim();
                if (TextUtils.isEmpty(username)) {
                    usernameText.setError(getString(R.string.auth_required_field));
                    return;
                }
                eventBus.post(MasterPinRequiredEvent.newEvent(username, null, MasterPinRequiredEvent.ACTION_FORGOT_PASSWORD));
            }
        });
        return view;
    }

    private void signIn() {
        String username = usernameText.getText().toString().trim();
        // The password is not trimmed, so leading or trailing spaces stay part of it.
        String password = passwordText.getText().toString();
        // The checks stop at the first empty field, so only one error shows at a time.
        if (TextUtils.isEmpty(username)) {
            usernameText.setError(getString(R.string.auth_required_field));
        } else if (TextUtils.isEmpty(password)) {
            passwordText.setError(getString(R.string.auth_required_field));
        } else {
            PromptUserToEnterPinEvent event = new PromptUserToEnterPinEvent();
            event.username = username;
            event.password = password;
            eventBus.post(event);
        }
    }
}
