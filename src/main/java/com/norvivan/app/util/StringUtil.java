/*
 * Formats a long as a plain decimal string in the device's default locale.
 */
package com.norvivan.app.util;

import android.support.annotation.NonNull;

import java.util.Locale;

public final class StringUtil {

    private StringUtil(){}

    @NonNull
    public static String format(long number){
        return String.format(Locale.getDefault(), "%d", number);
    }
}
