package com.norvivan.library.hardware.enums;

/**
 * The outcome of cardholder verification.
 */
public enum CvmResult {
    UNKNOWN, FAILED, SUCCESS
}
