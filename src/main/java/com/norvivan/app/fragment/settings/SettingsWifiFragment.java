package com.norvivan.app.fragment.settings;

import com.norvivan.app.R;
import com.norvivan.app.fragment.util.WifiFragment;

/**
 * The Wi-Fi networks (A920) as a settings section: {@link WifiFragment} under the drawer's title.
 */
public class SettingsWifiFragment extends WifiFragment {

    public static final String TAG = SettingsWifiFragment.class.getName();

    @Override
    public void setupActionBar() {
        super.setupActionBar();
        setHomeActionBarWithTitle(getString(R.string.wifi));
    }
}
