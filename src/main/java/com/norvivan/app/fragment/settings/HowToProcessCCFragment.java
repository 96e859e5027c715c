/*
 * Fills the shared text layout with a fixed instructions string and gives the screen a back arrow
 * with its own title.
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
 * How to take a card payment with a reader, step by step.
 */
public class HowToProcessCCFragment extends TSYSFragment {

    /**
     * Tag the readers screen passes when it opens this as a sub-screen.
     */
    public static final String TAG = HowToProcessCCFragment.class.getName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same layout serves the privacy policy screen; only the string and the title differ.
        View view = inflater.inflate(R.layout.fragment_settings_text, container, false);
        ((TextView) view.findViewById(R.id.settings_text)).setText(R.string.settings_how_to_process_text);
        setSettingsFragmentStyle(view);
        return view;
    }

    @Override
    public void setupActionBar() {
        super.setupActionBar();
        setBackActionBarWithTitle(getString(R.string.settings_how_to_process_title));
    }
}
