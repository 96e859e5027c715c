/*
 * Asks for a new password twice and posts it once the first entry is filled and both entries are
 * equal. The OK button's handler is replaced after the dialog is shown, so a failed check keeps
 * the dialog open with an error instead of closing it.
 */
package com.norvivan.app.fragment.activation;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.norvivan.app.R;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.event.activation.PasswordEvent;
import com.norvivan.app.event.bus.MainThreadBus;

import javax.inject.Inject;

/**
 * Activation: the password the new admin user will sign in with, entered twice. Posts
 * {@link PasswordEvent.PasswordEntered}.
 */
public class PasswordDialogFragment extends DialogFragment {

    public static final String TAG = PasswordDialogFragment.class.getName();

    @Inject MainThreadBus eventBus;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Fills eventBus here, before any click handler can use it.
        TSYSApp.getInstance().inject(this);
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_password, null);
        final EditText passwordText = (EditText) view.findViewById(R.id.dialog_password);
        final EditText confirmText = (EditText) view.findViewById(R.id.dialog_password_confirm);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.auth_create_password)
                .setView(view)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.setOnShowListener(new android.content.DialogInterface.OnShowListener() {
            @Override public void onShow(android.content.DialogInterface d) {
                // AlertDialog only creates its buttons once shown, which is why this runs in the
                // show listener.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        String password = passwordText.getText().toString();
                        // Neither entry is trimmed, so spaces count: "abc " and "abc" differ and
                        // fail the match.
                        if (TextUtils.isEmpty(password)) {
                            passwordText.setError(getString(R.string.auth_required_field));
                        } else if (!password.equals(confirmText.getText().toString())) {
                            confirmText.setError(getString(R.string.auth_passwords_differ));
                        } else {
                            dismiss();
                            eventBus.post(PasswordEvent.PasswordEntered.newEvent(password));
                        }
                    }
                });
            }
        });
        return dialog;
    }
}
