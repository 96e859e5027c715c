/*
 * Runs one DeviceManager operation (initialize, release, start a device search or cancel it) off
 * the UI thread as an AsyncTask, then reports a Result to the Callback. onPreExecute records the
 * start time, doInBackground switches on the single action given at construction, and
 * onPostExecute logs the elapsed time and hands the Result to the callback on the UI thread.
 * Because an AsyncTask instance can be executed only once, each operation needs a new task.
 */
package com.norvivan.emvsdk.hardware.ingenico.rp;

import android.content.Context;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;

import com.valnetia.roamreaderunifiedapi.DeviceManager;
import com.valnetia.roamreaderunifiedapi.callback.DeviceStatusHandler;
import com.norvivan.emvsdk.utils.LogHelper;

class DeviceManagerActionTask extends AsyncTask<Void, Void, DeviceManagerActionTask.Result> {
    
    private static final String TAG = DeviceManagerActionTask.class.getSimpleName();

    enum Action {
        INITIALIZE,
        RELEASE,
        SEARCH_DEVICES,
        CANCEL_SEARCH
    }

    @NonNull
    private final DeviceManager mDeviceManager;

    @Nullable
    private final DeviceSearchListener mDeviceSearchListener;

    @Nullable
    private final DeviceStatusHandler mDeviceStatusHandler;

    @NonNull
    private final Action mAction;

    @NonNull
    private final Context mContext;

    @NonNull
    private final Callback mCallback;
    
    /**
     * Written in onPreExecute and read in onPostExecute, both of which run on the UI thread.
     */
    private long mStartMillis;

    interface Callback {
        @UiThread
        void onDeviceManagerActionComplete(@NonNull Result result);
    }

    /**
     * Carries the action back with its outcome; only INITIALIZE and RELEASE fill state from the
     * DeviceManager, while the other actions always report false.
     */
    static class Result {
        final Action action;
        final boolean state;

        Result(@NonNull Action action) {
            this.action = action;
            this.state = false;
        }

        Result(@NonNull Action action, boolean state) {
            this.action = action;
            this.state = state;
        }
    }

    DeviceManagerActionTask(@NonNull Action action,
                            @NonNull DeviceManager deviceManager,
                            @NonNull Context context,
                            @Nullable DeviceSearchListener deviceSearchListener,
                            @Nullable DeviceStatusHandler deviceStatusHandler,
                            @NonNull Callback callback) {
        mAction = action;
        mDeviceManager = deviceManager;
        mContext = context;
        mDeviceSearchListener = deviceSearchListener;
        mDeviceStatusHandler = deviceStatusHandler;
        mCallback = callback;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        mStartMillis = System.currentTimeMillis();
    }

    @Override
    @NonNull
    protected Result doInBackground(Void... voids) {
        Result result;

        switch (mAction) {
            case INITIALIZE:
                boolean initialized = mDeviceManager.initialize(mContext, mDeviceStatusHandler);
                result = new Result(Action.INITIALIZE, initialized);
                break;
            case RELEASE:
                boolean released = mDeviceManager.release();
                result = new Result(Action.RELEASE, released);
                break;
            case SEARCH_DEVICES:
                if (mDeviceSearchListener != null) {
                    // Discovered devices arrive later through the listener's callbacks, not
                    // through this Result, so state stays false even when the search starts.
                    mDeviceManager.searchDevices(mContext, true, mDeviceSearchListener);
                } else {
                    // A missing listener is only logged, and the task still reports SEARCH_DEVICES
                    // as complete to the callback.
                    LogHelper.write(TAG,
                            new IllegalStateException("DeviceSearchListener is null"));
                }

                result = new Result(Action.SEARCH_DEVICES);
                break;
            case CANCEL_SEARCH:
                mDeviceManager.cancelSearch();
                result = new Result(Action.CANCEL_SEARCH);
                break;
            default:
                // Runs only if Action gains a constant with no case here; it then reports
                // INITIALIZE with state false.
                result = new Result(Action.INITIALIZE);
                break;
        }

        return result;
    }

    @Override
    protected void onPostExecute(@NonNull Result result) {
        super.onPostExecute(result);

        long endMillis = System.currentTimeMillis();
        // For example, a start of 1000 ms and an end of 1250 ms logs an elapsed time of 250.
        LogHelper.write(TAG, "DeviceManagerActionTask [" + result.action + "] elapsed millis: " + (endMillis - mStartMillis));

        // Called on the UI thread as the Callback requires, after the background work has
        // finished.
        mCallback.onDeviceManagerActionComplete(result);
    }
}
