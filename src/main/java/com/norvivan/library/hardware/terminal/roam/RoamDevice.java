package com.norvivan.library.hardware.terminal.roam;

/**
 * Roam devices handled by this package.
 */
@SuppressWarnings("unused")
enum RoamDevice {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes ordinal() and
     * compareTo results.
     */
    G5X,
    RP350X,
    RP457C
}
