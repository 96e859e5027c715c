/*
 * Names the actions that the role permission checks look up. The Role holder classes keep lists of
 * these constants and test whether a permission is in the list, so a new constant grants nothing
 * until some role's list includes it.
 */
package com.norvivan.library.legacy.data.security;

public enum Permission {
    START_TRANSACTIONS,
    ORDERS,
    SALE,
    RETURN,
    FORCED_AUTH,
    ADD_PRODUCT,
    EDIT_PRODUCT,
    DELETE_PRODUCT,
    PRODUCT_DISCOUNTS,
    ADD_CUSTOMER,
    EDIT_CUSTOMER,
    DELETE_CUSTOMER,
    ADD_USER,
    EDIT_USER,
    DELETE_USER,
    SEARCH_USERS,
    ASSIGN_ROLE,
    ASSIGN_START_SCREEN,
    VIEW_DASHBOARD,
    VIEW_REPORTS,
    EDIT_DEVICE_SETTINGS,
    EDIT_TX_SETTINGS,
    CLEAR_CACHE,
    VIEW_ACCOUNT_INFO,
    EDIT_ACCOUNT_INFO,
    VIEW_TX_HISTORY,
    SCHEDULE_RECURRING_TX,
    DELETE_RECURRING_TX,
    ADD_DISCOUNTS,
    EDIT_DISCOUNTS,
    DELETE_DISCOUNTS,
    HELP_SCREEN,
    PRODUCTS_VIEW,
    CUSTOMERS_VIEW,
    RETURNS_SEARCH_TRANSACTION,
    SETTINGS_TRANSACTIONS_EDIT,
    VIEW_TX_DETAILS,
    FORCE_RETURN,
    ADD_GIFT_CARD

}
