/*
 * Counts retry attempts against a fixed maximum. For each allowed attempt it either calls the
 * listener at once or sleeps the configured delay on a SleepAsyncTask and then calls
 * onTimeToRetry; the immediate path is taken only for the first attempt started through
 * startFirstAttemptImmediate. Each start call counts one attempt, and the call past the maximum
 * calls resetState() and reports exhaustion. The counter and the pending-task reference are shared
 * state guarded by this object's monitor.
 */
package com.norvivan.app.util;

import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norvivan.library.logging.CoreLogger;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;

public class RetryAfterDelayHandler {

    private final int mMaxRetryAttempts;
    private final long mRetryDelayMillis;

    @Nullable
    private SleepAsyncTask mSleepAsyncTask;

    private final AtomicInteger mRetryCounter;
    private final Logger LOGGER = CoreLogger.getInstance().init(RetryAfterDelayHandler.class, "Application");

    public interface Listener {
        void onTimeToRetry();
        void onAllRetryAttemptsExhausted();
    }

    /**
     *
     * @param maxRetryAttempts max number of retries
     * @param retryDelayMillis # of ms of the retry delay
     */
    public RetryAfterDelayHandler(int maxRetryAttempts, long retryDelayMillis){
        mMaxRetryAttempts = maxRetryAttempts;
        mRetryDelayMillis = retryDelayMillis;
        mRetryCounter = new AtomicInteger(0);
    }

    public synchronized void resetState() {
        resetState(false);
    }

    /**
     * Without force, nothing changes while a sleep task is held. With force, the counter goes to
     * zero and the reference is dropped, but that task still calls the listener when it wakes.
     */
    public synchronized void resetState(boolean force) {
        if(mSleepAsyncTask != null)
            LOGGER.warning("An existing SleepAsyncTask may already be running");

        if(mSleepAsyncTask != null){
            if(force) {
                LOGGER.config("[Force] Resetting counter to Zero");
                mRetryCounter.set(0);
                LOGGER.config("[Force] Nullifying SleepAsyncTask reference");
                mSleepAsyncTask = null;
            }
        } else {
            LOGGER.config("Resetting counter to Zero");
            mRetryCounter.set(0);
            LOGGER.config("Nullifying SleepAsyncTask reference");
            mSleepAsyncTask = null;
        }
    }

    /**
     * Allows passing first attempt to caller immediately before starting the countdown/sleep period
     * @param listener Listener who will be notified when retry is attempted
     */
    public synchronized void startFirstAttemptImmediate(@NonNull Listener listener){
        initiate(listener, true);
    }

    /**
     * Starts the countdown/sleep period immediately, before the first attempt
     * @param listener Listener who will be notified when retry is attempted
     */
    public synchronized void start(@NonNull Listener listener){
        initiate(listener, false);
    }

    private synchronized void initiate(@NonNull final Listener listener, boolean executeFirstAttemptImmediate){

        // The call is counted before any check. With mMaxRetryAttempts = 3, calls 1 to 3 proceed
        // and call 4 reports exhaustion; a maximum of 0 exhausts on the first call.
        long retryAttempts = mRetryCounter.incrementAndGet();
        LOGGER.config("Number of retry attempts so far: " + retryAttempts);

        if(retryAttempts > mMaxRetryAttempts) {
            LOGGER.info("Maximum number of retry attempts exceeded; Aborting");
            resetState();
            listener.onAllRetryAttemptsExhausted();
        } else if(executeFirstAttemptImmediate && retryAttempts == 1) {
            // Only the first counted call skips the delay. With a maximum of 3,
            // startFirstAttemptImmediate gives one immediate callback and then two delayed ones.
            LOGGER.info("This is the first attempt. Invoking onTimeToRetry()");
            listener.onTimeToRetry();
        } else {
            if(mSleepAsyncTask != null)
                LOGGER.warning("SleepAsyncTask is already initialized!");
            else {
                // The one-element array lets the callback compare against its own task, which does
                // not exist yet when the anonymous callback is built.
                final SleepAsyncTask[] task = new SleepAsyncTask[1];
                mSleepAsyncTask = task[0] =
                    new SleepAsyncTask(
                            new SleepAsyncTask.Callback() {
                                @Override
                                public void onAwake() {
                                    LOGGER.info("Finished sleeping. Time to retry.");
                                    // The field is cleared only if it still points at this task,
                                    // so a newer task started after a forced reset is kept. It is
                                    // cleared before the listener runs, so a start() from inside
                                    // onTimeToRetry schedules the next sleep.
                                    synchronized (RetryAfterDelayHandler.this) {
                                        if (mSleepAsyncTask == task[0])
                                            mSleepAsyncTask = null;
                                    }
                                    LOGGER.config("Invoking Listener method: onTimeToRetry");
                                    listener.onTimeToRetry();
                                }
                            },
                            mRetryDelayMillis);

                // The thread pool executor keeps this sleep from queuing behind other AsyncTasks
                // on the serial default executor.
                mSleepAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
     }
    }
}
