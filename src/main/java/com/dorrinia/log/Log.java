/*
 * Forwards messages to android.util.Log under one fixed tag, so call sites pass only a message, an
 * optional detail or a Throwable.
 */
package com.dorrinia.log;

/**
 * The app's logging facade: android.util.Log with one tag, no tag argument at the call sites.
 */
public final class Log {

    private static final String TAG = "POS";

    private Log() {
    }

    public static void v(String message) {
        // String.valueOf turns a null message into the text "null" before it reaches the platform
        // call.
        android.util.Log.v(TAG, String.valueOf(message));
    }

    public static void d(String message) {
        android.util.Log.d(TAG, String.valueOf(message));
    }

    public static void d(String message, Object detail) {
        // A space separates message and detail here, while e(String, String) uses a colon and a
        // space.
        android.util.Log.d(TAG, message + " " + detail);
    }

    public static void e(String message) {
        android.util.Log.e(TAG, String.valueOf(message));
    }

    public static void e(String message, String detail) {
        android.util.Log.e(TAG, message + ": " + detail);
    }

    public static void e(String message, Throwable throwable) {
        android.util.Log.e(TAG, message, throwable);
    }

    public static void e(Throwable throwable) {
        // The throwable's toString becomes the message, and its stack trace is logged with it.
        android.util.Log.e(TAG, String.valueOf(throwable), throwable);
    }
}
