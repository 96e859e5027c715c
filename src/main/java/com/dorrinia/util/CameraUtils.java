/*
 * Reports whether the device declares a camera feature.
 */
package com.dorrinia.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class CameraUtils {
	@SuppressLint("InlinedApi")
	public static boolean hasCamera(Context context){
		// Builds below ECLAIR report false without consulting PackageManager.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR)
			return false;
		
		return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
	}
}
