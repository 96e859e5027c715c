package com.norvivan.library.network;

import android.support.annotation.WorkerThread;

/**
 * The annotation marks all callbacks as called on a background thread, not the main thread.
 */
@WorkerThread
public interface TransItListener<T>
{
    /**
     * on response
     *
     * @param transItResponse object as the response
     */
    void onResponse(T transItResponse);


    /**
     * when we do not have internet connnection, report to user.
     *
     * @param errorMessage the error
     */
    void onConnectionError(String errorMessage);

    /**
     * generic error, report to user.
     *
     * @param errorMessage the error
     */
    void onError(String errorMessage);

}
