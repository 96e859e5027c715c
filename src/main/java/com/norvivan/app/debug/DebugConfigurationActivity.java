/*
 * Shows the debug configuration screen inside a back-arrow action bar titled with the debug
 * configuration string.
 */
package com.norvivan.app.debug;

import android.os.Bundle;

import com.norvivan.app.R;
import com.norvivan.app.activity.common.TSYSActivity;

/**
 * Hosts the {@link DebugConfigurationView}: drawer options and log levels.
 */
public class DebugConfigurationActivity extends TSYSActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView so that the window and
        // the inflated views use it.
        setTheme(R.style.ShellTheme_NoActionBar);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shell_debug_configuration);
        setBackActionBarWithTitle(getString(R.string.shell_debug_configuration));
    }
}
