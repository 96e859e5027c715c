/*
 * Models the GetUserListResponse reply: three mandatory header elements and an optional list of
 * UserList entries, one per user. Simple XML fills the userList field directly, and callers read
 * it through a getter that puts an empty list in place of null. Each UserList entry has four
 * mandatory elements, so one incomplete entry makes the whole reply fail to deserialize.
 */
package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "GetUserListResponse")
@Order(elements={"status","responseCode","responseMessage","userList"})
@Default(value = DefaultType.FIELD, required = false)
public class GetUserListResponse {

    @Element(required = true)
    protected Status status;

    @Element(required = true)
    protected ResponseCode responseCode;

    @Element(required = true)
    protected String responseMessage;

    // The field name is both the element name and the key used in @Order. Entries are of the
    // nested UserList type, not strings.
    protected List<UserList> userList;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status value) {
        this.status = value;
    }

    public ResponseCode getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(ResponseCode value) {
        this.responseCode = value;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String value) {
        this.responseMessage = value;
    }

    public List<UserList> getUserList() {
        // A reply with no userList element yields an empty list here, never null. The stored list
        // is returned, so changes to it stay with this object.
        if (userList == null) {
            userList = new ArrayList<UserList>();
        }
        return this.userList;
    }

    @Default(value = DefaultType.FIELD, required = false)
    @Order(elements={})
    public static class UserList {

        @Element(required = true)
        protected String userID;
        @Element(required = true)
        protected String userName;
        @Element(required = true)
        protected String userEmailID;
        // Uses the same Status enum as the response's own status field, so the element text is
        // converted to one of that enum's constants when read.
        @Element(required = true)
        protected Status status;
        protected String roleID;
        protected String roleName;

        public String getUserID() {
            return userID;
        }

        public void setUserID(String value) {
            this.userID = value;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String value) {
            this.userName = value;
        }

        public String getUserEmailID() {
            return userEmailID;
        }

        public void setUserEmailID(String value) {
            this.userEmailID = value;
        }


        public Status getStatus() {
            return status;
        }

        public void setStatus(Status value) {
            this.status = value;
        }

        public String getRoleID() {
            return roleID;
        }

        public void setRoleID(String value) {
            this.roleID = value;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String value) {
            this.roleName = value;
        }

    }

}
