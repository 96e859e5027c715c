/*
 * Maps the server's status strings to booleans and back through the shared STATUS_ constants. The
 * checks differ in how they treat case: isDefault and isActive need an exact match, while
 * isGlobalTax and approvalStatus ignore case. Every member is static.
 */
package com.norvivan.library.legacy.data.domain.util;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import se.emilsjolander.sprinkles.Model;

public class ModelUtils extends Model {

    public static final String STATUS_NO = "NO";
    public static final String STATUS_YES = "YES";
    public static final String STATUS_ADD = "ADD";
    public static final String STATUS_REMOVE = "REMOVE";
    public static final String STATUS_APPLY_ALL = "APPLY_ALL";
    public static final String STATUS_REMOVE_ALL = "REMOVE_ALL";
    public static final String STATUS_FAILURE = "FAILURE";
    public static final String STATUS_SUCCESS = "SUCCESS";
    public static final String STATUS_INACTIVE = "INACTIVE";
    public static final String STATUS_ACTIVE = "ACTIVE";
    public static final String STATUS_APPROVED = "APPROVED";
    public static final String STATUS_DECLINED = "DECLINED";


    /**
     * Only the exact string "YES" gives true; "yes", "NO" and any other value give false.
     */
    public static boolean isDefault(@NonNull String isDefaultString) {
        boolean isDefault = false;
        if (STATUS_YES.equals(isDefaultString)) {
            isDefault = true;
        }

        return isDefault;
    }

    /**
     * True only for exactly "ACTIVE"; null, empty, "INACTIVE" in any case and lower-case "active"
     * all give false.
     */
    public static boolean isActive(String active) {
        boolean isActive = false;

        if (!TextUtils.isEmpty(active)) {
            if (!STATUS_INACTIVE.equalsIgnoreCase(active)) {
                if (STATUS_ACTIVE.equals(active)) {
                    isActive = true;
                }
            }
        }

        return isActive;
    }


    /**
     * Case is ignored, so "apply_all" gives true, while null, empty, any form of "REMOVE_ALL" and
     * unknown text give false.
     */
    public static boolean isGlobalTax(String globalTax) {
        boolean isGlobalTax = false;

        if (!TextUtils.isEmpty(globalTax)) {
            if (!STATUS_REMOVE_ALL.equalsIgnoreCase(globalTax)) {
                if (STATUS_APPLY_ALL.equalsIgnoreCase(globalTax)) {
                    isGlobalTax = true;
                }
            }
        }

        return isGlobalTax;
    }


    /**
     * The status is upper-cased, so "success" maps to APPROVED; every other value maps to
     * DECLINED, and null throws NullPointerException.
     */
    public static String approvalStatus(String status) {
        return STATUS_SUCCESS.equals(status.toUpperCase()) ? STATUS_APPROVED : STATUS_DECLINED;
    }

    public static String statusStringForAPI(boolean isActive) {
        return isActive ? STATUS_ACTIVE : STATUS_INACTIVE;
    }

    public static String globalTaxForApi(boolean isGlobalTax) {
        return isGlobalTax ? STATUS_APPLY_ALL : STATUS_REMOVE_ALL;
    }
}
