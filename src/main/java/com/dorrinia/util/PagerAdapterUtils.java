/*
 * Builds a fragment tag; viewId 5 and id 2 give "android:switcher:5:2".
 */
package com.dorrinia.util;

public class PagerAdapterUtils {
	public static String makeFragmentName(int viewId, long id) {
		return "android:switcher:" + viewId + ":" + id;
	}
}
