package com.norvivan.library.hardware.terminal.idtech;

import IDTech.MSR.XMLManager.StructConfigParameters;
import IDTech.MSR.uniMag.uniMagReader;

import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.util.Log;

import com.norvivan.library.logging.CoreLogger;

import java.util.logging.Logger;

/**
 * A task for connecting a {@link uniMagReader} to a card reader device and using an
 * existing {@link StructConfigParameters} profile to configure the reader.
 *
 */
class ConnectUsingProfileTask extends AsyncTask<Void, String, Throwable> {

    /**
     * A logger instance.
     */
    private static final Logger LOGGER = CoreLogger.get().init(ConnectUsingProfileTask.class, "Device_Payment_Terminal");

    /**
     * The {@link uniMagReader} to connect to a card reading device and configure using an existing profile.
     */
    @NonNull
    private final uniMagReader mUniMagReader;

    /**
     * The {@link StructConfigParameters} profile to use when establishing a connection to the card reading device.
     */
    @NonNull
    private final StructConfigParameters mProfile;

    /**
     * Provides callbacks to fire as the task progresses and after it finishes.
     */
    @NonNull
    private final Listener mListener;

    /**
     * Creates a new instance of this {@link AsyncTask}.
     * @param uniMagReader The {@link uniMagReader} to connect to a card reading device and configure using an existing profile.
     * @param profile The {@link StructConfigParameters} profile to use when establishing a connection to the card reading device.
     * @param listener Provides callbacks to fire as the task progresses and after it finishes.
     */
    ConnectUsingProfileTask(@NonNull uniMagReader uniMagReader, @NonNull StructConfigParameters profile, @NonNull Listener listener) {
        mUniMagReader = uniMagReader;
        mProfile = profile;
        mListener = listener;
    }

    /**
     * Runs off the UI thread. It pauses one second, then connects with the profile and returns
     * null, or returns the interruption without connecting.
     */
    @Override
    @Nullable
    protected Throwable doInBackground(Void... params) {

        try {

            // Wait one second before connecting
            Thread.sleep(1 * 1000);

        } catch (InterruptedException e) {
            LOGGER.severe(Log.getStackTraceString(e));
            // The interruption is returned as the result so onTaskFinished receives it, and no
            // connection is attempted.
            return e;
        }

        // The profile is turned into XML only for this message. It is published before the connect
        // call starts.
        publishProgress("Connecting with profile: " + mProfile.convertConfigParameter().toXMLString());
        mUniMagReader.connectWithProfile(mProfile);
        // A null result only means connectWithProfile returned. It does not confirm that a device
        // is connected.
        return null;
    }

    @Override
    protected void onProgressUpdate(String... progress) {
        // This guards against publishProgress being called with no arguments.
        if (progress.length > 0) {
            mListener.onProgress(progress[0]);
        }
    }

    /**
     * Runs on the UI thread once doInBackground returns. AsyncTask skips this method when the task
     * is cancelled.
     */
    @Override
    protected void onPostExecute(@Nullable Throwable error) {
        mListener.onTaskFinished(error);
    }

    /**
     * A list of callbacks that can receive task progress and completed summary information.
     */
    interface Listener {

        /**
         * Fired while the task progresses to indicate status or to pass progress information to the UI.
         * @param progressMessage The progress message for the UI.
         */
        @UiThread
        void onProgress(String progressMessage);

        /**
         * Fired after doing working on a background task and after providing progress to the
         * UI while the background task progresses.  This method is called only after task execution
         * completes.
         * @param error An exception that may have occurred while the task was executing.
         */
        @UiThread
        void onTaskFinished(@Nullable Throwable error);
    }
}
