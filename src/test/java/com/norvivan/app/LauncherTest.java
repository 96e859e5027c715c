package com.norvivan.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.norvivan.app.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start through the sign-in gate: a device that was never activated ends on the activation
 * screen, whatever screen the launcher opens first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TSYSApp.class)
public class LauncherTest {

    @Test
    public void launcherLeadsUnactivatedDeviceToActivation() {
        Activity shown = StartApp.launch();
        assertEquals(WelcomeActivity.class, shown.getClass());
    }
}
