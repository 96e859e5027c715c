/*
 * Collects a reader address and port, prefilled from the stored preferences, and checks them. It
 * then passes them, with the terminal and connection-type IDs from the arguments, to the target
 * settings fragment. newInstance must be used so that those two IDs exist in the arguments. The
 * dialog does not write the preferences itself; saving is left to the target fragment. The dialog
 * closes only after valid input.
 */
package com.norvivan.app.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.norvivan.app.R;
import com.norvivan.app.fragment.settings.SettingsDevicesFragment;
import com.norvivan.app.fragment.util.BaseDialogFragment;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.app.util.TSYSPreferences.PrefKey;

import javax.inject.Inject;

/**
 * Asks for the address and port of a reader reached over TCP/IP, starting from the saved ones, and
 * hands them to the reader settings ({@link SettingsDevicesFragment}) to save.
 */
public class SetupTerminalDialog extends BaseDialogFragment {

    public static final String TAG = SetupTerminalDialog.class.getName();
    /**
     * Stored by newInstance and read back unchanged in save, only to be forwarded.
     */
    private static final String ARG_TERMINAL_ID = "terminal_id";
    private static final String ARG_CONNECTION_TYPE_ID = "connection_type_id";

    @Inject TSYSPreferences prefs;

    private EditText mAddress;
    private EditText mPort;

    public static SetupTerminalDialog newInstance(int terminalId, int connectionTypeId) {
        SetupTerminalDialog dialog = new SetupTerminalDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_TERMINAL_ID, terminalId);
        args.putInt(ARG_CONNECTION_TYPE_ID, connectionTypeId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title goes on the framework dialog that hosts the layout returned here.
        getDialog().setTitle(R.string.settings_reader_setup_title);
        View view = inflater.inflate(R.layout.dialog_setup_terminal, container, false);
        mAddress = (EditText) view.findViewById(R.id.settings_reader_address);
        mPort = (EditText) view.findViewById(R.id.settings_reader_port);
        mAddress.setText(prefs.get(PrefKey.TERMINAL_ADDRESS, ""));
        // -1 means no port is stored, and it shows as an empty field rather than "-1".
        int port = prefs.get(PrefKey.TERMINAL_PORT, -1);
        mPort.setText(port != -1 ? String.valueOf(port) : "");
        view.findViewById(R.id.settings_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        return view;
    }

    private void save() {
        String address = mAddress.getText().toString().trim();
        // The text is trimmed first, so an address of only spaces fails too; the dialog stays open
        // with the error.
        if (TextUtils.isEmpty(address)) {
            mAddress.setError(getString(R.string.settings_reader_address_invalid));
            return;
        }
        int port;
        // Empty or non-numeric text throws here, and the -1 that replaces it then fails the range
        // check below.
        try {
            port = Integer.parseInt(mPort.getText().toString().trim());
        } catch (NumberFormatException e) {
            port = -1;
        }
        // Valid TCP ports run from 1 to 65535. For example 0, 70000 or "abc" (parsed as -1) all
        // show the port error and keep the dialog open.
        if (port <= 0 || port > 65535) {
            mPort.setError(getString(R.string.settings_reader_port_invalid));
            return;
        }
        // Any other target, or none, receives nothing, but the dialog still closes.
        if (getTargetFragment() instanceof SettingsDevicesFragment) {
            ((SettingsDevicesFragment) getTargetFragment()).saveReader(
                    getArguments().getInt(ARG_TERMINAL_ID), getArguments().getInt(ARG_CONNECTION_TYPE_ID), address, port);
        }
        dismiss();
    }
}
