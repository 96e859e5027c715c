/*
 * Wraps a java.util.concurrent ThreadPoolExecutor that runs tasks on threads named
 * "CoreThreadPoolExecutor #n" and queues waiting work in a LinkedBlockingQueue bounded to a fixed
 * capacity. Each constructor first sets the pool size, keep-alive, queue and rejection handler
 * fields, then builds the executor from them. Callers reach the pool only through
 * getConcurrentThreadPoolExecutor. Unless another handler is passed in, a task that cannot be run
 * or queued is logged and dropped instead of throwing.
 */
package com.norvivan.library.concurrent;

import android.support.annotation.NonNull;

import com.norvivan.library.logging.CoreLogger;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;

public class CoreThreadPoolExecutor {

    private static final Logger LOGGER = CoreLogger.get().init(CoreThreadPoolExecutor.class, "Application");
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * With 4 processors the core size is 5 and the maximum is 9; threads beyond the core are
     * started only once the queue is full.
     */
    private static final int DEFAULT_CORE_POOL_SIZE = CPU_COUNT + 1;
    private static final int DEFAULT_MAX_POOL_SIZE = CPU_COUNT * 2 + 1;
    /**
     * Idle threads above the core size end after 1 second.
     */
    private static final int DEFAULT_KEEP_ALIVE_TIME = 1;
    private static final TimeUnit DEFAULT_TIME_UNIT = TimeUnit.SECONDS;
    /**
     * Because the queue takes up to 8192 tasks, the pool grows past its core size only once 8192
     * tasks are already waiting.
     */
    private static final int DEFAULT_WORK_POOL_LIMIT = 8192;

    private final ThreadFactory mThreadFactory = new ThreadFactory() {

        // Starts at 1, so the first thread is named "#1"; it is atomic because any submitting
        // thread can trigger newThread.
        private final AtomicInteger mCount = new AtomicInteger(1);

        @Override
        public Thread newThread(@NonNull Runnable r) {
            return new Thread(r, "CoreThreadPoolExecutor #" + mCount.getAndIncrement());
        }
    };

    private final int mCorePoolSize;
    private final int mMaximumPoolSize;
    private final int mKeepAliveTime;
    private final TimeUnit mUnit;
    private final int mPoolWorkQueueLimit;
    private final BlockingQueue<Runnable> mPoolWorkQueue;

    private RejectedExecutionHandler mRejectedExecutionHandler;

    /**
     * Exposed only as an Executor, so callers can submit work through execute but cannot shut the
     * pool down.
     */
    @NonNull
    private Executor mConcurrentThreadPoolExecutor;

    /**
     * Create a CoreThreadPoolExecutor instance that uses the default pool settings and logs
     * rejected tasks instead of throwing.
     */
    public CoreThreadPoolExecutor() {
        mCorePoolSize = DEFAULT_CORE_POOL_SIZE;
        mMaximumPoolSize = DEFAULT_MAX_POOL_SIZE;
        mKeepAliveTime = DEFAULT_KEEP_ALIVE_TIME;
        mUnit = DEFAULT_TIME_UNIT;
        mPoolWorkQueueLimit = DEFAULT_WORK_POOL_LIMIT;
        mPoolWorkQueue = new LinkedBlockingQueue<>(mPoolWorkQueueLimit);
        mRejectedExecutionHandler = new SilentlyAbortHandler();

        // The queue and handler must already be assigned here, because ThreadPoolExecutor receives
        // them at construction.
        mConcurrentThreadPoolExecutor = new ThreadPoolExecutor(mCorePoolSize, mMaximumPoolSize, mKeepAliveTime, mUnit, mPoolWorkQueue,
                mThreadFactory, mRejectedExecutionHandler);
    }

    /**
     * ThreadPoolExecutor throws IllegalArgumentException when corePoolSize is negative,
     * maximumPoolSize is zero or below corePoolSize, or keepAliveTime is negative, and
     * LinkedBlockingQueue does the same for a capacity below 1.
     */
    public CoreThreadPoolExecutor(int corePoolSize, int maximumPoolSize, int keepAliveTime, TimeUnit unit,
                                  int poolWorkQueueLimit, RejectedExecutionHandler rejectedExecutionHandler) {
        mCorePoolSize = corePoolSize;
        mMaximumPoolSize = maximumPoolSize;
        mKeepAliveTime = keepAliveTime;
        mUnit = unit;
        mPoolWorkQueueLimit = poolWorkQueueLimit;
        mPoolWorkQueue = new LinkedBlockingQueue<>(mPoolWorkQueueLimit);
        mRejectedExecutionHandler = rejectedExecutionHandler;

        mConcurrentThreadPoolExecutor = new ThreadPoolExecutor(mCorePoolSize, mMaximumPoolSize, mKeepAliveTime, mUnit, mPoolWorkQueue,
                mThreadFactory, mRejectedExecutionHandler);
    }

    public CoreThreadPoolExecutor(RejectedExecutionHandler rejectedExecutionHandler) {
        mCorePoolSize = DEFAULT_CORE_POOL_SIZE;
        mMaximumPoolSize = DEFAULT_MAX_POOL_SIZE;
        mKeepAliveTime = DEFAULT_KEEP_ALIVE_TIME;
        mUnit = DEFAULT_TIME_UNIT;
        mPoolWorkQueueLimit = DEFAULT_WORK_POOL_LIMIT;
        mPoolWorkQueue = new LinkedBlockingQueue<>(mPoolWorkQueueLimit);
        mRejectedExecutionHandler = rejectedExecutionHandler;

        mConcurrentThreadPoolExecutor = new ThreadPoolExecutor(mCorePoolSize, mMaximumPoolSize, mKeepAliveTime, mUnit, mPoolWorkQueue,
                mThreadFactory, mRejectedExecutionHandler);
    }

    @NonNull
    public Executor getConcurrentThreadPoolExecutor() {
        return mConcurrentThreadPoolExecutor;
    }

    /**
     * An inner class so it can read the owning instance's queue; the rejected task is never run.
     */
    private class SilentlyAbortHandler implements RejectedExecutionHandler {
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            // Records the queue length and executor counters at the moment of rejection to show
            // whether the queue was full or the pool shut down.
            LOGGER.severe(r
                    + " has been rejected by the ThreadPoolExecutor. "
                    + "PoolWorkSize: " + mPoolWorkQueue.size()
                    + ", Active: " + executor.getActiveCount()
                    + ", Completed: " + executor.getCompletedTaskCount()
                    + ", Task: " + executor.getTaskCount()
                    + ", isShutdown: " + executor.isShutdown()
                    + ", isTerminated: " + executor.isTerminated());
        }
    }

}
