/*
 * Data holder for one child entry in the nav drawer: a fixed Key plus public icon, permission and
 * title fields. Key.fromValue maps a display title back to its Key, and NavMenuFragment uses it to
 * resolve clicked items.
 */
package com.norvivan.app.nav;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norvivan.library.legacy.data.security.Permission;

/**
 * Entry of the nav menu shown by {@link com.norvivan.app.adapter.NavigationDrawerListAdapter},
 * identified by its {@link Key}.
 */
public class NavMenuItem {

    @NonNull
    private final Key mKey;
    public String icon;
    public Permission permission;
    /**
     * The fragment passes this title to Key.fromValue, so a title matching no Key makes the click
     * log an error and do nothing.
     */
    public String title;

    public NavMenuItem(@NonNull Key key) {
        mKey = key;
    }

    @NonNull
    public Key getKey() {
        return mKey;
    }

    public enum Key {
        REGISTER("Register"),
        FORCED_AUTHORIZATION("Forced Authorization"),
        FORCED_RETURN("Forced Return"),
        OPEN_ORDERS("Open Orders"),
        TRANSACTION_HISTORY("Transaction History"),
        REPORTS("Reports"),
        PRODUCTS("Products"),
        CATEGORIES("Categories"),
        DISCOUNTS("Discounts"),
        /**
         * This shares the title "Transactions" with NavMenuHeader.Key.TRANSACTIONS, but the two
         * enums are looked up separately.
         */
        TRANSACTIONS("Transactions"),
        READERS("Readers"),
        SCANNER("Scanner"),
        PRINTERS("Printers"),
        WIFI("WiFi"),
        ACCOUNT("Account"),
        HELP("Help"),
        SIGN_OUT("Sign Out");

        @NonNull public final String title;

        Key(@NonNull String title) {
            this.title = title;
        }

        @Override
        public String toString() {
            return title;
        }

        @Nullable
        public static Key fromValue(String titleValue) {
            if (titleValue != null) {
                // The match is exact and case-sensitive: "WiFi" gives WIFI, while "Wifi" or null
                // gives null.
                for (Key item : Key.values()) {
                    if (item.title.equals(titleValue)) {
                        return item;
                    }
                }
            }

            return null;
        }
    }
}
