/*
 * Defines a role row that the Sprinkles ORM stores in the "roles" table and, nested inside it,
 * three permission holders keyed by the API role ids 1, 2 and 3. getRolePermissionsForId maps an
 * id to one of three static singletons, each of which holds a mutable List of Permission
 * constants. Every lookup returns the same singleton, so an addPermission or removePermission call
 * on it changes the answer that every later caller gets for that role, for as long as the process
 * runs. The holders extend Role, but their permission lists are plain fields with no column
 * annotations.
 */
package com.norvivan.library.legacy.data.security;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import se.emilsjolander.sprinkles.Model;
import se.emilsjolander.sprinkles.annotations.Column;
import se.emilsjolander.sprinkles.annotations.Key;
import se.emilsjolander.sprinkles.annotations.Table;

@Table(Role.TABLE_NAME)
public class Role extends Model {
    public static final String TABLE_NAME = "roles";
    public static final String COLUMN_ROLE_ID = "r_id";
    public static final String COLUMN_NAME = "r_role_name";
    public static final String COLUMN_STATUS = "r_status";
    public static final String COLUMN_USER_COUNT = "r_user_count";

    /**
     * Each numeric id is paired with its API role name, and the ids are the switch cases in
     * getRolePermissionsForId.
     */
    public static final int API_ROLE_ADMIN_ID = 1;
    public static final String API_ROLE_ADMIN = "MERCHANT_ADMIN";

    public static final int API_ROLE_SUPERVISOR_ID = 2;
    public static final String API_ROLE_SUPERVISOR = "MERCHANT_SUPERVISOR";

    public static final int API_ROLE_OPERATOR_ID = 3;
    public static final String API_ROLE_OPERATOR = "MERCHANT_OPERATOR";

    @Key
    @Column(COLUMN_ROLE_ID)
    private long roleID;

    @Column(COLUMN_NAME)
    private String roleName;

    @Column(COLUMN_STATUS)
    private boolean status;

    @Column(COLUMN_USER_COUNT)
    private int userCount;

    /**
     * Maps an API role number to its shared permission singleton: 1 gives Admin, 2 gives
     * Supervisor and 3 gives Operator. Any other value, such as 0 or 7, also falls through to
     * Operator, so an unknown id gets the smallest of the three sets instead of an error or null.
     */
    public static RolePermissions getRolePermissionsForId(int roleNumber) {
        switch(roleNumber) {
            case API_ROLE_ADMIN_ID:
                return Role.Admin.getAdmin();
            case API_ROLE_SUPERVISOR_ID:
                return Role.Supervisor.getSupervisor();
            case API_ROLE_OPERATOR_ID:
                return Role.Operator.getOperator();
            default:
                return Role.Operator.getOperator();
        }
    }

    public long getRoleID() {
        return roleID;
    }

    public void setRoleID(long roleID) {
        this.roleID = roleID;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    /**
     * Equality compares roleID, status and userCount only, so two roles that differ only in
     * roleName are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Role)) return false;

        Role role = (Role) o;

        if (roleID != role.roleID) return false;
        if (status != role.status) return false;
        if (userCount != role.userCount) return false;

        return true;
    }

    /**
     * The hash combines the same three fields as equals, so equal roles hash alike. The long id is
     * cast to int, which keeps its low 32 bits. For example, roleID 1, status true and userCount 5
     * give 1*31+1 = 32, then 32*31+5 = 997.
     */
    @Override
    public int hashCode() {
        int result = (int) roleID;
        result = 31 * result + (status ? 1 : 0);
        result = 31 * result + userCount;
        return result;
    }


    /**
     * getRolePermissionsForId returns this type. Each implementation changes its own list in
     * place, so a change is visible to every caller holding the same instance.
     */
    public interface RolePermissions {

        boolean hasPermission(Permission permission);

        void addPermission(Permission permission);

        void removePermission(Permission permission);
    }

    /**
     * Permission set for API role 3 and the fallback for unknown ids. It starts with 14
     * permissions and has none of the add, edit or delete rights for products, customers or users.
     */
    public static class Operator extends Role implements RolePermissions {
        /**
         * Created once when the class loads, and getOperator returns this same instance on every
         * call.
         */
        private static Operator operator = new Operator();
        /**
         * Public mutable list that hasPermission reads. It belongs to the instance, but callers
         * reach it through the singleton, so it acts as shared state.
         */
        public List<Permission> permissions = new ArrayList<>(Arrays.asList(
                Permission.START_TRANSACTIONS,
                Permission.ORDERS,
                Permission.SALE,
                Permission.FORCED_AUTH,
                Permission.CUSTOMERS_VIEW,
                Permission.PRODUCTS_VIEW,
                Permission.RETURN,
                Permission.CLEAR_CACHE,
                Permission.HELP_SCREEN,
                Permission.VIEW_TX_HISTORY,
                Permission.EDIT_DEVICE_SETTINGS,
                Permission.RETURNS_SEARCH_TRANSACTION,
                Permission.SETTINGS_TRANSACTIONS_EDIT,
                Permission.VIEW_TX_DETAILS));

        public static Operator getOperator() {
            return operator;
        }

        @Override
        public boolean hasPermission(Permission permission) {
            // Linear List.contains scan over the current list.
            return permissions.contains(permission);
        }

        @Override
        public void addPermission(Permission permission) {
            // The contains check keeps each permission in the list at most once, so a single
            // remove later revokes it fully.
            if (!hasPermission(permission)) {
                permissions.add(permission);
                // Logs only when the list actually changed.
                Log.i("Operator ","permissins added "+permission.toString());
            }
        }

        @Override
        public void removePermission(Permission permission) {
            // List.remove(Object) drops only the first match, which is enough because
            // addPermission never inserts a duplicate.
            if (hasPermission(permission)) {
                permissions.remove(permission);
                Log.i("Operator ","permissins removed "+permission.toString());
            }
        }
    }

    /**
     * Permission set for API role 2. It starts with 26 permissions: every Operator permission,
     * plus customer and product editing, dashboard, reports and recurring transactions. It has no
     * user management, account info, ADD/EDIT/DELETE_DISCOUNTS, gift card or FORCE_RETURN rights.
     */
    public static class Supervisor extends Role implements RolePermissions {
        private static Supervisor supervisor = new Supervisor();
        public List<Permission> permissions = new ArrayList<>(Arrays.asList(
                Permission.START_TRANSACTIONS,
                Permission.ORDERS,
                Permission.SALE,
                Permission.RETURN,
                Permission.FORCED_AUTH,
                Permission.ADD_CUSTOMER,
                Permission.EDIT_CUSTOMER,
                Permission.DELETE_CUSTOMER,
                Permission.ADD_PRODUCT,
                Permission.EDIT_PRODUCT,
                Permission.DELETE_PRODUCT,
                Permission.PRODUCT_DISCOUNTS,
                Permission.VIEW_DASHBOARD,
                Permission.VIEW_REPORTS,
                Permission.VIEW_TX_HISTORY,
                Permission.SCHEDULE_RECURRING_TX,
                Permission.DELETE_RECURRING_TX,
                Permission.HELP_SCREEN,
                Permission.CLEAR_CACHE,
                Permission.EDIT_TX_SETTINGS,
                Permission.EDIT_DEVICE_SETTINGS,
                Permission.CUSTOMERS_VIEW,
                Permission.PRODUCTS_VIEW,
                Permission.RETURNS_SEARCH_TRANSACTION,
                Permission.SETTINGS_TRANSACTIONS_EDIT,
                Permission.VIEW_TX_DETAILS));

        public static Supervisor getSupervisor() {
            return supervisor;
        }

        @Override
        public boolean hasPermission(Permission permission) {
            return permissions.contains(permission);
        }

        @Override
        public void addPermission(Permission permission) {
            if (!hasPermission(permission)) {
                permissions.add(permission);
                Log.i("Supervisor","permissins added "+permission.toString());
            }
        }

        @Override
        public void removePermission(Permission permission) {
            if (hasPermission(permission)) {
                permissions.remove(permission);
                Log.i("Supervisor","permissins removed "+permission.toString());
            }
        }
    }

    /**
     * Permission set for API role 1. Its initial list holds every constant of Permission, so
     * hasPermission returns true for all of them until one is removed. Unlike the other two
     * holders, its add and remove methods do not log.
     */
    public static class Admin extends Role implements RolePermissions {
        private static Admin admin = new Admin();
        public List<Permission> permissions = new ArrayList<>(Arrays.asList(
                Permission.START_TRANSACTIONS,
                Permission.ORDERS,
                Permission.SALE,
                Permission.RETURN,
                Permission.FORCED_AUTH,
                Permission.ADD_PRODUCT,
                Permission.EDIT_PRODUCT,
                Permission.DELETE_PRODUCT,
                Permission.PRODUCT_DISCOUNTS,
                Permission.ADD_GIFT_CARD,
                Permission.ADD_CUSTOMER,
                Permission.EDIT_CUSTOMER,
                Permission.DELETE_CUSTOMER,
                Permission.ADD_USER,
                Permission.EDIT_USER,
                Permission.DELETE_USER,
                Permission.SEARCH_USERS,
                Permission.ASSIGN_ROLE,
                Permission.ASSIGN_START_SCREEN,
                Permission.VIEW_DASHBOARD,
                Permission.VIEW_REPORTS,
                Permission.EDIT_TX_SETTINGS,
                Permission.EDIT_DEVICE_SETTINGS,
                Permission.CLEAR_CACHE,
                Permission.VIEW_ACCOUNT_INFO,
                Permission.EDIT_ACCOUNT_INFO,
                Permission.VIEW_TX_HISTORY,
                Permission.SCHEDULE_RECURRING_TX,
                Permission.DELETE_RECURRING_TX,
                Permission.ADD_DISCOUNTS,
                Permission.EDIT_DISCOUNTS,
                Permission.DELETE_DISCOUNTS,
                Permission.HELP_SCREEN,
                Permission.SETTINGS_TRANSACTIONS_EDIT,
                Permission.CUSTOMERS_VIEW,
                Permission.PRODUCTS_VIEW,
                Permission.RETURNS_SEARCH_TRANSACTION,
                Permission.VIEW_TX_DETAILS,
                Permission.FORCE_RETURN
                ));

        public static Admin getAdmin() {
            return admin;
        }

        @Override
        public boolean hasPermission(Permission permission) {
            return permissions.contains(permission);
        }

        @Override
        public void addPermission(Permission permission) {
            if (!hasPermission(permission)) {
                permissions.add(permission);
            }
        }

        @Override
        public void removePermission(Permission permission) {
            if (hasPermission(permission)) {
                permissions.remove(permission);
            }
        }
    }
}
