package com.dorrinia.debug;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.StrictMode;

import com.dorrinia.log.Log;

/**
 * <h3>Enable strict mode for debuggable builds</h3>
 * 
 * <p>
 * To make it easy to keep your app responsive, you can enable some debugging
 * features with StrictMode. <br>
 * For example, you might use StrictMode during development to help you find
 * work you should perform on background threads in order to keep the UI
 * responsive.
 * </p>
 */
public class AKTADebug
{
	public static void strictMode(ApplicationInfo appInfo) 
	{
		// The flag is set only for debuggable builds, so release builds never enable StrictMode.
		boolean debuggable = (0 != (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
		if (debuggable) 
		{
			// StrictMode first appeared in API level 9; older devices only log an error.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) 
			{ 
				StrictMode.enableDefaults();
			} 
			else 
			{
				Log.e("Your device does not support strict mode");
			}
		}
	}
}
