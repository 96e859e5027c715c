/*
 * Serializes change-password requests with simple-xml's Persister. It checks the element order and
 * that a missing new password is refused.
 */
package com.norvivan.library.legacy.data.api.request.user;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;

import org.junit.Test;
import org.simpleframework.xml.core.Persister;

import java.io.StringWriter;

/** The change-password request goes out as the gateway's ChangePassword XML. */
public class ChangePasswordRequestTest {

    /**
     * All whitespace is stripped, including inside values, so the comparison ignores layout; the
     * values used here contain none.
     */
    private static String write(Object request) throws Exception {
        StringWriter out = new StringWriter();
        new Persister().write(request, out);
        return out.toString().replaceAll("\\s", "");
    }

    @Test
    public void writesTheFieldsInTheGatewaysOrder() throws Exception {
        AuthenticationData auth = AuthenticationData.withTransactionKey("88800000282601", "KEY1");
        String xml = write(new ChangePasswordRequest(auth, "admin", "old", "new"));
        // The device and key come from the authentication data first, then the user fields, with
        // the developerID last.
        assertTrue(xml, xml.matches("<ChangePassword><deviceID>88800000282601</deviceID><transactionKey>KEY1</transactionKey>"
                + "<userID>admin</userID><password>old</password><newPassword>new</newPassword>"
                + "<developerID>[^<]+</developerID></ChangePassword>"));
    }

    @Test
    public void refusesARequestWithoutTheNewPassword() throws Exception {
        try {
            // A null new password must make the write throw rather than leave the element out.
            write(new ChangePasswordRequest(AuthenticationData.withTransactionKey("1", "K"), "admin", "old", null));
            fail("a missing required element must fail");
        } catch (Exception expected) {
            // simple-xml refuses a null required element
        }
    }
}
