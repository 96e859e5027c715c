package com.norvivan.app.fragment.activation;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.norvivan.app.R;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.event.activation.UserEvent;
import com.norvivan.app.event.activation.VNumberEvent;
import com.norvivan.app.event.bus.MainThreadBus;

import javax.inject.Inject;

/**
 * Shown by the activation when the gateway asks to retry with the terminal number or the user
 * ID: posts {@link UserEvent.UserUpdated} with the user ID, then {@link VNumberEvent.Updated}
 * with the terminal (V) number, which retries the step.
 */
public class UserInfoDialogFragment extends DialogFragment {

    @Inject MainThreadBus eventBus;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        TSYSApp.getInstance().inject(this);
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_user_info, null);
        final EditText terminalText = (EditText) view.findViewById(R.id.user_info_terminal_number);
        final EditText userIdText = (EditText) view.findViewById(R.id.user_info_user_id);
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.auth_user_info_title)
                .setView(view)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        eventBus.post(UserEvent.UserUpdated.newEvent(userIdText.getText().toString().trim()));
                        eventBus.post(VNumberEvent.Updated.newEvent(terminalText.getText().toString().trim()));
                    }
                })
                .create();
    }
}
