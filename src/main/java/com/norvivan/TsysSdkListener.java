package com.norvivan;

import android.support.annotation.WorkerThread;

import com.norvivan.emvsdk.enums.TransactionResult;

/**
 * Interface to return asynchronous operation result.
 */
@SuppressWarnings("unused")
@WorkerThread
public interface TsysSdkListener<T> {

    /**
     * Asynchronous operation has been completed and data is loaded.
     * Executed in a background thread.
     */
    void onDataLoaded(T data);

    /**
     * Cached data is loaded. Executed in a background thread.
     */
    void onCachedDataLoaded(T data);

    /**
     * Operation errored. Executed in a background thread.
     */
    void onError(T data, TransactionResult result);
}
