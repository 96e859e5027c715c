/*
 * Defines the category names that CoreLogger uses as map keys to group loggers. A level set for a
 * category is applied to every logger initialized under that same string. Matching is exact and
 * case-sensitive, so a misspelled value becomes a separate category. The class only holds
 * constants and cannot be instantiated.
 */
package com.norvivan.library.logging;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Logging categories used to group loggers so that their log levels can be configured together
 * through {@link CoreLogger}.
 */
public final class Category
{
    /**
     * Marker for the fields below. Because its retention is SOURCE, the compiler discards it and
     * it cannot be seen by reflection at runtime.
     */
    @SuppressWarnings("UnusedDeclaration")
    @Retention(RetentionPolicy.SOURCE)
    public @interface Constant
    {
    }

    /**
     * A private constructor means the class is used only through its static fields.
     */
    private Category()
    {
    }


    @Constant
    public static final String APPLICATION               = "Application";

    @Constant
    public static final String UTILITY                   = "Utility";

    @Constant
    public static final String CALCULATION               = "Calculation";

    @Constant
    public static final String UI_DIALOG                 = "UI_Dialog";

    @Constant
    public static final String UI_ACTIVITY               = "UI_Activity";

    @Constant
    public static final String UI_FRAGMENT               = "UI_Fragment";

    @Constant
    public static final String UI_VIEW                   = "UI_View";

    @Constant
    public static final String NETWORK_SYNERGY           = "Network_Synergy";

    @Constant
    public static final String NETWORK_TSYS              = "Network_TSYS";

    @Constant
    public static final String DATABASE_TSYS             = "Database_TSYS";

    @Constant
    public static final String DEVICE_PAYMENT_TERMINAL   = "Device_Payment_Terminal";

    @Constant
    public static final String DEVICE_SCANNER            = "Device_Scanner";

    @Constant
    public static final String DEVICE_PRINTER            = "Device_Printer";

}
