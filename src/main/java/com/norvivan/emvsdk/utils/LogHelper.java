package com.norvivan.emvsdk.utils;

import com.dorrinia.log.Log;

/**
 * The EMV SDK's log writer: each line is prefixed with its tag and goes to the app's log.
 */
public final class LogHelper {

    private LogHelper() {
    }

    public static void write(String tag, String message) {
        Log.d(tag + ": " + message);
    }

    public static void write(String tag, String message, Object detail) {
        Log.d(tag + ": " + message, detail);
    }

    public static void write(String tag, Throwable throwable) {
        Log.e(tag, throwable);
    }

    public static void write(Throwable throwable) {
        Log.e(throwable);
    }
}
