/*
 * Sorts a card data source value into two overlapping groups: manual entry (MANUAL plus PHONE,
 * INTERNET and MAIL) and card-not-present (PHONE, INTERNET and MAIL only). Null falls in neither
 * group.
 */
package com.norvivan.library.legacy.data.util;

import android.support.annotation.Nullable;

import com.norvivan.library.legacy.data.generated.CardDataSourceType;

public class CardDataSourceHelper {

    private CardDataSourceHelper() {}

    public static boolean isManualEntry(@Nullable CardDataSourceType cardDataSourceType) {
        return cardDataSourceType != null &&
                (cardDataSourceType == CardDataSourceType.MANUAL ||
                cardDataSourceType == CardDataSourceType.PHONE ||
                cardDataSourceType == CardDataSourceType.INTERNET ||
                cardDataSourceType == CardDataSourceType.MAIL);
    }

    /**
     * Every card-not-present source also counts as manual entry, but MANUAL is only manual entry.
     */
    public static boolean isCardNotPresent(@Nullable CardDataSourceType cardDataSourceType) {
        return cardDataSourceType != null && (cardDataSourceType == CardDataSourceType.PHONE ||
                cardDataSourceType == CardDataSourceType.INTERNET ||
                cardDataSourceType == CardDataSourceType.MAIL);
    }

}
