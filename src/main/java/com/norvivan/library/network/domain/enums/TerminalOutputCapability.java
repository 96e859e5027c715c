package com.norvivan.library.network.domain.enums;

/**
 * What the terminal can output: print, display, both or neither.
 */
public enum TerminalOutputCapability {
    NONE,
    PRINT_ONLY,
    DISPLAY_ONLY,
    PRINT_AND_DISPLAY,
    UNKNOWN
}
