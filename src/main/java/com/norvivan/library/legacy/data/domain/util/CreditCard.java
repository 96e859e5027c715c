/*
 * Static helpers for card numbers and expiry strings; the class is never instantiated because its
 * constructor is private. getCreditCardType classifies a number by its leading digits into one of
 * the int CARD_ codes, and maskCardNumber, verifyCardNumberLength and the name lookups build on
 * that code. apiCardTypeForIntType and cardTypeForAPIType translate between those codes and
 * TSYSTransactionEvent.ApiCardType, with 0 standing for cash. validateCard applies a length range
 * and the Luhn checksum, and the expiry helpers convert between four-character MMYY text and a
 * form with '/' between month and year.
 */
package com.norvivan.library.legacy.data.domain.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norvivan.library.legacy.data.domain.transaction.TSYSTransactionEvent;

public class CreditCard
{
    public static final String CENTURY = "20";
    /**
     * This is the longest unformatted expiry that formatExpirationDate keeps: two month characters
     * plus two year characters.
     */
    public static final int EXPIRATION_DATE_MAX_LENGTH = 4;
    public static final char EXPIRATION_DATE_SEPARATOR = '/';

    /**
     * getCreditCardType returns these codes and the other helpers accept them. getCreditCardType
     * never yields CARD_BC, CARD_DINA or CARD_GIFT, and the ApiCardType conversions use 0 for cash
     * without a named constant.
     */
    public static final int CARD_VISA = 1;
    public static final int CARD_MASTERCARD = 2;
    public static final int CARD_AMEX = 3;
    public static final int CARD_DISCOVER = 4;
    public static final int CARD_DINERS = 5;
    public static final int CARD_JCB = 6;
    public static final int CARD_BC = 7;
    public static final int CARD_DINA = 8;
    public static final int CARD_MAESTRO = 9;
    public static final int CARD_UNIONPAY = 10;
    public static final int CARD_UNKNOWN = 11;
    public static final int CARD_GIFT = 12;

    private CreditCard()
    {
    }

    /**
     * Keeps the first four and last four characters and, only when the input is longer than 8,
     * masks everything between them with '*'. It then inserts spaces: 4-6-5 groups for Amex,
     * otherwise groups of four with a shorter last group for longer numbers. For example,
     * "4111111111111111" becomes "4111********1111" and then "4111 **** **** 1111". Input of 8 or
     * fewer characters is not masked, so "12345" becomes "1234 5". A null cardNumber makes the
     * StringBuilder constructor throw.
     */
    public static String maskCardNumber(String cardNumber)
    {
        StringBuilder maskedFormatted = new StringBuilder(cardNumber);
        if (maskedFormatted.length() > 8)
        {
            for (int i = 4; i < maskedFormatted.length() - 4; i++)
            {

                maskedFormatted.replace(i, i + 1, "*");
            }
        }

        if (maskedFormatted.length() > 4)
        {
            // Each insert shifts later characters right by one. That is why the following
            // positions are 9, 14 and 19 (or 11 for Amex) rather than multiples of 4.
            maskedFormatted.insert(4, ' ');
        }

        // The type comes from the original cardNumber. The masked text has '*' from the fifth
        // character on, which would hide the five- and six-digit prefixes.
        if (getCreditCardType(cardNumber) == CreditCard.CARD_AMEX)
        {
            if (maskedFormatted.length() > 11)
            {
                maskedFormatted.insert(11, ' ');
            }
        }
        else
        {
            if (maskedFormatted.length() > 9)
            {
                maskedFormatted.insert(9, ' ');
            }

            if (maskedFormatted.length() > 14)
            {
                maskedFormatted.insert(14, ' ');
            }

            if (maskedFormatted.length() > 19)
            {
                maskedFormatted.insert(19, ' ');
            }
        }

        return maskedFormatted.toString();
    }

    /**
     * Spaces are removed first. Any character other than digits, '*' and 'X', or a leading '*',
     * yields CARD_UNKNOWN at once. Prefixes of one to six characters are parsed as integers, and
     * any prefix that reaches a '*' or 'X' stays 0, so "4111********1111" still classifies as Visa
     * from its first digit. Null and empty input give CARD_UNKNOWN.
     */
    public static int getCreditCardType(@Nullable String creditCardNumber)
    {
        int cardIntType = CreditCard.CARD_UNKNOWN;
        if(creditCardNumber != null)
        {
            final String unformatted = creditCardNumber.replace(" ", "");
            if (unformatted.replaceAll("[\\d*X]", "").trim().length() > 0 || unformatted.startsWith("*"))
            {
                return cardIntType;
            }

            int iin2 = 0;
            int iin4 = 0;
            int iin3 = 0;
            int iin1One = 0;
            int iin5 = 0;
            int iin6 = 0;
            int creditCardNumberLength = unformatted.length();

            // One try block covers the one- to four-digit prefixes, so the first failed parse
            // skips the rest of that block. Any longer prefix contains the same bad character and
            // would fail anyway.
            try
            {
                if (creditCardNumberLength >= 1)
                {
                    iin1One = Integer.parseInt(unformatted.substring(0, 1));
                }

                if (creditCardNumberLength >= 2)
                {
                    iin2 = Integer.parseInt(unformatted.substring(0, 2));
                }

                if (creditCardNumberLength >= 3)
                {
                    iin3 = Integer.parseInt(unformatted.substring(0, 3));
                }

                if (creditCardNumberLength >= 4)
                {
                    iin4 = Integer.parseInt(unformatted.substring(0, 4));
                }
            }
            catch (NumberFormatException ignored) {}

            if (creditCardNumberLength >= 5)
            {
                try
                {
                    iin5 = Integer.parseInt(unformatted.substring(0, 5));
                }
                catch (NumberFormatException ignored) {}
            }

            if (creditCardNumberLength >= 6)
            {
                try
                {
                    iin6 = Integer.parseInt(unformatted.substring(0, 6));
                }
                catch (NumberFormatException ignored) {}
            }

            // The checks run in this order and the first match wins, so where ranges overlap,
            // position decides. "6304..." is Maestro even though its three-digit prefix 630 also
            // falls in the Discover test, while "6011000000000004" reaches Discover through the
            // five-digit prefix 60110.
            if (isVisa(iin1One))
            {
                cardIntType = CreditCard.CARD_VISA;
            }
            else if (isAmex(iin2))
            {
                cardIntType = CreditCard.CARD_AMEX;
            }
            else if (isMasterCard(iin2, iin4))
            {
                cardIntType = CreditCard.CARD_MASTERCARD;
            }
            else if (isDinersCard(iin2, iin3, iin4))
            {
                cardIntType = CreditCard.CARD_DINERS;
            }
            else if (isMaestro(iin4))
            {
                cardIntType = CreditCard.CARD_MAESTRO;
            }
            else if (isDiscover(iin3, iin5, iin6))
            {
                cardIntType = CreditCard.CARD_DISCOVER;
            }
            else if (isJcb(iin4))
            {
                cardIntType = CreditCard.CARD_JCB;
            }
            else if (isUnionPay(iin4, iin6))
            {
                cardIntType = CreditCard.CARD_UNIONPAY;
            }
        }
        return cardIntType;
    }

    /**
     * Tests ranges over the six-digit and four-digit prefixes. A prefix that failed to parse is 0
     * and matches none of them.
     */
    private static boolean isUnionPay(int iin4, int iin6)
    {
        return (iin6 >= 622126 && iin6 <= 622925) || (iin4 >= 6240 && iin4 <= 6269)
            || (iin4 >= 6282 && iin4 <= 6288);
    }

    private static boolean isMaestro(int iin4)
    {
        return iin4 == 5018 || iin4 == 5020 || iin4 == 5038 || iin4 == 6304 || iin4 == 6759
            || iin4 == 6761 || iin4 == 6763;
    }

    private static boolean isJcb(int iin4)
    {
        return iin4 >= 3528 && iin4 <= 3589;
    }

    /**
     * True for several exact five- and six-digit prefixes, or for a three-digit prefix from 601 to
     * 659, such as 645.
     */
    private static boolean isDiscover(int iin3, int iin5, int iin6)
    {
        return (iin5 == 60110 || (iin5 >= 60112 && iin5 <= 60114) || iin6 == 601175 || iin6 == 601177
            || (iin6 >= 601186 && iin6 <= 601199) || (iin3 >= 644 && iin3 <= 659) || (iin3 >= 601 && iin3 <= 659));
    }

    private static boolean isDinersCard(int iIn2, int iIn3, int iIn4)
    {
        return (iIn3 >= 300 && iIn3 <= 305) || iIn2 == 36 || iIn4 == 3095 || iIn2 == 38 || iIn2 == 39;
    }

    private static boolean isMasterCard(int iIn2, int iin4)
    {
        return (iIn2 >= 51 && iIn2 <= 59) || ((iin4 >= 2221 && iin4 <= 2720));
    }

    private static boolean isAmex(int iIn2)
    {
        return iIn2 == 34 || iIn2 == 37 || (iIn2 >= 70 && iIn2 <= 79);
    }

    private static boolean isVisa(int iin1One)
    {
        return iin1One == 4;
    }

    /**
     * The length must match exactly what the type allows. Types not listed, such as CARD_UNKNOWN,
     * CARD_GIFT, CARD_DINA or 0, return false for every length. For example, (CARD_VISA, 15) is
     * false while (CARD_VISA, 13) is true.
     */
    public static boolean verifyCardNumberLength(int cardHelperUtilType, int length)
    {
        return (cardHelperUtilType == CreditCard.CARD_AMEX && length == 15)
            || (cardHelperUtilType == CreditCard.CARD_BC && length == 16)
            || (cardHelperUtilType == CreditCard.CARD_DINERS && length == 14)
            || (cardHelperUtilType == CreditCard.CARD_DISCOVER && (length == 16 || length == 19))
            || (cardHelperUtilType == CreditCard.CARD_JCB && length == 16)
            || (cardHelperUtilType == CreditCard.CARD_MASTERCARD && length == 16)
            || (cardHelperUtilType == CreditCard.CARD_UNIONPAY && (length >= 16 && length <= 19))
            || (cardHelperUtilType == CreditCard.CARD_VISA && (length == 13 || length == 16))
            || (cardHelperUtilType == CreditCard.CARD_MAESTRO && (length >= 12 && length <= 19));
    }

    /**
     * Unlike verifyCardNumberLength, this checks a lower bound, and it also covers CARD_UNKNOWN at
     * 19. A 13-digit Visa or a 16-digit Discover passes verifyCardNumberLength but gives false
     * here, while a 16-digit Visa gives true in both.
     */
    public static boolean cardLengthIsGreaterEqualThanMinimumLength(int cardType, int cardLength)
    {
        return (cardType == CreditCard.CARD_AMEX && cardLength >= 15)
            || (cardType == CreditCard.CARD_BC && cardLength >= 16)
            || (cardType == CreditCard.CARD_DINERS && cardLength >= 14)
            || (cardType == CreditCard.CARD_DISCOVER && cardLength >= 19)
            || (cardType == CreditCard.CARD_JCB && cardLength >= 16)
            || (cardType == CreditCard.CARD_MASTERCARD && cardLength >= 16)
            || (cardType == CreditCard.CARD_UNIONPAY && cardLength >= 16)
            || (cardType == CreditCard.CARD_VISA && cardLength >= 16)
            || (cardType == CreditCard.CARD_MAESTRO && (cardLength >= 12))
            || (cardType == CreditCard.CARD_UNKNOWN && cardLength >= 19);
    }

    /**
     * Names every CARD_ constant except CARD_UNKNOWN. That constant and any unlisted value, such
     * as 0, keep the initial "Unknown".
     */
    public static String getCardName(int cardHelperUtilType)
    {
        String cardName = "Unknown";
        switch (cardHelperUtilType)
        {
            case CreditCard.CARD_AMEX:
                cardName = "Amex";
                break;
            case CreditCard.CARD_BC:
                cardName = "BC";
                break;
            case CreditCard.CARD_DINA:
                cardName = "Dinacard";
                break;
            case CreditCard.CARD_DINERS:
                cardName = "Diners";
                break;
            case CreditCard.CARD_DISCOVER:
                cardName = "Discover";
                break;
            case CreditCard.CARD_JCB:
                cardName = "JCB";
                break;
            case CreditCard.CARD_MASTERCARD:
                cardName = "Mastercard";
                break;
            case CreditCard.CARD_VISA:
                cardName = "Visa";
                break;
            case CreditCard.CARD_UNIONPAY:
                cardName = "China Union Pay";
                break;
            case CreditCard.CARD_MAESTRO:
                cardName = "Maestro";
                break;
            case CreditCard.CARD_GIFT:
                cardName = "Gift";
                break;
            case CreditCard.CARD_UNKNOWN:
                break;
        }
        return cardName;
    }

    /**
     * Null is treated as UNKNOWN so the enum switch does not throw. Only seven values have names;
     * DINERS, DINERS_CLUB, EBT, EBT_CASH and UNKNOWN all give "Unknown". AMEX reads "American
     * Express" here but "Amex" in the int overload.
     */
    public static String getCardName(@Nullable TSYSTransactionEvent.ApiCardType apiCardType)
    {
        if(apiCardType == null) apiCardType = TSYSTransactionEvent.ApiCardType.UNKNOWN;
        String cardName;
        switch (apiCardType)
        {
            case AMEX:
                cardName = "American Express";
                break;
            case DISCOVER:
                cardName = "Discover";
                break;
            case JCB:
                cardName = "JCB";
                break;
            case MASTER_CARD:
                cardName = "Mastercard";
                break;
            case VISA:
                cardName = "Visa";
                break;
            case CASH:
                cardName = "CASH";
                break;
            case GIFT:
                cardName = "GIFT";
                break;
            default:
                cardName = "Unknown";
                break;
        }
        return cardName;
    }

    /**
     * Only Amex, Discover, JCB, Mastercard, Visa, gift and 0 (cash) have an ApiCardType. Diners,
     * Maestro, UnionPay, BC and Dina map to UNKNOWN, so converting CARD_DINERS (5) here and back
     * with cardTypeForAPIType gives CARD_UNKNOWN (11).
     */
    @NonNull
    public static TSYSTransactionEvent.ApiCardType apiCardTypeForIntType(int intType)
    {
        TSYSTransactionEvent.ApiCardType apiCardType;

        switch (intType)
        {
            case CreditCard.CARD_AMEX:
                apiCardType = TSYSTransactionEvent.ApiCardType.AMEX;
                break;
            case CreditCard.CARD_DISCOVER:
                apiCardType = TSYSTransactionEvent.ApiCardType.DISCOVER;
                break;
            case CreditCard.CARD_JCB:
                apiCardType = TSYSTransactionEvent.ApiCardType.JCB;
                break;
            case CreditCard.CARD_MASTERCARD:
                apiCardType = TSYSTransactionEvent.ApiCardType.MASTER_CARD;
                break;
            case CreditCard.CARD_VISA:
                apiCardType = TSYSTransactionEvent.ApiCardType.VISA;
                break;
            case CreditCard.CARD_GIFT:
                apiCardType = TSYSTransactionEvent.ApiCardType.GIFT;
                break;
            case 0:
                apiCardType = TSYSTransactionEvent.ApiCardType.CASH;
                break;
            default:
                apiCardType = TSYSTransactionEvent.ApiCardType.UNKNOWN;
                break;
        }

        return apiCardType;
    }

    /**
     * The inverse of apiCardTypeForIntType for the same seven types; every other constant gives
     * CARD_UNKNOWN. A null argument makes the enum switch throw NullPointerException.
     */
    public static int cardTypeForAPIType(@NonNull TSYSTransactionEvent.ApiCardType apiCardType)
    {
        int intType;

        switch (apiCardType)
        {
            case AMEX:
                intType = CreditCard.CARD_AMEX;
                break;
            case DISCOVER:
                intType = CreditCard.CARD_DISCOVER;
                break;
            case JCB:
                intType = CreditCard.CARD_JCB;
                break;
            case MASTER_CARD:
                intType = CreditCard.CARD_MASTERCARD;
                break;
            case VISA:
                intType = CreditCard.CARD_VISA;
                break;
            case GIFT:
                intType = CreditCard.CARD_GIFT;
                break;
            case CASH:
                intType = 0;
                break;
            default:
                intType = CreditCard.CARD_UNKNOWN;
                break;
        }

        return intType;
    }

    /**
     * Takes the API code string, not an ApiCardType. With last four "1234", code "X" resolves to
     * AMEX and gives "**** ***** 1234" in Amex grouping. Any other code, including null, gives
     * "**** **** **** 1234". lastFour is appended as given.
     */
    public static String getMaskedFromLastFour(String apiCardType, String lastFour)
    {
        String masked;
        if (TSYSTransactionEvent.ApiCardType.fromCode(apiCardType) == TSYSTransactionEvent.ApiCardType.AMEX)
        {
            masked = "**** ***** " + lastFour;
        }
        else
        {
            masked = "**** **** **** " + lastFour;
        }
        return masked;
    }

    /**
     * Removes every '/', which replaceAll treats as a plain character in the regex; "12/34"
     * becomes "1234". Null input throws NullPointerException.
     */
    public static String unformatExpirationDate(String formattedExpirationDate) {
        return formattedExpirationDate.replaceAll(String.valueOf(CreditCard.EXPIRATION_DATE_SEPARATOR), "");
    }

    /**
     * Null becomes empty, and the input is cut to four characters. The first two are the month and
     * the rest the year, and the separator is added only once the month has two characters.
     * Traces: "1" gives "1", "12" gives "12/", "123" gives "12/3", and "123456" is cut to "1234"
     * and gives "12/34". The characters are not checked to be digits.
     */
    public static String formatExpirationDate(String unformattedExpirationDate) {
        String expirationDate;
        unformattedExpirationDate = unformattedExpirationDate == null ? "" : unformattedExpirationDate;

        if (CreditCard.EXPIRATION_DATE_MAX_LENGTH < unformattedExpirationDate.length())
        {
            unformattedExpirationDate = unformattedExpirationDate.substring(0, CreditCard.EXPIRATION_DATE_MAX_LENGTH);
        }

        String month = "";
        if (unformattedExpirationDate.length() > 0)
        {
            month = unformattedExpirationDate.substring(0, Math.min(2, unformattedExpirationDate.length()));
        }

        String year = "";
        if (unformattedExpirationDate.length() > 2)
        {
            year = unformattedExpirationDate.substring(2, unformattedExpirationDate.length());
        }

        if (month.length() == 2)
        {
            // If the month is not two digits, don't set the expiration date until it is.
            expirationDate = month + CreditCard.EXPIRATION_DATE_SEPARATOR + year;
        }
        else
        {
            expirationDate = month;
        }
        return expirationDate;
    }

    /**
     * Returns the text before the first '/', or the whole string when there is none: "12/34" gives
     * "12" and "12" gives "12". Because String.split drops trailing empty parts, "/" splits into
     * an empty array and gives "".
     */
    public static String getFormattedExpirationMonth(String formattedExpirationDate)
    {
        String expirationMonth;
        if(formattedExpirationDate == null)
        {
            expirationMonth = "";
        }
        else
        {
            String[] expirationSplit = formattedExpirationDate.split(String.valueOf(CreditCard.EXPIRATION_DATE_SEPARATOR));

            if (expirationSplit.length >= 1)
            {
                expirationMonth = expirationSplit[0];
            }
            else
            {
                expirationMonth = "";
            }
        }
        return expirationMonth;
    }

    /**
     * Returns the text after the first '/' and before any second one. "12/" splits into just
     * ["12"] because trailing empty parts are dropped, so it gives "", as do null and input
     * without '/'.
     */
    public static String getFormattedExpirationYear(String formattedExpirationDate)
    {
        String expirationYear;
        if(formattedExpirationDate == null)
        {
            expirationYear = "";
        }
        else
        {
            String[] expirationSplit = formattedExpirationDate.split(String.valueOf(CreditCard.EXPIRATION_DATE_SEPARATOR));

            if (expirationSplit.length >= 2)
            {
                expirationYear = expirationSplit[1];
            }
            else
            {
                expirationYear = "";
            }
        }
        return expirationYear;
    }

    /**
     * Spaces are stripped, and any '*' marks a masked number and returns true without checking
     * length or checksum. Otherwise the length must be 13 to 19 and the Luhn sum must end in 0. A
     * non-digit such as 'X' makes Integer.parseInt throw NumberFormatException, and a null
     * cardNumber throws NullPointerException.
     */
    public static boolean validateCard(String cardNumber)
    {
        boolean isValid = true;

        String strippedCardNumber = cardNumber.replace(" ", "");

        if (!strippedCardNumber.contains("*"))
        {
            int cardLength = strippedCardNumber.length();
            if (cardLength < 13 || cardLength > 19)
            {
                isValid = false;
            }
            else
            {
                int[] luhnTest = new int[cardLength];

                char[] cardChar = strippedCardNumber.toCharArray();

                // Doubles every second digit counting from the right, leaving the last digit
                // undoubled. The parity test picks even indices for even lengths and odd indices
                // for odd lengths. A doubled value over 9 becomes value % 10 + 1, which equals
                // subtracting 9; for example, 7 doubles to 14 and becomes 5.
                for (int i = 0; i < cardLength; i++)
                {
                    if (cardLength % 2 == 0)
                    {
                        if (i % 2 == 0)
                        {
                            luhnTest[i] = Integer.parseInt(String.valueOf(cardChar[i])) * 2;
                            if (luhnTest[i] > 9)
                            {
                                luhnTest[i] = (luhnTest[i] % 10 + 1);
                            }
                        }
                        else
                        {
                            luhnTest[i] = Integer.parseInt(String.valueOf(cardChar[i]));
                        }
                    }
                    else
                    {
                        if (i % 2 == 1)
                        {
                            luhnTest[i] = Integer.parseInt(String.valueOf(cardChar[i])) * 2;
                            if (luhnTest[i] > 9)
                            {
                                luhnTest[i] = (luhnTest[i] % 10 + 1);
                            }
                        }
                        else
                        {
                            luhnTest[i] = Integer.parseInt(String.valueOf(cardChar[i]));
                        }
                    }
                }

                // For "4111111111111111", the doubled digits give 8 plus seven 2s (22 in all) and
                // the eight undoubled 1s give 8, for a total of 30. That is divisible by 10, so
                // the number is valid.
                int modulusDigit = 0;
                for (int arrayIndex = 0; arrayIndex < cardLength; arrayIndex++)
                {
                    modulusDigit = modulusDigit + luhnTest[arrayIndex];
                }

                // Invalid card number if not divisible by 10
                if (modulusDigit % 10 != 0)
                {
                    isValid = false;
                }
            }
        }
        return isValid;
    }
}
