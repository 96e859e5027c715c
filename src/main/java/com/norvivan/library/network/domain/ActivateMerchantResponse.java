/*
 * Maps the ActivateMerchantResponse XML reply onto Java objects through Simple XML annotations,
 * with the nested DeviceDetails type holding one entry of the device list. The class-level
 * @Default makes every field an XML element and makes each one optional, so only status,
 * responseCode and responseMessage, which are marked required, must appear. @Order fixes the
 * sequence of the listed elements, and it refers to fields by element name, so renaming a field
 * means editing that list too. The device list has no setter: it is filled either by the library
 * writing the field directly or by callers adding to the list from getDeviceDetails.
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

@Default(required = false, value = DefaultType.FIELD)
@Order(elements = { "status", "responseCode", "responseMessage", "deviceDetails", "userID" })
@Root(name = "ActivateMerchantResponse")
public class ActivateMerchantResponse {

    // These three required fields make up the result header of the reply; a document missing any
    // of them fails to read.
    @Element(required = true)
    protected Status status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    protected List<DeviceDetails> deviceDetails;
    protected String userID;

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

    // Creates an empty list on first call when the field is still null, so callers never receive
    // null. The same live list is returned afterwards, and adding to it changes what this object
    // serializes.
    public List<DeviceDetails> getDeviceDetails() {
        if (deviceDetails == null) {
            deviceDetails = new ArrayList<ActivateMerchantResponse.DeviceDetails>();
        }
        return this.deviceDetails;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String value) {
        this.userID = value;
    }

    // deviceID and deviceType are required inside each entry, while deviceAlias may be absent and
    // then stays null.
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements = { "deviceID", "deviceType", "deviceAlias" })
    public static class DeviceDetails {

        @Element(required = true)
        protected String deviceID;
        @Element(required = true)
        protected String deviceType;
        protected String deviceAlias;

        public String getDeviceID() {
            return deviceID;
        }

        public void setDeviceID(String value) {
            this.deviceID = value;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String value) {
            this.deviceType = value;
        }

        public String getDeviceAlias() {
            return deviceAlias;
        }

        public void setDeviceAlias(String value) {
            this.deviceAlias = value;
        }
    }
}
