/*
 * Lists the scanner descriptions from ScannerHelper and walks a tap through chooseConnection and
 * chooseDevice; each skips its ListDialog when there is only one choice. A non-Bluetooth
 * connection is saved straight away. Bluetooth lists the bonded devices whose address starts with
 * one of the scanner's filter strings. saveScanner writes four preferences, refreshes the summary,
 * then restarts the retained scanner fragment if one exists or adds one when a scanner was chosen.
 * Between onResume and onPause an anonymous subscriber turns bus connect and disconnect events
 * into the status line.
 */
package com.norvivan.app.fragment.settings;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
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
import com.norvivan.app.dialog.ListDialog;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.scanner.ScannerEvent;
import com.norvivan.app.fragment.retained.RetainedScannerFragment;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.app.hardware.utils.ScannerHelper;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.app.util.TSYSPreferences.PrefKey;
import com.norvivan.library.hardware.enums.ConnectionType;
import com.norvivan.library.hardware.enums.SupportedHardware;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Barcode scanner settings (tablet): pick one of the scanners this build supports, its connection
 * and, over Bluetooth, which paired scanner; the choice is saved in the REGISTER_SCANNER_*
 * preferences and the scanner is started ({@link RetainedScannerFragment}). Forget removes it.
 */
public class SettingsScannerFragment extends TSYSFragment {

    public static final String TAG = SettingsScannerFragment.class.getName();

    @Inject TSYSPreferences prefs;
    @Inject MainThreadBus bus;

    /**
     * Set in onCreateView; showSavedScanner and the bus handlers write to them unchecked, so both
     * may run only after the view exists.
     */
    private TextView mSavedScanner;
    private TextView mStatus;

    private final Object mSubscriber = new Object() {
        @Subscribe
        public void scannerConnected(ScannerEvent.Connected event) {
            mStatus.setText(R.string.settings_scanner_connected);
        }

        @Subscribe
        public void scannerDisconnected(ScannerEvent.Disconnected event) {
            mStatus.setText(R.string.settings_scanner_disconnected);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings_scanner, container, false);
        mSavedScanner = (TextView) view.findViewById(R.id.settings_scanner_saved);
        mStatus = (TextView) view.findViewById(R.id.settings_scanner_status);

        final List<String> scanners = ScannerHelper.getSupportedScannerDescriptions();
        ListView list = (ListView) view.findViewById(R.id.settings_scanner_list);
        list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, scanners));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The description is passed on as text, and chooseDevice turns it back into a
                // SupportedHardware by display name.
                chooseConnection(scanners.get(position));
            }
        });
        view.findViewById(R.id.settings_scanner_forget).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forget saves a null scanner, connection -1 and no device, which the summary
                // shows as no scanner.
                saveScanner(null, -1, null);
            }
        });
        setSettingsFragmentStyle(view);
        return view;
    }

    @Override
    public void setupActionBar() {
        super.setupActionBar();
        setHomeActionBarWithTitle(getString(R.string.scanner));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribed only while resumed, so status changes are not shown while the screen is
        // hidden; the summary is re-read each time.
        bus.register(mSubscriber);
        showSavedScanner();
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(mSubscriber);
    }

    private void chooseConnection(final String scannerName) {
        final String[] connections = ScannerHelper.getAvailableConnectionTypes(scannerName);
        // With no connection types the tap simply does nothing, with no message.
        if (connections == null || connections.length == 0) {
            return;
        }
        if (connections.length == 1) {
            chooseDevice(scannerName, connections[0]);
            return;
        }
        showList(getString(R.string.settings_scanner_connection), connections, new ListDialog.ListDialogListener() {
            @Override
            public void onDialogListItemClicked(ListDialog dialog, int position) {
                dialog.dismiss();
                chooseDevice(scannerName, connections[position]);
            }
        });
    }

    /**
     * A Bluetooth scanner is picked among the paired devices that match the scanner's filters.
     */
    private void chooseDevice(final String scannerName, final String connection) {
        // Both lookups go by text; if either one fails, the choice is dropped without a message.
        final SupportedHardware scanner = SupportedHardware.fromDisplayName(scannerName);
        final ConnectionType connectionType = ConnectionType.fromValue(connection);
        if (scanner == null || connectionType == null) {
            return;
        }
        if (connectionType != ConnectionType.BLUETOOTH) {
            saveScanner(scanner, connectionType.id, null);
            return;
        }
        // Only bonded devices are listed, narrowed by the scanner's filter strings for this
        // connection.
        final String[] devices = getPairedScanners(ScannerHelper.getSearchFilterStrings(scanner.id, connectionType.id));
        if (devices.length == 0) {
            Toast.makeText(getActivity(), R.string.settings_scanner_none_paired, Toast.LENGTH_LONG).show();
            return;
        }
        showList(getString(R.string.settings_scanner_device), devices, new ListDialog.ListDialogListener() {
            @Override
            public void onDialogListItemClicked(ListDialog dialog, int position) {
                dialog.dismiss();
                // The device's name, not its address, is what is stored under
                // REGISTER_SCANNER_ADDRESS.
                saveScanner(scanner, connectionType.id, devices[position]);
            }
        });
    }

    /**
     * Without a Bluetooth adapter the result is empty, which chooseDevice turns into the
     * none-paired toast. Unnamed devices are left out because the name is what gets saved.
     */
    private static String[] getPairedScanners(String[] addressFilters) {
        List<String> names = new ArrayList<>();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                if (matches(device.getAddress(), addressFilters) && !TextUtils.isEmpty(device.getName())) {
                    names.add(device.getName());
                }
            }
        }
        return names.toArray(new String[names.size()]);
    }

    /**
     * A prefix match on the address. With filters {"AB:CD"} the address "AB:CD:01:02:03:04"
     * matches. Null or empty filters accept every device, and a null address never matches a
     * non-empty list.
     */
    private static boolean matches(String address, String[] addressFilters) {
        if (addressFilters == null || addressFilters.length == 0) {
            return true;
        }
        for (String filter : addressFilters) {
            if (address != null && address.startsWith(filter)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Saves the scanner (null forgets it) and starts it on this screen.
     */
    private void saveScanner(SupportedHardware scanner, int connectionTypeId, String deviceName) {
        // -1 marks no scanner; showSavedScanner also treats a null model name as none.
        prefs.set(PrefKey.REGISTER_SCANNER_ID, scanner != null ? scanner.id : -1);
        prefs.set(PrefKey.REGISTER_SCANNER_CONNECTION_TYPE_ID, connectionTypeId);
        prefs.set(PrefKey.REGISTER_SCANNER_ADDRESS, deviceName);
        prefs.set(PrefKey.SCANNER_MODEL_NAME, scanner != null ? scanner.displayName : null);
        showSavedScanner();

        // A retained fragment that is already there is restarted whatever was saved, Forget
        // included; a new one is added only when a scanner was chosen.
        RetainedScannerFragment fragment = (RetainedScannerFragment) getFragmentManager()
                .findFragmentByTag(RetainedScannerFragment.TAG);
        if (fragment != null) {
            fragment.restartScanner();
        } else if (scanner != null) {
            getFragmentManager().beginTransaction().add(new RetainedScannerFragment(), RetainedScannerFragment.TAG).commit();
        }
    }

    private void showSavedScanner() {
        String name = prefs.get(PrefKey.SCANNER_MODEL_NAME, null);
        // A -1 id or a missing model name shows no scanner and clears the status line.
        if (prefs.get(PrefKey.REGISTER_SCANNER_ID, -1) == -1 || name == null) {
            mSavedScanner.setText(R.string.settings_scanner_none);
            mStatus.setText("");
            return;
        }
        StringBuilder text = new StringBuilder(name);
        // The connection appears as its value text after the name, followed by the device name
        // when one is saved.
        ConnectionType connectionType = ConnectionType.fromId(prefs.get(PrefKey.REGISTER_SCANNER_CONNECTION_TYPE_ID, -1));
        if (connectionType != null) {
            text.append(", ").append(connectionType.value);
        }
        String device = prefs.get(PrefKey.REGISTER_SCANNER_ADDRESS, null);
        if (!TextUtils.isEmpty(device)) {
            text.append(", ").append(device);
        }
        mSavedScanner.setText(text);
    }

    /**
     * Every list dialog here is shown under the same ListDialog.TAG in the fragment manager.
     */
    private void showList(String title, String[] items, ListDialog.ListDialogListener listener) {
        ListDialog dialog = new ListDialog();
        dialog.setTitle(title);
        dialog.setDialogList(items);
        dialog.setListener(listener);
        dialog.show(getFragmentManager(), ListDialog.TAG);
    }
}
