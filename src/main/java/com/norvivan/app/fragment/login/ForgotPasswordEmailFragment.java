/*
 * Collects an e-mail address for the forgotten-password flow and posts it on the bus once it
 * matches Android's e-mail pattern. The only state is the field captured by the click listener,
 * and nothing is posted while the address is invalid.
 */
package com.norvivan.app.fragment.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.norvivan.app.R;
import com.norvivan.app.event.ForgotPasswordEmailUpdatedEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.fragment.util.TSYSFragment;

import javax.inject.Inject;

/**
 * Forgotten password: the user's e-mail address. Posts {@link ForgotPasswordEmailUpdatedEvent}.
 */
public class ForgotPasswordEmailFragment extends TSYSFragment {

    @Inject MainThreadBus eventBus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forgot_password_email, container, false);
        final EditText emailText = (EditText) view.findViewById(R.id.forgot_password_email);
        view.findViewById(R.id.forgot_password_next_button).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Trimming first means stray spaces around a pasted address don't fail the pattern
                // check, and the trimmed text is what gets posted.
                String email = emailText.getText().toString().trim();
                if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    emailText.setError(getString(R.string.auth_invalid_email));
                    return;
                }
                eventBus.post(ForgotPasswordEmailUpdatedEvent.newEvent(email));
            }
        });
        return view;
    }
}
