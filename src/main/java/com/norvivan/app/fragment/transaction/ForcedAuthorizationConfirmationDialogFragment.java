/*
 * Shows an authorization code that AuthCodeFragment has already validated and waits for the user
 * to confirm it. The code travels in the arguments set by newInstance, so a recreated dialog keeps
 * it. Confirm posts AuthCodeEvent.Updated with that code on the injected bus. Cancel has no
 * listener and only dismisses, posting nothing.
 */
package com.norvivan.app.fragment.transaction;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.norvivan.app.R;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.transaction.AuthCodeEvent;
import com.norvivan.app.fragment.util.BaseDialogFragment;

import javax.inject.Inject;

/**
 * Tablet confirmation of a forced authorization's code; confirming posts AuthCodeEvent.Updated.
 */
public class ForcedAuthorizationConfirmationDialogFragment extends BaseDialogFragment {
    public static final String TAG = ForcedAuthorizationConfirmationDialogFragment.class.getName();

    private static final String ARGS_AUTH_CODE = "auth_code";

    @Inject MainThreadBus eventBus;

    /**
     * The code is not checked again here, because AuthCodeFragment validates it before creating
     * this dialog.
     */
    public static ForcedAuthorizationConfirmationDialogFragment newInstance(String authCode) {
        ForcedAuthorizationConfirmationDialogFragment fragment = new ForcedAuthorizationConfirmationDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_AUTH_CODE, authCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // It is final so the confirm listener can capture it. The same string fills the message's
        // format argument and the posted event, so the code shown is the code sent.
        final String authCode = getArguments().getString(ARGS_AUTH_CODE);
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.pay_forced_auth_confirm_title)
                .setMessage(getString(R.string.pay_forced_auth_confirm_message, authCode))
                .setPositiveButton(R.string.pay_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        eventBus.post(AuthCodeEvent.Updated.newEvent(authCode));
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
