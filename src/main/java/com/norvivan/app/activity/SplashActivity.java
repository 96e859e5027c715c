/*
 * Launcher screen that only puts the splash fragment in its container.
 */
package com.norvivan.app.activity;

import android.os.Bundle;

import com.norvivan.app.R;
import com.norvivan.app.activity.common.TSYSActivity;
import com.norvivan.app.fragment.util.SplashFragment;

/**
 * The launcher: shows the splash, which then opens the payments screen.
 */
public class SplashActivity extends TSYSActivity {

    private static final String TAG_SPLASH = "splash";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shell_splash);
        // Only on first creation, because after recreation the fragment manager restores the
        // splash already there.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.shell_splash_container, new SplashFragment(), TAG_SPLASH)
                    .commit();
        }
    }
}
