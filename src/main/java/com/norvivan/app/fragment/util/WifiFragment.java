/*
 * Shows a Wi-Fi settings screen with an on/off switch, a list of nearby networks and an
 * add-network button. While resumed, two broadcast receivers are registered. Scan results are
 * sorted strongest first, cut to one entry per non-empty SSID and loaded into the adapter, while
 * network-state changes only redraw rows so the connected marker refreshes. Tapping a row looks up
 * a saved configuration by SSID: a saved network gets a connect-or-forget dialog, and an unsaved
 * one gets a password dialog whose answer builds an open or PSK configuration. Every connect path
 * disconnects, enables the chosen network id with other networks disabled, then reconnects.
 * setupUI must set mWifiManager before onResume scans.
 */
package com.norvivan.app.fragment.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.newrelic.agent.android.NewRelic;
import com.norvivan.app.R;
import com.norvivan.app.util.DialogUtil;
import com.norvivan.app.util.GlyphHelper;
import com.norvivan.app.util.WifiHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class WifiFragment extends TSYSFragment {

    public static final String TAG = WifiFragment.class.getCanonicalName();

    /**
     * Set by the generated view injector and nulled again by its reset.
     */
    @InjectView(R.id.container_wifi_list) public View mContainerWifiList;
    @InjectView(R.id.ssid_list) public ListView mScanResultListView;

    @InjectView(R.id.wifi_status_text) public TextView mWifiStatusText;
    @InjectView(R.id.wifi_status_switch) public Switch mWifiStatusSwitch;
    @InjectView(R.id.wifi_off_text) public TextView mWifiOffText;

    /**
     * Every Wi-Fi call in this fragment goes through this handle, so setupUI must assign it before
     * onResume calls startWifiScan.
     */
    private WifiManager mWifiManager;

    /**
     * Filled only by WifiScanReceiver and rendered row by row by SsidListAdapter.
     */
    private ArrayAdapter<ScanResult> mScanResultAdapter;

    /**
     * Both receivers are recreated on each resume, so onPause unregisters the pair registered by
     * the matching onResume.
     */
    private WifiScanReceiver mWifiScanReceiver;
    private WifiConnectedReceiver mWifiConnectedReceiver;

    // --- BEGIN Fragment lifecycle ---
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        NewRelic.setInteractionName("Settings Wifi Fragment");
    }

    @Override
    public void setupUI() {
        super.setupUI();
        // Taken from the application context rather than the activity, so the service handle is
        // not tied to one activity instance.
        mWifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        // setup wifi status switch listener
        mWifiStatusSwitch.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The label, the radio state and which of the list or the off message is shown all
                // follow the switch, so unchecking it hides the list and shows the off text.
                mWifiStatusText.setText(isChecked ? R.string.wifi_on : R.string.wifi_off);
                mWifiManager.setWifiEnabled(isChecked);
                mContainerWifiList.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                mWifiOffText.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            }
        });
        // Syncs the switch to the radio; the listener above runs only if this changes the checked
        // state, and then it also updates the label and visibility.
        mWifiStatusSwitch.setChecked(mWifiManager.isWifiEnabled());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The injected list fields are used right below, so this call must already have bound
        // them.
        View rootView = createAndInject(R.layout.fragment_settings_wifi, inflater, null);

        // The ListView shows this view whenever the adapter holds no rows, for example after a
        // scan that finds no named networks.
        mScanResultListView.setEmptyView(rootView.findViewById(R.id.ssid_list_empty));

        setAdapters();

        setListeners();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        mWifiScanReceiver = new WifiScanReceiver();
        // Receivers are registered before the scan starts so its results broadcast is not missed,
        // and they are removed in onPause so broadcasts reach the fragment only while it is
        // resumed.
        getActivity().registerReceiver(mWifiScanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));

        mWifiConnectedReceiver = new WifiConnectedReceiver();
        getActivity().registerReceiver(mWifiConnectedReceiver, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));

        startWifiScan();
    }

    @Override
    public void onPause() {
        if (mWifiScanReceiver != null)
            getActivity().unregisterReceiver(mWifiScanReceiver);

        if (mWifiConnectedReceiver != null)
            getActivity().unregisterReceiver(mWifiConnectedReceiver);

        super.onPause();
    }
    // --- END fragment Lifecycle

    // --- BEGIN Wifi ---
    private void startWifiScan() {
        // A scan needs the radio on, so it is enabled first when needed; results arrive later
        // through WifiScanReceiver, not as the return of startScan.
        if (!mWifiManager.isWifiEnabled()) {
            mWifiManager.setWifiEnabled(true);
        }

        mWifiManager.startScan();
    }

    private void setAdapters() {
        mScanResultAdapter = new SsidListAdapter(getActivity());
        mScanResultListView.setAdapter(mScanResultAdapter);
    }

    private void setListeners() {
        // Make cell clickable, and prompt for credentials if secured
        mScanResultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                final ScanResult selectedScanResult = (ScanResult)parent.getItemAtPosition(position);

                // Whether a saved configuration exists decides which of the two dialogs opens.
                WifiConfiguration wifiConfig = getExistingWifiConfiguration(selectedScanResult);

                // already configured--don't need to enter password
                if (wifiConfig != null) {
                    // Copied into a final local so the anonymous listener below can capture it.
                    final WifiConfiguration wifiConfig1 = wifiConfig;
                    DialogUtil.showConfiguredWifiNetworkOptionsDialog(getActivity(), selectedScanResult, mWifiManager, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A saved network that is currently connected is forgotten:
                            // disconnect, then remove and persist its configuration. Otherwise its
                            // saved id is enabled with disableOthers set to true, so reconnect can
                            // only join that network.
                            if (WifiHelper.isWifiConnected(selectedScanResult, mWifiManager)) {
                                mWifiManager.disconnect();
                                removeExistingWifiConfiguration(selectedScanResult);
                            } else {
                                mWifiManager.disconnect();
                                mWifiManager.enableNetwork(wifiConfig1.networkId, true);
                                mWifiManager.reconnect();
                            }
                        }
                    });

                    // Returning here keeps the password dialog from opening as well for a saved
                    // network.
                    return;
                }

                // non-configured--prompt for password if secured
                DialogUtil.showNonConfiguredWifiNetworkOptionsDialog(getActivity(), selectedScanResult, new DialogUtil.OnClickPasswordEnteredListener() {
                    @Override
                    public void onClick(View v, @Nullable String password) {
                        // The dialog passes null for a network it treats as unsecured, so that
                        // null alone picks the open path over the PSK path.
                        if (password == null) { // unsecured wifi
                            connectToUnsecuredWifi(selectedScanResult);
                        } else {
                            connectToSecuredWifi(selectedScanResult, password);
                        }
                    }
                });
            }
        });
    }

    /**
     * Reuses the id of a saved configuration whose SSID matches. Otherwise it builds an open
     * configuration with no key management and adds it. The SSID is wrapped in double quotes as
     * WifiConfiguration expects for text names, so a scan SSID of Cafe is stored as Cafe with the
     * quote marks included.
     */
    private void connectToUnsecuredWifi(@NonNull ScanResult scanResult) {
        WifiConfiguration wifiConfig = getExistingWifiConfiguration(scanResult);
        int netId;

        // configuration already exists--need to reconnect
        if (wifiConfig != null) {
            netId = wifiConfig.networkId;
        } else { // new configuration
            wifiConfig = new WifiConfiguration();
            wifiConfig.SSID = String.format("\"%s\"", scanResult.SSID);
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            netId = mWifiManager.addNetwork(wifiConfig);
        }

        wifiConfig.hiddenSSID = true;
        // Dropping the current link first, then enabling netId with disableOthers true, leaves
        // that network as the only candidate when reconnect starts association.
        mWifiManager.disconnect();
        mWifiManager.enableNetwork(netId, true);
        mWifiManager.reconnect();
    }

    /**
     * Follows the same flow as the unsecured case but sets the password as a quoted preSharedKey,
     * which the platform reads as a passphrase. Key management is not set here and stays at the
     * WifiConfiguration default.
     */
    private void connectToSecuredWifi(ScanResult scanResult, String password) {
        int netId;
        WifiConfiguration wifiConfig = getExistingWifiConfiguration(scanResult);

        if (wifiConfig != null) {
            wifiConfig.preSharedKey = String.format("\"%s\"", password);
            netId = wifiConfig.networkId;
        } else {
            wifiConfig = new WifiConfiguration();
            wifiConfig.SSID = String.format("\"%s\"", scanResult.SSID);
            wifiConfig.preSharedKey = String.format("\"%s\"", password);
            netId = mWifiManager.addNetwork(wifiConfig);
        }

        wifiConfig.hiddenSSID = true;
        mWifiManager.disconnect();
        mWifiManager.enableNetwork(netId, true);
        mWifiManager.reconnect();
    }

    /**
     * Linear search over saved networks that compares each saved SSID, with its quotes stripped,
     * to the raw scan SSID; the first match is returned. For example, a saved SSID of Cafe stored
     * with quotes matches a scan SSID of Cafe. Returns null when nothing matches or when
     * getConfiguredNetworks returns null.
     */
    private WifiConfiguration getExistingWifiConfiguration(ScanResult scanResult) {
        WifiConfiguration existingConfig;
        List<WifiConfiguration> wifiConfigs = mWifiManager.getConfiguredNetworks();
        String configurationScanResultString;

        if (wifiConfigs != null) {
            for (WifiConfiguration configuration : wifiConfigs) {
                // Strips every double quote in the name, not only the outer pair.
                configurationScanResultString = configuration.SSID.replaceAll("\"", "");
                if (configurationScanResultString.equals(scanResult.SSID)) { // wifi exists--just reconnect not forget
                    existingConfig = configuration;
                    return existingConfig;
                }
            }
        }

        return null;
    }

    /**
     * Forget a ScanResult's existing wifi configuration
     * Will do nothing if no configuration for ScanResult exists
     * @param scanResult
     */
    private void removeExistingWifiConfiguration(ScanResult scanResult) {
        WifiConfiguration existingConfig = getExistingWifiConfiguration(scanResult);
        if (existingConfig != null) {
            removeExistingWifiConfiguration(existingConfig.networkId);
        }
    }

    /**
     * -1 is the platform's invalid network id, so it is skipped; saveConfiguration persists the
     * removal.
     */
    private void removeExistingWifiConfiguration(int networkId) {
        if (networkId != -1) {
            mWifiManager.removeNetwork(networkId);
            mWifiManager.saveConfiguration();
        }
    }

    private String getSignalLevelGlyph(ScanResult scanResult) {
        // calculateSignalLevel maps the RSSI into buckets 0 to 3. Buckets 1 to 3 each get their
        // own glyph code, and bucket 0, the weakest, falls to the default case; for example bucket
        // 2 selects f083, which GlyphHelper converts into display text.
        int level = WifiManager.calculateSignalLevel(scanResult.level, 4);

        String glyphCode;
        switch (level) {
            case 1:
                glyphCode = "f084";
                break;
            case 2:
                glyphCode = "f083";
                break;
            case 3:
                glyphCode = "f082";
                break;
            default:
                glyphCode = "f085";
                break;
        }
        return GlyphHelper.parseUnicodeGlyph(glyphCode);
    }

    /**
     * Bound by the generated injector. Builds a configuration for a manually typed SSID and adds
     * it without checking saved networks, so each use adds a new entry before the usual
     * disconnect, enable and reconnect.
     */
    @OnClick(R.id.btn_add_network)
    public void onAddNetworkClicked() {
        DialogUtil.showAddWifiNetworkDialog(getActivity(), new DialogUtil.OnClickAddWifiNetworkListener() {
            @Override
            public void onClick(View v, @NonNull String ssid, @NonNull WifiHelper.SecurityProtocol securityProtocol, @Nullable String password) {
                WifiConfiguration wifiConfig = getConfig(ssid, securityProtocol, password);
                wifiConfig.hiddenSSID = true;
                int netId = mWifiManager.addNetwork(wifiConfig);
                mWifiManager.disconnect();
                mWifiManager.enableNetwork(netId, true);
                mWifiManager.reconnect();
            }
        });
    }

    /**
     * Helper method to prepare a WifiConfiguration for the given parameters
     * This method generates a configuration specifically for the explicit SSID (not an inferred resolvable SSID)
     * param so connection can be established to a network that is "hidden" (i.e. not broadcasting the SSID)
     * @param ssid the SSID for the configuration
     * @param securityProtocol security protocol for the configuration
     * @param password password for the configuration
     * @return the prepared WifiConfiguration
     */
    @NonNull
    private WifiConfiguration getConfig(@NonNull String ssid, @NonNull WifiHelper.SecurityProtocol securityProtocol, @Nullable String password) {
        // The typed SSID is quoted verbatim, so MyNet becomes MyNet with quote marks and names
        // that network exactly, even though no scan lists it.
        final WifiConfiguration config = new WifiConfiguration();
        config.SSID = String.format("\"%s\"", ssid);
        switch (securityProtocol) {
            case NONE:
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                break;
            case WEP:
                // WEP here uses no key management and allows both open and shared authentication.
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
                if (password != null && !password.isEmpty()) {
                    final int length = password.length();
                    // WEP-40, WEP-104, and 256-bit WEP (WEP-232?)
                    if ((length == 10 || length == 26 || length == 58) && password.matches("[0-9A-Fa-f]*")) {
                        config.wepKeys[0] = password;
                    } else {
                        config.wepKeys[0] = '"' + password + '"';
                    }
                }
                break;
            case WPA:
            case WPA2:
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                if (password != null && !password.isEmpty()) {
                    // A 64-digit hex string is stored unquoted as a raw key; anything else is
                    // quoted as a passphrase. A null or empty password leaves preSharedKey unset.
                    if (password.matches("[0-9A-Fa-f]{64}")) {
                        config.preSharedKey = password;
                    } else {
                        config.preSharedKey = '"' + password + '"';
                    }
                }
                break;
        }
        return config;
    }

    private class WifiScanReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            List<ScanResult> scanResults = mWifiManager.getScanResults();

            if (scanResults != null && scanResults.size() > 0
                    ) {

                // Sorts by RSSI in descending order (a higher dBm value is stronger), so the
                // de-duplication below keeps the strongest access point for each SSID.
                Collections.sort(scanResults, new Comparator<ScanResult>() {
                    @Override
                    public int compare(ScanResult lhs, ScanResult rhs) {
                        if (lhs.level > rhs.level) return -1;
                        if (lhs.level == rhs.level) return 0;
                        return 1;
                    }
                });


                // only add unique SSID's (names) not just BSSID's (mac address)
                Set<String> ssidNameSet = new HashSet<>();
                List<ScanResult> filteredScanResults = new ArrayList<>();
                for (ScanResult scanResult : scanResults) {
                    // Results with an empty SSID are dropped, and the set admits only the first,
                    // and therefore strongest, result for each name.
                    if (!scanResult.SSID.isEmpty() && !ssidNameSet.contains(scanResult.SSID)) {
                        ssidNameSet.add(scanResult.SSID);
                        filteredScanResults.add(scanResult);
                    }
                }
                scanResults = filteredScanResults;


                // Each broadcast replaces the whole list instead of merging it with earlier scans.
                mScanResultAdapter.clear();
                mScanResultAdapter.addAll(scanResults);
                mScanResultAdapter.notifyDataSetChanged();

            } else {
                // With no results the adapter is emptied, which brings up the empty view.
                mScanResultAdapter.clear();
                mScanResultAdapter.notifyDataSetChanged();
            }
        }
    }

    private class WifiConnectedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only redraws the rows; getView checks each row's connected state again as it
            // renders.
            mScanResultAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rows cache their child views in a holder stored as the view tag, so recycled rows skip the
     * findViewById lookups.
     */
    private class SsidListAdapter extends ArrayAdapter<ScanResult>{
        private LayoutInflater mInflater;

        public SsidListAdapter(Context context) {
            super(context, R.layout.wifi_ssid_list_item);
            mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            ViewHolder holder;

            ScanResult currentItem = getItem(position);

            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.wifi_ssid_list_item, parent, false);
                holder = new ViewHolder();

                holder.ssidName = (TextView) convertView.findViewById(R.id.ssid);
                holder.signalLevel = (TextView) convertView.findViewById(R.id.signal_strength);
                holder.isSecure = (TextView) convertView.findViewById(R.id.secured_icon);
                holder.securityProtocol = (TextView) convertView.findViewById(R.id.security_protocol);
                holder.connected = (TextView) convertView.findViewById(R.id.wifi_connected);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder)(convertView.getTag());
            }

            if (currentItem != null) {
                // wifi name
                holder.ssidName.setText(currentItem.SSID);

                // wifi signal level
                holder.signalLevel.setText(getSignalLevelGlyph(currentItem));

                // secured icon
                holder.isSecure.setText(GlyphHelper.parseUnicodeGlyph("f081"));
                // The secured glyph text is set on every row; only its visibility depends on
                // whether the network is secured.
                holder.isSecure.setVisibility(WifiHelper.isWifiSecure(currentItem) ? View.VISIBLE : View.INVISIBLE);

                // secured protocol
                holder.securityProtocol.setVisibility(View.GONE);

                // connected to wifi yes/no
                holder.connected.setVisibility(WifiHelper.isWifiConnected(currentItem, mWifiManager) ? View.VISIBLE : View.GONE);
                // Builds the security label from each protocol's common name followed by a space,
                // so two protocols give "A B " with a trailing space; the view stays GONE from the
                // line above.
                List<WifiHelper.SecurityProtocol> securityProtocols = WifiHelper.getAllSecurityProtocols(currentItem);
                StringBuilder stringBuilder = new StringBuilder();
                for (WifiHelper.SecurityProtocol securityProtocol : securityProtocols) {
                    stringBuilder.append(securityProtocol.getCommonName()).append(" ");
                }

                holder.securityProtocol.setText(stringBuilder.toString());
            }

            return convertView;
        }

        /**
         * Holds the five child views found once for each inflated row.
         */
        private class ViewHolder {
            public TextView ssidName;
            public TextView signalLevel;
            public TextView isSecure;
            public TextView securityProtocol;
            public TextView connected;
        }
    }

}
