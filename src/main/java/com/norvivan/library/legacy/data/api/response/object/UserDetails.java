/*
 * Plain holder of a user's role, identity and contact values as public fields, with no XML
 * annotations or behaviour of its own.
 */
package com.norvivan.library.legacy.data.api.response.object;

public class UserDetails
{
    public int roleID;
    public String roleName;
    public String userID;
    public String firstName;
    public String lastName;
    public String companyName;
    public String department;
    public String phoneNumber;
    public String emailID;
    public String userStatus;
}
