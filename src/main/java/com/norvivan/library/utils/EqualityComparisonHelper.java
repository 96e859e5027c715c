/*
 * Compares String, Integer and Boolean values while allowing nulls. Each isEqual overload calls
 * the compare overload for the same type and checks for zero. In every compare overload, null
 * sorts before any non-null value, two nulls are equal, and two non-null values use the type's own
 * ordering.
 */
package com.norvivan.library.utils;

/**
 * Utility class to help with comparisons and equality.
 */
public class EqualityComparisonHelper {

    private EqualityComparisonHelper(){}

    public static boolean isEqual(final String value1, final String value2){
        return compare(value1, value2)==0;
    }

    public static boolean isEqual(final Integer value1, final Integer value2){
        return compare(value1, value2)==0;
    }

    public static boolean isEqual(final Boolean value1, final Boolean value2){
        return compare(value1, value2)==0;
    }

    /**
     * Strings are compared ignoring case, so isEqual("abc", "ABC") is true. compare(null, "a")
     * gives -1 and compare("a", null) gives 1.
     */
    public static int compare(final String value1, final String value2){
        int result = 0;
        if (value1 == null && value2 == null) {
            result = 0;
        } else if (value1 == null) {
            result = -1;
        } else if (value2 == null) {
            result = 1;
        } else {
            result = value1.compareToIgnoreCase(value2);
        }

        return result;
    }

    public static int compare(final Integer value1, final Integer value2){
        int result = 0;
        if (value1 == null && value2 == null) {
            result = 0;
        } else if (value1 == null) {
            result = -1;
        } else if (value2 == null) {
            result = 1;
        } else {
            result = value1.compareTo(value2);
        }

        return result;
    }

    public static int compare(final Boolean value1, final Boolean value2){
        int result = 0;
        if (value1 == null && value2 == null) {
            result = 0;
        } else if (value1 == null) {
            result = -1;
        } else if (value2 == null) {
            result = 1;
        } else {
            // Boolean.compareTo puts false before true, so compare(false, true) is negative and
            // compare(true, false) is positive.
            result = value1.compareTo(value2);
        }

        return result;
    }

}
