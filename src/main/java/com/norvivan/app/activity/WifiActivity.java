/*
 * Puts SettingsWifiFragment in the drawer screen's content container.
 */
package com.norvivan.app.activity;

import android.os.Bundle;

import com.norvivan.app.R;
import com.norvivan.app.activity.common.BaseDrawerActivity;
import com.norvivan.app.fragment.settings.SettingsWifiFragment;

/**
 * The Wi-Fi settings on their own screen: hosts {@link SettingsWifiFragment}.
 */
public class WifiActivity extends BaseDrawerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation, because the fragment manager restores it after recreation.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.content, new SettingsWifiFragment(), SettingsWifiFragment.TAG)
                    .commit();
        }
    }
}
