/*
 * Validates the code typed in one field and refuses it with an error on that field when
 * isValidAuthCode fails. A valid code dismisses the keyboard and pops this screen's back stack
 * entry before the code is passed on, either to the bus or to the confirmation dialog.
 */
package com.norvivan.app.fragment.transaction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.norvivan.app.R;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.transaction.AuthCodeEvent;
import com.norvivan.app.fragment.util.TSYSFragment;

import javax.inject.Inject;

/**
 * Asks for the voice or offline authorization code of a forced authorization. A code is 2 to 6
 * letters or digits. The handset posts AuthCodeEvent.Updated at once; the tablet asks for a
 * confirmation first.
 */
public class AuthCodeFragment extends TSYSFragment {
    public static final String TAG = AuthCodeFragment.class.getName();

    @Inject MainThreadBus eventBus;

    private EditText mAuthCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pay_fragment_auth_code, container, false);
        mAuthCode = (EditText) view.findViewById(R.id.pay_auth_code);
        view.findViewById(R.id.pay_auth_code_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        return view;
    }

    @Override
    public void setupActionBar() {
        super.setupActionBar();
        setBackActionBarWithTitle(getString(R.string.pay_auth_code_title));
    }

    static boolean isValidAuthCode(String authCode) {
        // Allows only letters and digits, 2 to 6 of them, and matches tests the whole string. "A1"
        // and "ABC123" pass, while "A" and "AB-12" fail. null is refused instead of throwing.
        return authCode != null && authCode.matches("[A-Za-z0-9]{2,6}");
    }

    private void submit() {
        // The text is trimmed first, so spaces around an otherwise valid code do not make it fail.
        String authCode = mAuthCode.getText().toString().trim();
        if (!isValidAuthCode(authCode)) {
            mAuthCode.setError(getString(R.string.pay_auth_code_invalid));
            return;
        }
        dismissKeyboard();
        // POP_BACK_STACK_INCLUSIVE pops the entry named TAG together with everything above it. The
        // screen leaves this way only if it was added to the back stack under that name.
        getFragmentManager().popBackStack(TAG, android.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Only the tablet path adds a step, and its dialog posts the same AuthCodeEvent.Updated
        // once the user confirms.
        if (isHandset()) {
            eventBus.post(AuthCodeEvent.Updated.newEvent(authCode));
        } else {
            ForcedAuthorizationConfirmationDialogFragment.newInstance(authCode)
                    .show(getFragmentManager(), ForcedAuthorizationConfirmationDialogFragment.TAG);
        }
    }
}
