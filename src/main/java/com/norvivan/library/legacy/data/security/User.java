/*
 * Models a user row that the Sprinkles ORM stores in the "users" table, holding profile fields, an
 * integer role id and an active flag. The role id is the link to permissions: grantedPermissions
 * looks up the shared Role permission singleton on each call, so changing roleID changes the
 * result at once. The status flag is set from the API's ACTIVE and INACTIVE strings through
 * setStatusFromApiString, since there is no plain boolean setter.
 */
package com.norvivan.library.legacy.data.security;

import se.emilsjolander.sprinkles.Model;
import se.emilsjolander.sprinkles.annotations.Column;
import se.emilsjolander.sprinkles.annotations.Key;
import se.emilsjolander.sprinkles.annotations.Table;

@Table(User.TABLE_NAME)
public class User extends Model {
    public static final String TABLE_NAME = "users";
    public static final String COLUMN_USER_ID = "u_id";
    public static final String COLUMN_USER_ROLE_ID = "u_role_id";
    public static final String COLUMN_USER_ROLE_NAME = "u_role_name";
    public static final String COLUMN_FIRST_NAME = "u_first_name";
    public static final String COLUMN_LAST_NAME = "u_last_name";
    public static final String COLUMN_EMAIL = "u_email_id";
    public static final String COLUMN_COMPANY_NAME = "u_company_name";
    public static final String COLUMN_USER_STATUS = "u_user_status";
    public static final String COLUMN_DEPARTMENT = "u_department";
    public static final String COLUMN_PHONE_NUMBER = "u_phone_number";

    private Role.RolePermissions mPermissions;

    @Key
    @Column(COLUMN_USER_ID)
    private String userID;

    /**
     * The id that Role.getRolePermissionsForId reads; any value outside 1 to 3 resolves to
     * Operator permissions.
     */
    @Column(COLUMN_USER_ROLE_ID)
    private int roleID;

    @Column(COLUMN_DEPARTMENT)
    private String department;

    /**
     * Stored separately from roleID, so setting one does not update the other.
     */
    @Column(COLUMN_USER_ROLE_NAME)
    private String roleName;

    @Column(COLUMN_FIRST_NAME)
    private String firstName;

    @Column(COLUMN_LAST_NAME)
    private String lastName;

    @Column(COLUMN_PHONE_NUMBER)
    private String phoneNumber;

    @Column(COLUMN_EMAIL)
    private String email;

    @Column(COLUMN_COMPANY_NAME)
    private String companyName;

    /**
     * Stays false, the default, until setStatusFromApiString receives "ACTIVE".
     */
    @Column(COLUMN_USER_STATUS)
    private boolean status;


    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public boolean getStatus() {
        return status;
    }

    /**
     * Matching is exact and case-sensitive: "ACTIVE" sets true and "INACTIVE" sets false. Any
     * other value, including null or "active", leaves the current status unchanged.
     */
    public void setStatusFromApiString(String status) {
        if ("INACTIVE".equals(status)) {
            this.status = false;
        } else if ("ACTIVE".equals(status)) {
            this.status = true;
        }
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public int getRoleID() {
        return roleID;
    }

    public void setRoleID(int roleID) {
        this.roleID = roleID;
    }

    /**
     * Returns the shared singleton, not a copy, so add or remove calls on the result change
     * permissions for every user with the same role. For example, roleID 2 yields Supervisor and
     * roleID 0 yields Operator.
     */
    public Role.RolePermissions grantedPermissions() {
        return Role.getRolePermissionsForId(roleID);
    }

    /**
     * Compares roleID, status and the string fields with null-safe checks. Department and
     * phoneNumber are left out, so users that differ only in those fields are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof User)) return false;

        User user = (User) o;

        if (roleID != user.roleID) return false;
        if (status != user.status) return false;
        if (companyName != null ? !companyName.equals(user.companyName) : user.companyName != null)
            return false;
        if (email != null ? !email.equals(user.email) : user.email != null) return false;
        if (firstName != null ? !firstName.equals(user.firstName) : user.firstName != null)
            return false;
        if (lastName != null ? !lastName.equals(user.lastName) : user.lastName != null)
            return false;
        if (roleName != null ? !roleName.equals(user.roleName) : user.roleName != null)
            return false;
        if (userID != null ? !userID.equals(user.userID) : user.userID != null) return false;

        return true;
    }

    /**
     * Uses the same fields as equals, with 0 for each null string, so equal users always get the
     * same hash.
     */
    @Override
    public int hashCode() {
        int result = userID != null ? userID.hashCode() : 0;
        result = 31 * result + roleID;
        result = 31 * result + (roleName != null ? roleName.hashCode() : 0);
        result = 31 * result + (firstName != null ? firstName.hashCode() : 0);
        result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (companyName != null ? companyName.hashCode() : 0);
        result = 31 * result + (status ? 1 : 0);
        return result;
    }

}
