package com.norvivan.library.legacy.data.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.norvivan.library.legacy.data.domain.product.variation.Variation;

import java.util.logging.Logger;

public final class VariationsHelper {

    public static final Logger LOGGER = Logger.getLogger(VariationsHelper.class.getName());

    // char used for variations to separate
    private static final String sPriceDelimiter = "@";


    private VariationsHelper() {
        // not used
    }

    /**
     * returns formatted variation name appended with variation price
     * @param variation
     * @return formatted string
     */
    public static String formatVariationNameAndPrice(Variation variation) {

        // Builds "name@price", the form the extract methods parse, e.g. "Red,Large" at 1000 gives
        // "Red, Large@1000".
        return formatVariationName(variation) + sPriceDelimiter + variation.getPrice();
    }


    /**
     * returns formatted variation name string
     * @param variation
     * @return formatted string
     */
    public static String formatVariationName(@NonNull Variation variation) {

        String variationName;
        // A null or empty name becomes "".
        variationName = TextUtils.isEmpty(variation.getName()) ? "" : variation.getName();

        // Add space after comma for multiselect list items
        if (variationName.contains(",")) {
            // Every comma gets a space, so ", " becomes ",  " with two spaces.
            variationName = variationName.replace(",", ", ");
        }
        return variationName;
    }


    /**
     * Get just the name part of the name and price string
     * @param nameAndPrice
     * @return
     */
    @NonNull
    public static String extractNameString(String nameAndPrice) {

        // Cuts at the first "@", while the price is read after the last. "a@b@5" gives name "a"
        // and price "5". Null input throws.
        if (nameAndPrice.contains(sPriceDelimiter)) {
            return nameAndPrice.substring(0, nameAndPrice.indexOf(sPriceDelimiter));
        }
        else {
            // Return the prop unmodified if sPriceDelimiter is not present
            return nameAndPrice;
        }
    }


    /**
     * Get price part from String with name and price
     * @param nameAndPrice String representing name + price. e.g: "Foo@1000"
     * @return String containing only price, null if it can't be extracted.
     */
    @Nullable
    public static String extractPriceString(String nameAndPrice) {
        String price;
        if (nameAndPrice == null) {
            LOGGER.warning("Input nameAndPrice is null");
            return null;
        }

        // The price must be a number at the end of a string separated by '@'
        if (!nameAndPrice.contains(sPriceDelimiter) ||
            nameAndPrice.lastIndexOf(sPriceDelimiter)+1 >= nameAndPrice.length()) {
                price = null;
        }

        else {
            // Parse out the price
            price = nameAndPrice.substring((nameAndPrice.lastIndexOf(sPriceDelimiter)+1), nameAndPrice.length());
            // If parsed price is a number, then return it
            if (!TextUtils.isDigitsOnly(price)) {
                price = null;
            }
        }
        return price;

    }


    /**
     * Get price as long from String with name and price
     * @param nameAndPrice String representing name + price. e.g: "Foo@1000"
     * @return price as long, 0 if it can't be extracted.
     */
    public static long extractPrice(String nameAndPrice) {

        String priceString = extractPriceString(nameAndPrice);
        // Digits beyond the long range, about 19 or more, make Long.valueOf throw
        // NumberFormatException.
        return (priceString == null) ? (long)0 :Long.valueOf(priceString);
    }
}
