package com.norvivan.library.network.domain.enums;

/**
 * Currency of a transaction amount, written by its ISO 4217 letter code.
 */
public enum CurrencyCodeType {
    USD,
    EUR,
    GBP
}
