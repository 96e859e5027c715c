/*
 * Builds a VerifyUser call from the credentials in an AuthenticationData plus a userID, password
 * and optional uniqueTerminalID, and defines value equality over those six fields. equals and
 * hashCode read the same fields, so two requests built from equal inputs compare equal and hash
 * alike, which lets them serve as map keys or set members.
 */
package com.norvivan.library.legacy.data.api.request.user;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.BaseRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "VerifyUser")
@Order(elements = {"deviceID", "transactionKey", "manifest", "userID", "password", "uniqueTerminalID", "developerID"})

public class VerifyUserRequest extends BaseRequest {

    public static final String TAG = "VerifyUser";

    @Element
    protected String deviceID;

    @Element(required = false)
    protected String transactionKey;

    @Element(required = false)
    protected String manifest;

    @Element
    private String userID;

    @Element
    private String password;

    // uniqueTerminalID is optional and is left out of the XML when it is null.
    @Element(required = false)
    private String uniqueTerminalID;

    public VerifyUserRequest(final AuthenticationData authenticationData, final String userID, final String password, final String uniqueTerminalID) {
        super();
        this.deviceID = authenticationData.getDeviceID();
        this.transactionKey = authenticationData.getTransactionKey();
        this.manifest = authenticationData.getManifest();
        this.userID = userID;
        this.password = password;
        this.uniqueTerminalID = uniqueTerminalID;
    }

    // Compares the six fields null-safely: two nulls match, but a null and a non-null do not. The
    // getClass test means a subclass instance never equals a VerifyUserRequest. super.equals is
    // not consulted, so inherited BaseRequest state plays no part.
    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VerifyUserRequest that = (VerifyUserRequest) o;

        if (deviceID != null ? !deviceID.equals(that.deviceID) : that.deviceID != null)
            return false;
        if (manifest != null ? !manifest.equals(that.manifest) : that.manifest != null)
            return false;
        if (password != null ? !password.equals(that.password) : that.password != null)
            return false;
        if (transactionKey != null ? !transactionKey.equals(that.transactionKey) : that.transactionKey != null)
            return false;
        if (uniqueTerminalID != null ? !uniqueTerminalID.equals(that.uniqueTerminalID) : that.uniqueTerminalID != null)
            return false;
        return userID != null ? userID.equals(that.userID) : that.userID == null;

    }

    // Folds the six fields in declaration order with the multiply-by-31 scheme, counting null as
    // 0. With only deviceID set to "a" (hash 97), the result is 97 times 31 to the fifth, which is
    // 2777027647 and wraps in int arithmetic to -1517939649.
    @Override
    public int hashCode() {
        int result = deviceID != null ? deviceID.hashCode() : 0;
        result = 31 * result + (transactionKey != null ? transactionKey.hashCode() : 0);
        result = 31 * result + (manifest != null ? manifest.hashCode() : 0);
        result = 31 * result + (userID != null ? userID.hashCode() : 0);
        result = 31 * result + (password != null ? password.hashCode() : 0);
        result = 31 * result + (uniqueTerminalID != null ? uniqueTerminalID.hashCode() : 0);
        return result;
    }
}
