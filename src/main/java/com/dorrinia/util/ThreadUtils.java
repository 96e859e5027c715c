package com.dorrinia.util;

import android.os.Looper;

/**
 * Guards blocking database and network code against the main thread.
 */
public final class ThreadUtils {

    private ThreadUtils() {
    }

    /** Throws when called on the main (UI) thread. */
    public static void errorOnUIThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("This call blocks and must not run on the UI thread");
        }
    }
}
