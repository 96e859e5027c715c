/*
 * Waits a fixed number of milliseconds on an AsyncTask background thread. Then, in onPostExecute
 * on the main thread, it calls the optional Callback's onAwake.
 */
package com.norvivan.app.util;

import android.os.AsyncTask;
import android.support.annotation.Nullable;

import com.norvivan.library.logging.CoreLogger;

import java.util.logging.Level;
import java.util.logging.Logger;

public class SleepAsyncTask extends AsyncTask<Void, Void, Void> {

    public interface Callback {
        void onAwake();
    }

    @Nullable
    private final Callback mCallback;

    private final long mSleepMillis;

    private final Logger LOGGER = CoreLogger.getInstance().init(SleepAsyncTask.class, "Application");

    public SleepAsyncTask(@Nullable Callback callback, long sleepMills) {
        mCallback = callback;
        mSleepMillis = sleepMills;
    }

    @Override
    protected Void doInBackground(Void... params) {
        sleep();
        return null;
    }

    @Override
    protected void onPostExecute(@Nullable Void aVoid) {
        super.onPostExecute(aVoid);
        // With a null callback the task is a plain delay that notifies no one.
        if(mCallback != null) {
            LOGGER.config("Invoking Callback method: onAwake");
            mCallback.onAwake();
        } else
            LOGGER.config("Callback reference is null");
    }

    protected void sleep(){
        LOGGER.config("Sleeping for " + mSleepMillis + " millis.");
        try {
            Thread.sleep(mSleepMillis);
        } catch (InterruptedException e) {
            // An interrupt is logged and swallowed, so the task still completes and onAwake fires
            // early.
            LOGGER.log(Level.SEVERE, "Thread.sleep() interrupted", e);
        }
    }
}
