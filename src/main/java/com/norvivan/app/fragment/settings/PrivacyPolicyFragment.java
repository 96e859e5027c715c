/*
 * Inflates the shared settings text layout, fills it with the privacy policy string and styles it
 * as a settings screen, then puts a back arrow and the policy title in the action bar.
 */
package com.norvivan.app.fragment.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.app.fragment.util.TSYSFragment;

/**
 * The privacy policy, opened from the help screen.
 */
public class PrivacyPolicyFragment extends TSYSFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is not attached here, because the fragment manager adds the returned
        // view to the container itself.
        View view = inflater.inflate(R.layout.fragment_settings_text, container, false);
        ((TextView) view.findViewById(R.id.settings_text)).setText(R.string.settings_privacy_policy_text);
        setSettingsFragmentStyle(view);
        return view;
    }

    @Override
    public void setupActionBar() {
        super.setupActionBar();
        setBackActionBarWithTitle(getString(R.string.settings_privacy_policy_title));
    }
}
