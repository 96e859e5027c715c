package com.norvivan.app.util;

import com.norvivan.app.activity.PaymentActivityWithVirtualTerminal;
import com.norvivan.app.activity.SettingsActivity;
import com.norvivan.app.activity.TransactionHistoryActivity;
import com.norvivan.app.activity.tablet.OrderHistoryTabletActivity;
import com.norvivan.app.activity.tablet.PaymentActivityWithProducts;
import com.norvivan.app.activity.tablet.SettingsTabletActivity;
import com.norvivan.app.activity.tablet.TransactionHistoryTabletActivity;

/**
 * The screens that differ between handset and tablet, to start with an Intent.
 */
public final class IntentUtil {

    private IntentUtil() {
    }

    /**
     * The register: the amount keypad on a handset, the product cart on a tablet.
     */
    public static Class<?> payments(boolean isHandset) {
        return isHandset ? PaymentActivityWithVirtualTerminal.class : PaymentActivityWithProducts.class;
    }

    public static Class<?> transactionHistory(boolean isHandset) {
        return isHandset ? TransactionHistoryActivity.class : TransactionHistoryTabletActivity.class;
    }

    /**
     * Held orders have one screen for both.
     */
    public static Class<?> orderHistory(boolean isHandset) {
        return OrderHistoryTabletActivity.class;
    }

    public static Class<?> settings(boolean isHandset) {
        return isHandset ? SettingsActivity.class : SettingsTabletActivity.class;
    }
}
