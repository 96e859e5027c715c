/*
 * Durations in milliseconds, so MINUTE equals 60 * SECOND.
 */
package com.dorrinia.util;

public class TimeUtils {
	public static final int MILLISECOND = 1;
	public static final int SECOND = 1000;
	public static final int MINUTE = 60000;
}
