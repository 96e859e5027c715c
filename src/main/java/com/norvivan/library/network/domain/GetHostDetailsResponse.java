/*
 * Reads a host details reply. status, responseCode and responseMessage are required, while hostID,
 * password and hostName are optional strings that stay null when their elements are absent. The
 * class has only getters and setters, so the caller must check whether the three optional values
 * are present, for example after inspecting status.
 */
package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Default(value = DefaultType.FIELD, required = false)
@Order(elements = { "status", "responseCode", "responseMessage", "hostID", "password", "hostName" })
@Root(name = "GetHostDetailsResponse")
public class GetHostDetailsResponse {
    // Independent of the hostName sent in GetHostDetails; this class does not compare the two.
    protected String hostID;
    protected String hostName;
    protected String password;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    @Element(required = true)
    protected Status status;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status value) {
        status = value;
    }

    public ResponseCode getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(ResponseCode value) {
        responseCode = value;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String value) {
        responseMessage = value;
    }

    public String getHostID() {
        return hostID;
    }

    public void setHostID(String value) {
        hostID = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        password = value;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String value) {
        hostName = value;
    }

}
