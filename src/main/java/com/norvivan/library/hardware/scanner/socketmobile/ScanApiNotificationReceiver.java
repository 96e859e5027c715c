/*
 * Forwards two scanner broadcasts to a ScannerActionsListener: ScanAPI initialization, and error
 * messages with their text from the ERROR_MESSAGE extra.
 */
package com.norvivan.library.hardware.scanner.socketmobile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ScanApiNotificationReceiver extends BroadcastReceiver
{
	private ScannerActionsListener mListener;

	public ScanApiNotificationReceiver(ScannerActionsListener listener)
	{
		mListener = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		// Actions are compared ignoring case, and any other action is ignored.
		if(intent.getAction().equalsIgnoreCase(IntentAction.NOTIFY_SCAN_API_INITIALIZED))
		{
			mListener.onScanApiInitialized();
		} else if(intent.getAction().equalsIgnoreCase(IntentAction.NOTIFY_ERROR_MESSAGE))
		{
			mListener.onErrorMessage(intent.getStringExtra(IntentExtra.ERROR_MESSAGE));
		}
	}
}
