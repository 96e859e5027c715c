/*
 * Data holder for one nav drawer group: a fixed Key plus a mutable icon, permission, title and
 * list of child NavMenuItem entries. Key pairs each group with its display title, and fromValue
 * maps a title back to its Key, which NavMenuFragment uses to resolve clicked group titles.
 */
package com.norvivan.app.nav;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class NavMenuHeader {

    @NonNull
    private final Key mKey;
    private String mIcon;
    /**
     * The permission is reachable both directly through this public field and through its getter
     * and setter.
     */
    public String mPermission;
    private String mHeaderTitle;
    @NonNull
    private List<NavMenuItem> mSubMenuList;

    public NavMenuHeader(@NonNull Key key) {
        // The child list starts empty, so a header with no items returns an empty list rather than
        // null.
        mSubMenuList = new ArrayList<>();
        mKey = key;
    }

    @NonNull
    public Key getKey() {
        return mKey;
    }

    public String getIcon() {
        return mIcon;
    }

    public void setIcon(String icon) {
        this.mIcon = icon;
    }

    public String getPermission() {
        return mPermission;
    }

    public void setPermission(String permission) {
        mPermission = permission;
    }

    /**
     * NavMenuFragment resolves this title with Key.fromValue, so it must equal one of the Key
     * titles for clicks to work.
     */
    public String getHeaderTitle() {
        return mHeaderTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        mHeaderTitle = headerTitle;
    }

    @NonNull
    public List<NavMenuItem> getSubMenuList() {
        return mSubMenuList;
    }

    public void setSubMenuList(@NonNull List<NavMenuItem> subMenuList) {
        mSubMenuList = subMenuList;
    }

    public enum Key {
        TRANSACTIONS("Transactions"),
        HISTORY("History"),
        GIFT_CARDS("Gift Cards"),
        CUSTOMERS("Customers"),
        INVENTORY("Inventory"),
        SETTINGS("Settings"),
        DEBUG_CONFIGURATION("Debug Configuration");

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
                // The match is exact and case-sensitive: "Gift Cards" gives GIFT_CARDS, while
                // "gift cards" or null gives null.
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
