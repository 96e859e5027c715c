/*
 * Starts SplashActivity after the device finishes booting, or after a broadcast whose data URI
 * names this app's own package, and does nothing at all unless DeviceUtil.isA920() is true.
 */
package com.norvivan.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.norvivan.app.activity.SplashActivity;
import com.norvivan.app.util.DeviceUtil;
import com.norvivan.library.logging.CoreLogger;

import java.util.logging.Logger;

public class AutoStartReceiver extends BroadcastReceiver {
    private static final Logger LOGGER = CoreLogger.get().init(AutoStartReceiver.class, "Application");

    public AutoStartReceiver() {
    // Empty as required by Android
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean shouldStartApp = false;

        // Auto start only applies to the A920
        if (DeviceUtil.isA920()) {
            if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
                LOGGER.config("boot complete - starting up");
                shouldStartApp = true;
            } else {
                // Any action other than boot completed counts only if its data URI's
                // scheme-specific part equals this app's package name, as in a URI of the form
                // package:<this app's package>.
                shouldStartApp = isSelf(context, intent);
                if (shouldStartApp) {
                    LOGGER.config("self update complete - starting up");
                }
            }
        }

        if (shouldStartApp) {
            Intent i = new Intent(context, SplashActivity.class);
            // A receiver's context is not an Activity, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
    }

    private boolean isSelf(Context context, Intent intent) {
        return intent.getData() != null && intent.getData().getSchemeSpecificPart() != null && context.getApplicationInfo().packageName.equals(intent.getData().getSchemeSpecificPart());
    }
}
