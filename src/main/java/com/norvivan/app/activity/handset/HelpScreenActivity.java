package com.norvivan.app.activity.handset;

import android.os.Bundle;

import com.norvivan.app.R;
import com.norvivan.app.activity.common.BaseDrawerActivity;
import com.norvivan.app.fragment.settings.HelpScreenFragment;

/**
 * The help screen, reached from the drawer: hosts {@link HelpScreenFragment}, which opens the
 * device manuals and the privacy policy in the same container.
 */
public class HelpScreenActivity extends BaseDrawerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.content, new HelpScreenFragment(), HelpScreenFragment.TAG)
                    .commit();
        }
    }
}
