/*
 * Loads the native library once; the synchronized flag check keeps concurrent callers from loading
 * it twice.
 */
package com.alnolix.framework.libtsisdkwrapper;

public class Loader {
    private static boolean loaded = false;

    public synchronized static void load() {
        if (!loaded) {
            System.loadLibrary("libtsisdkwrapper");
            loaded = true;
        }
    }
}
