/*
 * Native lookup turning a tag id into text; Loader.load() runs first, at class initialization.
 */
package com.alnolix.framework.libtsisdkwrapper;

public final class Utility {

    static {
        Loader.load();
    }

    public static native String TagToString(int tagType);
}
