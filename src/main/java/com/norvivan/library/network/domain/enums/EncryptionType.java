package com.norvivan.library.network.domain.enums;

/**
 * How the card data in a request is encrypted.
 */
public enum EncryptionType {
    VOLTAGE,
    TDES,
    IDT_TDES
}
