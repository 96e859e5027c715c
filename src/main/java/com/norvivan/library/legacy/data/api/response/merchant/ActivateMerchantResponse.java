/*
 * Maps a merchant activation reply to a user ID plus any number of device entries, alongside the
 * result fields of ResultResponse.
 */
package com.norvivan.library.legacy.data.api.response.merchant;

import com.norvivan.library.legacy.data.api.common.DeviceDetails;
import com.norvivan.library.legacy.data.api.response.base.ResultResponse;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

public class ActivateMerchantResponse extends ResultResponse {

    /**
     * The list is inline, so device entries sit directly under the response root with no wrapping
     * element. The field has no initializer, so getDeviceList can return null.
     */
    @ElementList(inline = true, required = false)
    private ArrayList<DeviceDetails> deviceList;

    @Element(required = false)
    private String userID;

    public ArrayList<DeviceDetails> getDeviceList() {
        return deviceList;
    }

    public String getUserID() {
        return userID;
    }

}
