package com.norvivan.library.network.domain.enums;

/**
 * Image format of a signature sent with a transaction adjustment.
 */
public enum SignatureImageType {
    PNG,
    JPG
}
