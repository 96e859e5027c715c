/*
 * Single-method callback invoked with an ISktScanObject.
 */
package com.norvivan.library.hardware.scanner.socketmobile;

import com.socketmobile.scanapi.ISktScanObject;

interface CommandContextCallback
{ 
	public void run(ISktScanObject object);
};
