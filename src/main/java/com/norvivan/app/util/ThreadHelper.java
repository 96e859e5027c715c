/*
 * Builds a one-line description of the calling thread's id, name and state.
 */
package com.norvivan.app.util;

public final class ThreadHelper {
    private ThreadHelper() {

    }

    public static String getCurrentThreadInfo() {
        Thread currentThread = Thread.currentThread();
        return "Id=" + currentThread.getId() + " / Name=" + currentThread.getName() + " / State=" + currentThread.getState();
    }
}
