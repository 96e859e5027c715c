package com.norvivan.emvsdk.webservices.generated;

/**
 * Currency of a transaction amount, written by its ISO 4217 letter code.
 */
public enum CurrencyCodeType {
    USD,
    EUR,
    GBP
}
