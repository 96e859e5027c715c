/*
 * Carries the SOAP header credentials, writing the host id as the userName element and then the
 * password element.
 */
package com.norvivan.library.legacy.data.api.request.synergy;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;

@Order(elements = {
    "userName",
    "password"
})
public class RequestHeader {

    @Element(name = "userName")
    private String username;

    @Element(name = "password")
    private String password;

    public RequestHeader(String hostid, String password) {
        this.username = hostid;
        this.password = password;
    }
}
