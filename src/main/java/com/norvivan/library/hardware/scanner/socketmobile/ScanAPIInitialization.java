/*
 * Opens ScanAPI on a separate thread once start is called.
 */
package com.norvivan.library.hardware.scanner.socketmobile;

import com.socketmobile.scanapi.ISktScanApi;

class ScanAPIInitialization extends Thread 
{
	private ICallback mCallback = null;
	private ISktScanApi mScanApi = null;
	
	ScanAPIInitialization(ISktScanApi scanApi, ICallback callback) 
	{
		super();
		mScanApi = scanApi;
		mCallback = callback;
	}
	
	@Override
	public void run()
	{
		// Open blocks, and its result code reaches completed on this worker thread.
		long result = mScanApi.Open(null);
		mCallback.completed(result);
	}
	
	interface ICallback 
	{
		void completed(long result);
	}
}
