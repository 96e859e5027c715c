package com.norvivan.library.utils;

import com.norvivan.library.legacy.data.domain.util.Financial;

import java.math.BigDecimal;

/**
 * Amounts in dollars as the screens and receipts show them, through Financial's formatting.
 */
public final class CurrencyHelper {

    private CurrencyHelper() {
    }

    /**
     * For example 1234.5 gives "$1,234.50", or "1,234.50" without the sign; digits beyond the
     * cent are cut off.
     */
    public static String formatForDisplay(boolean withCurrencySign, BigDecimal amount) {
        return Financial.getFormattedAmount(Financial.getValueInPennies(amount), withCurrencySign);
    }
}
