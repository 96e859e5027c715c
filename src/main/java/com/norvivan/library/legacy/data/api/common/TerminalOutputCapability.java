package com.norvivan.library.legacy.data.api.common;

/**
 * Identifies the local character output capabilities of the terminal
 */
public enum TerminalOutputCapability {

    NONE,
    PRINT_ONLY,
    DISPLAY_ONLY,
    /**
     * PRINT_AND_DISPLAY is its own value, not a combination of the two others.
     */
    PRINT_AND_DISPLAY,
    UNKNOWN
}
