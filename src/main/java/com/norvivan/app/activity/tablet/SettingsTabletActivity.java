/*
 * Builds the tablet settings screen on top of SettingsActivity. It supplies its own layout id and
 * places the section list into that layout's settings_sections container.
 */
package com.norvivan.app.activity.tablet;

import android.os.Bundle;

import com.norvivan.app.R;
import com.norvivan.app.activity.SettingsActivity;
import com.norvivan.app.fragment.settings.SettingsFragment;

/**
 * The settings screen on a tablet: the list of sections ({@link SettingsFragment}) beside the
 * chosen section.
 */
public class SettingsTabletActivity extends SettingsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved fragments are restored after a configuration change, so this tag lookup keeps a
        // second SettingsFragment from being added on top of the restored one.
        if (getFragmentManager().findFragmentByTag(SettingsFragment.TAG) == null) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.settings_sections, new SettingsFragment(), SettingsFragment.TAG)
                    .commit();
        }
    }

    @Override
    protected int getContentViewResourceId() {
        return R.layout.activity_settings_tablet;
    }
}
