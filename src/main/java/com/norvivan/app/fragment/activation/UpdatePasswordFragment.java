/*
 * Collects the current password and a new one entered twice, and posts both once the checks pass.
 * The checks run in field order and stop at the first failure, and nothing is trimmed.
 */
package com.norvivan.app.fragment.activation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.norvivan.app.R;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.password.PasswordEvent;
import com.norvivan.app.fragment.util.TSYSFragment;

import javax.inject.Inject;

/**
 * Change of password: the current (or temporary) password and the new one twice. Posts
 * {@link PasswordEvent.PasswordUpdated}.
 */
public class UpdatePasswordFragment extends TSYSFragment {

    @Inject MainThreadBus eventBus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_update_password, container, false);
        final EditText currentText = (EditText) view.findViewById(R.id.update_password_current);
        final EditText newText = (EditText) view.findViewById(R.id.update_password_new);
        final EditText confirmText = (EditText) view.findViewById(R.id.update_password_confirm);
        view.findViewById(R.id.update_password_button).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                String current = currentText.getText().toString();
                String password = newText.getText().toString();
                // Example: current "old1", new "new1" and confirm "new2" fail the match check, and
                // only the confirm field shows the error. With confirm "new1", the event is posted
                // with ("old1", "new1").
                if (TextUtils.isEmpty(current)) {
                    currentText.setError(getString(R.string.auth_required_field));
                } else if (TextUtils.isEmpty(password)) {
                    newText.setError(getString(R.string.auth_required_field));
                } else if (!password.equals(confirmText.getText().toString())) {
                    confirmText.setError(getString(R.string.auth_passwords_differ));
                } else {
                    // Nothing here closes the screen, so a repeat tap posts the event again.
                    eventBus.post(PasswordEvent.PasswordUpdated.newEvent(current, password));
                }
            }
        });
        return view;
    }
}
