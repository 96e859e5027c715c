package com.norvivan.library.hardware.scanner.socketmobile;

/**
 * Provides support for synchronous blocking until an event is signaled.
 * Differs from a java synchronized object
 * (e.g. when using synchronized methods or blocks), in that the event can
 * be signaled first and waitFor called later.
 * Also useful when a thread needs to temporarily block the execution of
 * another thread.
 */
class SynchronizedEvent {

    private boolean mSet;

    /**
     * Constructor.
     * @param set The initial state of the event.
     */
    SynchronizedEvent(boolean set) {
        mSet = set;
    }

    /**
     * Causes the event to be set.
     */
    public synchronized void set() {
        mSet = true;
        // notifyAll() wakes every waiting thread, as the event stays set until reset.
        notifyAll();
    }

    /**
     * Causes the event to be reset.
     */
    synchronized void reset() {
        mSet = false;
    }

    /**
     * Places a limit on how long to block until the event is set.
     *
     * @param timeoutInMilliseconds
     *            Number of milliseconds to wait for the event to be set.
     * @return     true if the event was set within the allotted time,
     *             false otherwise.
     */
    synchronized boolean waitFor(long timeoutInMilliseconds) {

        // The loop re-checks mSet after every wake-up, so a wake-up without set() goes back to
        // waiting for the time left.
        while (!mSet) {

            long t1 = System.currentTimeMillis();
            try {

                // A timeout of 0 makes wait() block with no limit until set() notifies.
                wait(timeoutInMilliseconds);

            } catch (InterruptedException e) {
                // An interrupt ends the wait early, and the method returns whatever mSet holds at
                // that point.
                break;
            }

            long t2 = System.currentTimeMillis();
            if (mSet || t2 >= t1 + timeoutInMilliseconds) {
                break;
            }

            // This shrinks the timeout to the time left until the original deadline. For example,
            // a 1000 ms timeout that wakes after 300 ms waits 700 ms next.
            timeoutInMilliseconds = t1 + timeoutInMilliseconds - t2;
        }

        return mSet;
    }
}
