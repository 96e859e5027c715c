/*
 * Gives a bound service a short grace period before it stops. Binding, rebinding or a start
 * request cancels any pending shutdown, while the final unbind starts a three-second LockTimer
 * that calls stopSelf when it finishes. A screen-off receiver, registered in onCreate and
 * unregistered in onDestroy, stops the service at once. On destruction the service sets TSYSApp to
 * show the PIN screen when its check is required, so both shutdown paths lead there.
 */
package com.norvivan.app.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.CountDownTimer;
import android.os.IBinder;

import com.dorrinia.log.Log;
import com.norvivan.app.TSYSApp;

public class LockService extends Service {
    private final IBinder localBinder = new LocalBinder();

    private LockTimer timer;

    @Override
    public void onCreate() {
        super.onCreate();

        IntentFilter screenStatusIntentFilter = new IntentFilter();
        screenStatusIntentFilter.addAction(Intent.ACTION_SCREEN_OFF);

        registerReceiver(screenStatusReceiver, screenStatusIntentFilter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        cancelTimer();
        // START_STICKY_COMPATIBILITY asks the system to recreate the service after it is killed,
        // without guaranteeing another onStartCommand call.
        return Service.START_STICKY_COMPATIBILITY;
    }

    private void cancelTimer() {
        if (timer != null) {
            Log.v("Cancelling database close");
            timer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        unregisterReceiver(screenStatusReceiver);
        cancelTimer();
        Log.v("Lock service being destroyed");
        TSYSApp app = TSYSApp.getInstance();
        if (app != null && app.isPinScreenCheckRequired()) {
            app.setShowPinScreen(true);
        }
    }

    private final BroadcastReceiver screenStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (action != null && action.equals(Intent.ACTION_SCREEN_OFF)) {
                cancelTimer();
                stopSelf();
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        cancelTimer();
        return localBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        exit();

        // Returning true makes the system call onRebind rather than onBind when clients bind
        // again, and onRebind is where the pending close is cancelled.
        return true;
    }

    @Override
    public void onRebind(Intent intent) {
        cancelTimer();
    }

    private void exit() {
        Log.v("Scheduling database close");

        // The timer runs 3 * 1000 ms in total with 1000 ms ticks. The ticks do nothing, so only
        // onFinish matters, about three seconds after the last client unbinds.
        timer = new LockTimer(3 * 1000, 1000);
        timer.start();
    }

    public class LocalBinder extends Binder {
        public LockService getService() {
            return LockService.this;
        }
    }

    private class LockTimer extends CountDownTimer {
        public LockTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Empty as this is required by the SDK
        }

        @Override
        public void onFinish() {
            stopSelf();
        }
    }
}
