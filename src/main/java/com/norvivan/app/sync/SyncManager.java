/*
 * Holds one process-wide flag recording whether offline transaction processing has started,
 * reached through a lazily created singleton. getInstance is synchronized so that concurrent first
 * calls create a single instance. The AtomicBoolean lets threads set and read the flag without
 * further locking, and each access is logged at FINE.
 */
package com.norvivan.app.sync;

import com.norvivan.library.logging.CoreLogger;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

class SyncManager {
    private static final Logger LOGGER = CoreLogger.get().init(SyncManager.class, "Database_TSYS");

    private static SyncManager sInstance;

    private AtomicBoolean mOfflineTransactionProcessingStarted;

    private SyncManager() {
        mOfflineTransactionProcessingStarted = new AtomicBoolean(false);
    }

    static synchronized SyncManager getInstance() {
        if (sInstance == null) {
            sInstance = new SyncManager();
        }

        return sInstance;
    }

    void setOfflineTransactionProcessingStarted(boolean started) {
        LOGGER.fine("Setting the state of offline transaction processing, started = " + started);
        mOfflineTransactionProcessingStarted.set(started);
    }

    boolean getOfflineTransactionProcessingStarted() {
        boolean started = mOfflineTransactionProcessingStarted.get();

        LOGGER.fine("Invoked; returning = " + started);

        return started;
    }
}
