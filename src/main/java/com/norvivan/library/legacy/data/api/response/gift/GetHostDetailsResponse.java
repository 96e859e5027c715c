/*
 * Holds the host ID, password and host name of a gift host-details reply; each is an optional
 * element that stays null when absent.
 */
package com.norvivan.library.legacy.data.api.response.gift;

import com.norvivan.library.legacy.data.api.response.base.ResultResponse;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * With strict = false, the parser skips reply elements that have no field here instead of failing.
 */
@Root(strict = false)
public class GetHostDetailsResponse extends ResultResponse{

    @Element(required = false)
    private String hostID;

    @Element(required = false)
    private String password;

    @Element(required = false)
    private String hostName;

    public String getHostID() {
        return hostID;
    }

    public String getPassword() {
        return password;
    }

    public String getHostName() {
        return hostName;
    }

}
