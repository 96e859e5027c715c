/*
 * Opens the given ScanAPI on its own thread when started, then hands the status code returned by
 * Open to the callback.
 */
package com.norvivan.app.hardware.scanner;

import com.socketmobile.scanapi.ISktScanApi;

public class ScanAPIInitialization extends Thread
{
    private ICallback mCallback = null;

    private ISktScanApi mScanApi = null;

    public ScanAPIInitialization(ISktScanApi scanApi, ICallback callback)
    {
        mScanApi = scanApi;
        mCallback = callback;
    }

    @Override
    public void run()
    {
        // Open the ScanAPI on this thread and report the result
        long scanApiStatus = mScanApi.Open(null);

        // When the thread is started with start, the callback runs on this new thread rather than
        // on the caller's thread.
        mCallback.completed(scanApiStatus);
    }

    public interface ICallback
    {
        void completed(long result);
    }
}
