/*
 * Lists each terminal id from PaymentTerminalHelper by display name and resolves a tap through
 * chooseConnection, then chooseReader. With no connection the user gets a toast, a single
 * connection is used directly, and several open a ListDialog. A TCP connection goes through
 * SetupTerminalDialog, which gets this fragment as its target, while any other connection is saved
 * at once with no address and port -1. saveReader writes the four preferences and refreshes the
 * summary through showSavedReader, which onResume also calls and which decides whether search and
 * pair are shown. Host actions run only when the activity is a SettingsActivity.
 */
package com.norvivan.app.fragment.settings;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.norvivan.app.R;
import com.norvivan.app.activity.SettingsActivity;
import com.norvivan.app.dialog.ListDialog;
import com.norvivan.app.dialog.SetupTerminalDialog;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.app.hardware.utils.PaymentTerminalHelper;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.app.util.TSYSPreferences.PrefKey;
import com.norvivan.library.hardware.enums.ConnectionType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Card reader settings: pick one of the readers this build supports and its connection; the
 * choice is saved in the TERMINAL_* preferences the payment flow builds its reader from. A TCP/IP
 * reader asks for its address and port ({@link SetupTerminalDialog}). A Bluetooth reader can then be
 * searched for and activated, and a reader that needs setup can be paired, through the screen's
 * reader fragment.
 */
public class SettingsDevicesFragment extends TSYSFragment {

    public static final String TAG = SettingsDevicesFragment.class.getName();

    @Inject TSYSPreferences prefs;

    /**
     * Set in onCreateView; showSavedReader returns early while mSavedReader is still null, that
     * is, before the view exists.
     */
    private TextView mSavedReader;
    private View mSearchButton;
    private View mPairButton;
    /**
     * Kept in the same order as the names list, so a list position maps straight to its terminal
     * id.
     */
    private List<Integer> mTerminalIds;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings_devices, container, false);
        mSavedReader = (TextView) view.findViewById(R.id.settings_reader_saved);
        mSearchButton = view.findViewById(R.id.settings_reader_search);
        mPairButton = view.findViewById(R.id.settings_reader_pair);

        mTerminalIds = PaymentTerminalHelper.getTerminalIds();
        List<String> names = new ArrayList<>();
        for (Integer id : mTerminalIds) {
            String name = PaymentTerminalHelper.getDisplayNameById(id);
            // A terminal with no display name shows its number, so the names stay aligned with
            // mTerminalIds, one entry for each id.
            names.add(name != null ? name : String.valueOf(id));
        }
        ListView readers = (ListView) view.findViewById(R.id.settings_reader_list);
        readers.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
        readers.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // position indexes mTerminalIds, which works only because the adapter holds the
                // names in that same order.
                chooseConnection(mTerminalIds.get(position));
            }
        });

        mSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search, pair and sub-screens are handled by SettingsActivity; in any other host
                // these taps do nothing.
                if (getActivity() instanceof SettingsActivity) {
                    ((SettingsActivity) getActivity()).searchForReaders();
                }
            }
        });
        mPairButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof SettingsActivity) {
                    ((SettingsActivity) getActivity()).pairReader();
                }
            }
        });
        view.findViewById(R.id.settings_supported_hardware).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSubScreen(new SupportedHardwareFragment(), SupportedHardwareFragment.TAG);
            }
        });
        view.findViewById(R.id.settings_how_to_process).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSubScreen(new HowToProcessCCFragment(), HowToProcessCCFragment.TAG);
            }
        });
        setSettingsFragmentStyle(view);
        return view;
    }

    @Override
    public void setupActionBar() {
        super.setupActionBar();
        setHomeActionBarWithTitle(getString(R.string.readers));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the preferences on every resume, so the summary reflects any change made while
        // the screen was hidden.
        showSavedReader();
    }

    /**
     * Asks for the connection when the reader has more than one.
     */
    private void chooseConnection(final int terminalId) {
        // Null and an empty array both end in the toast. With two ids, the dialog lists their two
        // descriptions in the same order, so the tapped position selects connectionIds[position].
        final int[] connectionIds = PaymentTerminalHelper.getConnectionTypeIds(terminalId);
        if (connectionIds == null || connectionIds.length == 0) {
            Toast.makeText(getActivity(), R.string.settings_reader_no_connection, Toast.LENGTH_LONG).show();
        } else if (connectionIds.length == 1) {
            chooseReader(terminalId, connectionIds[0]);
        } else {
            String[] descriptions = new String[connectionIds.length];
            for (int i = 0; i < connectionIds.length; i++) {
                descriptions[i] = PaymentTerminalHelper.getConnectionTypeDescriptionById(terminalId, connectionIds[i]);
            }
            ListDialog dialog = new ListDialog();
            dialog.setTitle(getString(R.string.settings_reader_connection));
            dialog.setDialogList(descriptions);
            dialog.setListener(new ListDialog.ListDialogListener() {
                @Override
                public void onDialogListItemClicked(ListDialog listDialog, int position) {
                    // The dialog is dismissed first; the choice is then passed on, which can open
                    // the TCP dialog next.
                    listDialog.dismiss();
                    chooseReader(terminalId, connectionIds[position]);
                }
            });
            dialog.show(getFragmentManager(), ListDialog.TAG);
        }
    }

    private void chooseReader(int terminalId, int connectionTypeId) {
        // Only TCP asks for an address and port. The dialog gets this fragment as its target, so
        // it holds a reference back to it.
        if (connectionTypeId == ConnectionType.TCP.id) {
            SetupTerminalDialog dialog = SetupTerminalDialog.newInstance(terminalId, connectionTypeId);
            dialog.setTargetFragment(this, 0);
            dialog.show(getFragmentManager(), SetupTerminalDialog.TAG);
        } else {
            // Non-TCP readers are saved with a null address and port -1, which overwrites any
            // address left from an earlier TCP choice.
            saveReader(terminalId, connectionTypeId, null, -1);
        }
    }

    /**
     * Saves the reader, its connection and, for TCP/IP, its address and port.
     */
    public void saveReader(int terminalId, int connectionTypeId, @Nullable String address, int port) {
        // All four keys are written on every save, so no value from the previous reader survives.
        prefs.set(PrefKey.TERMINAL_DEVICE_ID, terminalId);
        prefs.set(PrefKey.TERMINAL_CONNECTION_TYPE_ID, connectionTypeId);
        prefs.set(PrefKey.TERMINAL_ADDRESS, address);
        prefs.set(PrefKey.TERMINAL_PORT, port);
        Toast.makeText(getActivity(), R.string.saved, Toast.LENGTH_SHORT).show();
        showSavedReader();
        // The host is told last, once the preferences and the summary are up to date.
        if (getActivity() instanceof SettingsActivity) {
            ((SettingsActivity) getActivity()).onReaderSaved();
        }
    }

    public void showSavedReader() {
        if (mSavedReader == null) {
            return;
        }
        // -1 means nothing is saved, and it also skips the name lookup.
        int terminalId = prefs.get(PrefKey.TERMINAL_DEVICE_ID, -1);
        int connectionTypeId = prefs.get(PrefKey.TERMINAL_CONNECTION_TYPE_ID, -1);
        String name = terminalId != -1 ? PaymentTerminalHelper.getDisplayNameById(terminalId) : null;
        // A saved id that the helper no longer names counts as no reader and hides both buttons.
        if (name == null) {
            mSavedReader.setText(R.string.settings_reader_none);
            mSearchButton.setVisibility(View.GONE);
            mPairButton.setVisibility(View.GONE);
            return;
        }
        StringBuilder text = new StringBuilder(name);
        // Connection and address are appended only when present. A TCP reader with an address
        // reads "Name, connection, address", a Bluetooth one "Name, connection"; the port is never
        // shown.
        String connection = PaymentTerminalHelper.getConnectionTypeDescriptionById(terminalId, connectionTypeId);
        if (connection != null) {
            text.append(", ").append(connection);
        }
        String address = prefs.get(PrefKey.TERMINAL_ADDRESS, null);
        if (!TextUtils.isEmpty(address)) {
            text.append(", ").append(address);
        }
        mSavedReader.setText(text);
        // Bluetooth always allows a search; other connections allow one only when the helper
        // reports support.
        boolean searchable = connectionTypeId == ConnectionType.BLUETOOTH.id
                || PaymentTerminalHelper.isSearchSupported(terminalId, connectionTypeId);
        mSearchButton.setVisibility(searchable ? View.VISIBLE : View.GONE);
        // Pairing depends on the terminal alone, whatever its connection.
        mPairButton.setVisibility(PaymentTerminalHelper.isSetupRequired(terminalId) ? View.VISIBLE : View.GONE);
    }

    /**
     * Passes the fragment to the host with the third argument true; outside SettingsActivity
     * nothing opens.
     */
    private void showSubScreen(android.app.Fragment fragment, String tag) {
        if (getActivity() instanceof SettingsActivity) {
            ((SettingsActivity) getActivity()).showSection(fragment, tag, true);
        }
    }
}
