package com.norvivan.app.activity.common;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import com.norvivan.app.TSYSApp;
import com.norvivan.app.activity.EnterPinActivity;
import com.norvivan.app.activity.LoginActivity;
import com.norvivan.app.activity.WelcomeActivity;
import com.norvivan.app.service.LockService;
import com.norvivan.library.legacy.data.dao.SecurityDBService;

import javax.inject.Inject;

/**
 * A screen that only a signed-in user sees. On each resume it checks the device and the user:
 * a device not yet activated goes to the activation screen, no signed-in user to the sign-in
 * screen, and an expired lock to the PIN screen. Otherwise the screen is told it is
 * authenticated, and it keeps the LockService bound while it shows.
 */
public class TSYSAuthenticatedActivity extends TSYSActivity {

    @Inject SecurityDBService securityDBService;

    private boolean mAuthenticated;
    private boolean mLockServiceBound;

    private final ServiceConnection mLockServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mLockServiceBound = false;
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        TSYSApp app = TSYSApp.getInstance();
        Class<?> gate = null;
        if (!app.getPreferences().isActivated()) {
            gate = WelcomeActivity.class;
        } else if (securityDBService.getCachedUser() == null
                || TextUtils.isEmpty(app.getPreferences().getRecentAccount())) {
            gate = LoginActivity.class;
        } else if (app.isShowPinScreen()) {
            gate = EnterPinActivity.class;
        }

        if (gate != null) {
            mAuthenticated = false;
            app.setInAuthenticatedScreen(false);
            activityUnauthenticated();
            startActivity(new Intent(this, gate));
            // The PIN screen returns here once the PIN is entered; the other two lead on by
            // themselves.
            if (gate != EnterPinActivity.class) {
                finish();
            }
            return;
        }

        mAuthenticated = true;
        app.setInAuthenticatedScreen(true);
        Intent lockIntent = new Intent(this, LockService.class);
        startService(lockIntent);
        mLockServiceBound = bindService(lockIntent, mLockServiceConnection, Context.BIND_AUTO_CREATE);
        activityAuthenticated();
    }

    @Override
    protected void onPause() {
        super.onPause();
        TSYSApp.getInstance().setInAuthenticatedScreen(false);
        if (mLockServiceBound) {
            unbindService(mLockServiceConnection);
            mLockServiceBound = false;
        }
    }

    /**
     * Called on resume once the user is known to be signed in.
     */
    public void activityAuthenticated() {
    }

    /**
     * Called on resume when the screen is left for activation, sign-in or the PIN.
     */
    public void activityUnauthenticated() {
    }

    public boolean isActivityAuthenticated() {
        return mAuthenticated;
    }
}
