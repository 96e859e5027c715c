package com.norvivan.app.constants;

/**
 * The product flavors the app is built in, and checks on a flavor name.
 */
public final class AppFlavors {
    public static final String TSYS = "tsys";
    public static final String VITAL = "vital";
    public static final String CPAY = "cpay";

    private AppFlavors() {
    }

    public static boolean isCPay(String flavor) {
        return CPAY.equalsIgnoreCase(flavor);
    }

    public static boolean isVital(String flavor) {
        return VITAL.equalsIgnoreCase(flavor);
    }
}
