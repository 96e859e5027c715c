/*
 * Converts between dollar strings, BigDecimal amounts and whole-penny longs, and formats penny
 * amounts as two-decimal strings. Penny longs become dollars again through
 * BigDecimal.valueOf(pennies, 2), and most conversions share ROUNDING_MODE and DECIMAL_SCALE. The
 * class holds only constants and loggers, so its static methods can be called in any order.
 */
package com.norvivan.library.legacy.data.domain.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.norvivan.library.logging.CoreLogger;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Financial {
    private static final String TAG = Financial.class.getName();
    private static final Logger LOGGER = CoreLogger.get().init(Financial.class, "Utility");

    /**
     * Half-even rounding sends a tie to the even neighbour, so 12.5 rounds to 12 and 13.5 to 14.
     */
    public static final int ROUNDING_MODE = BigDecimal.ROUND_HALF_EVEN;
    public static final int DECIMAL_SCALE = 2;
    public static final BigDecimal HUNDRED = new BigDecimal("100");

    /**
     * Gets value in pennies when given a value in dollars.
     * Values without a decimal point are taken as pennies already.
     *
     * @param valueInDollars value representing dollar amount.
     * @return BigDecimal contains value represented in pennies.
     */
    public static BigDecimal getValueInPennies(String valueInDollars) {
        BigDecimal valueInPennies;
        if (!TextUtils.isEmpty(valueInDollars)) {
            // Text with a point is read as dollars: "12.345" × 100 = 1234.5, which rounds
            // half-even to 1234. Text without a point, such as "1234", is returned as already
            // being pennies.
            if (valueInDollars.contains(".")) {
                BigDecimal dollars = new BigDecimal(valueInDollars);
                valueInPennies = dollars.multiply(HUNDRED).setScale(0, ROUNDING_MODE);
            } else {
                valueInPennies = new BigDecimal(valueInDollars);
            }
        } else {
            // Null or empty input gives zero, while non-numeric text makes the BigDecimal
            // constructor throw NumberFormatException.
            valueInPennies = new BigDecimal("0");
        }

        return valueInPennies;
    }

    /**
     * Shifts the point two places and truncates toward zero instead of rounding, so 12.349 gives
     * 1234 and -0.019 gives -1. Null and zero return 0, and a value too large for a long is logged
     * and also returns 0.
     */
    public static long getValueInPennies(@Nullable BigDecimal value) {
        long valueInPennies = 0;

        if (value != null && value.signum() != 0) {
            try {
                BigDecimal impliedDecimalByTwoPlaces = value.movePointRight(2);
                BigDecimal roundValue = impliedDecimalByTwoPlaces.setScale(0, BigDecimal.ROUND_DOWN);
                valueInPennies = Long.parseLong(roundValue.toString());
            } catch (NumberFormatException e) {
                Log.e(Financial.class.getSimpleName(), "Could not parse amount to long value: " + value + "; Stack Trace: " + Log.getStackTraceString(e));
            }
        }

        return valueInPennies;
    }

    /**
     * Calculates tip amount at a given percentage.
     *
     * @param preTipAmountInPennies value representing the pre-tip amount to receive a gratuity.
     * @param tipPercentage the value representing the tip percentage to be applied.
     * @return BigDecimal value of the tip amount.
     */
    public static BigDecimal getTipAmount(long preTipAmountInPennies, String tipPercentage) {
        // The pennies become dollars at scale 2 before the multiply, so the tip is in dollars and
        // is not rounded: 2500 pennies at "0.18" gives 25.00 × 0.18 = 4.5000.
        BigDecimal tipCalculatedAt = getValueFromString(tipPercentage);
        return BigDecimal.valueOf(preTipAmountInPennies, 2).setScale(DECIMAL_SCALE, ROUNDING_MODE).multiply(tipCalculatedAt);
    }

    /**
     * Converts a string to bigDecimal.
     *
     * @param valueString value string to parse.
     * @return bigDecimal numeric value of string.
     */
    public static BigDecimal getValueFromString(String valueString) {
        return new BigDecimal(valueString);
    }

    /**
     * Null, empty or non-integer text returns 0, and a parse failure is logged at SEVERE, so
     * "12.50" gives 0.
     */
    public static long getLongValueFromString(String valueString) {
        long result = 0;
        if (!TextUtils.isEmpty(valueString)) {
            try {
                result = Long.parseLong(valueString);
            } catch (NumberFormatException e) {
                LOGGER.log(Level.SEVERE, "Failed to convert String to Long", e);
            }
        }
        return result;
    }

    /**
     * The long is read as hundredths of a percent, so 825 becomes "8.25%".
     */
    public static String getFormattedPercentage(long taxRate) {
        BigDecimal taxRateValue = BigDecimal.valueOf(taxRate, 2).setScale(2, ROUNDING_MODE);
        return taxRateValue + "%";
    }

    public static String getFormattedPercentage(float taxRate) {
        // The float's exact binary value is rounded half-even to two places, so 8.25f becomes
        // "8.25%".
        BigDecimal taxRateValue = new BigDecimal(taxRate).setScale(2, ROUNDING_MODE);
        return taxRateValue + "%";
    }

    public static String getDecimalAmount(long amountInPennies) {
        BigDecimal bigInPennies = BigDecimal.valueOf(amountInPennies, 2);
        bigInPennies = bigInPennies.setScale(DECIMAL_SCALE, ROUNDING_MODE);
        // The "%,.2f" pattern groups by the default locale, so 123456 pennies gives "1,234.56"
        // under US conventions.
        return String.format("%,.2f", bigInPennies, NumberFormat.getNumberInstance(Locale.US).format(bigInPennies));
    }

    /**
     * Null is treated as "0"; any other text must be a whole number of pennies, or Long.valueOf
     * throws NumberFormatException.
     */
    public static String getAPIFormattedAmount(String amount) {
        if (amount == null) {
            amount = "0";
        }

        return getFormattedAmount(Long.valueOf(amount));
    }

    @NonNull
    public static String getFormattedAmount(long amountInPennies) {
        return getFormattedAmount(amountInPennies, true);
    }

    @NonNull
    public static String getFormattedAmount(long amountInPennies, boolean prependCurrencySign) {
        BigDecimal bigInPennies = BigDecimal.valueOf(amountInPennies, 2);
        bigInPennies = bigInPennies.setScale(DECIMAL_SCALE, ROUNDING_MODE);

        String formattedPennies = String.format("%,.2f", bigInPennies, NumberFormat.getNumberInstance(Locale.US).format(bigInPennies));

        if (prependCurrencySign) {
            return "$" + formattedPennies;
        } else {
            return formattedPennies;
        }
    }

    public static long calculateSalesTaxAmount(long applicableAmount, float salesTaxRate) {
        // Going through String.valueOf keeps the float's short decimal form, so 8.1f becomes
        // exactly 8.1 and not its longer binary expansion.
        BigDecimal taxRate = new BigDecimal(String.valueOf(salesTaxRate));
        BigDecimal subtotal = new BigDecimal(applicableAmount);
        // The rate is a whole percentage and rounding happens once, half-even at scale 0. For
        // example, 1999 × 8.25 = 16491.75, and 16491.75 / 100 = 164.9175 rounds to 165.
        long taxAmountAtPennyPrecision = subtotal
                .multiply(taxRate)
                .divide(HUNDRED, 0, ROUNDING_MODE)
                .longValue();

        return taxAmountAtPennyPrecision;
    }

    /**
     * percentageValue is in hundredths of a percent, hence the division by 10000: 1500 (15%) of
     * 2599 pennies gives 3898500 / 10000 = 389.85, which rounds half-even at scale 0 to 390.
     */
    public static long getDiscountAmount(long percentageValue, long totalAmount) {
        return BigDecimal.valueOf(percentageValue * totalAmount)
            .divide(BigDecimal.valueOf(10000), Financial.ROUNDING_MODE)
            .intValue();
    }
}
