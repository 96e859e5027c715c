/*
 * Reflection and URI helpers for Android resources.
 */
package com.dorrinia.util;

import android.net.Uri;

import com.dorrinia.log.Log;

import java.lang.reflect.Field;

public class ResourceUtils {
	public static int getId(String name, Class<?> resCls) {
		Field field;
		int id = 0;
		try {
			field = resCls.getDeclaredField(name);
			// For a static field the object argument is ignored; any failure is logged and leaves
			// id at 0.
			id = field.getInt(field);
		} catch (Exception e) {
			Log.e("No resource ID found for: " + name + " / " + resCls, e);
		}
		return id;
	}

	public static Uri getUri(String pkgName, String resType, String resName) {
		return Uri.parse("android.resource://" + pkgName + "/" + resType + "/" + resName);
	}
}
