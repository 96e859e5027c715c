package com.norvivan.app.constants;

/**
 * App-wide state of the register screen: the last chosen tab and product view mode, reset on
 * sign out.
 */
public final class Constants {
    public static int REGISTER_SCREEN_TAB_ID = 0;
    public static int REGISTER_PRODUCTS_VIEW_ID = 0;

    private Constants() {
    }
}
