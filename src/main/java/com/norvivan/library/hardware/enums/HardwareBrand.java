package com.norvivan.library.hardware.enums;

/**
 * The makers of the supported hardware; printers are searched for one brand at a time.
 */
public enum HardwareBrand {
    EPSON,
    STAR,
    WOOSIM,
    ELO,
    PAX,
    INGENICO,
    ROAM,
    IDTECH,
    SOCKET_MOBILE
}
