package com.norvivan.library.hardware.printer.epson;

/**
 * Tells whether the Epson ePOS2 SDK can be used: its classes (which load the SDK's native library
 * when first used) must load. Checked once.
 */
final class Epos2Library {
    private static Boolean sLoaded;

    private Epos2Library() {
    }

    static synchronized boolean isLibraryLoaded() {
        if (sLoaded == null) {
            try {
                Class.forName("com.epson.epos2.discovery.Discovery", true, Epos2Library.class.getClassLoader());
                sLoaded = true;
            } catch (Throwable e) {
                // ClassNotFoundException, or an UnsatisfiedLinkError from the native library
                sLoaded = false;
            }
        }
        return sLoaded;
    }
}
