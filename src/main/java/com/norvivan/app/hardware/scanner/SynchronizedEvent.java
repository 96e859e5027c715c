package com.norvivan.app.hardware.scanner;

/**
 * Event that threads can wait on until it is set.
 */
public class SynchronizedEvent
{
    private boolean mSet;

    /**
     *
     * @param set	Whether to initialize the state to "already set" or the default which is reset state.
     */
    public SynchronizedEvent(boolean set)
    {
        mSet = set;
    }

    public synchronized void set()
    {
        mSet = true;
        // notifyAll wakes every waiting thread, as the event stays set until reset.
        notifyAll();
    }

    public synchronized void reset()
    {
        mSet = false;
    }

    public synchronized boolean waitFor(long timeoutInMilliseconds)
    {
        // Looping guards against spurious wakeups. A timeout of 0 waits until the first wakeup,
        // because wait(0) has no time limit.
        while (mSet == false)
        {
            long t = System.currentTimeMillis();

            try
            {
                wait(timeoutInMilliseconds);
            }
            catch (InterruptedException ex)
            {
                // An interrupt stops the wait without restoring the interrupt flag, and the
                // current state is returned.
                break;
            }

            long t2 = System.currentTimeMillis();

            if ((mSet == true) || (t2 >= t + timeoutInMilliseconds))
            {
                break;
            }

            // Only the remaining time is waited on the next pass, so the total wait stays within
            // the original timeout.
            timeoutInMilliseconds = t + timeoutInMilliseconds - t2;	// subtract the time we already waited for
        }

        return mSet;
    }
}
