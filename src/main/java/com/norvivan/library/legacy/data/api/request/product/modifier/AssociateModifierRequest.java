/*
 * Base for the modifier association requests. It copies the device ID and transaction key from the
 * authentication data and holds a modifier list that subclass constructors append to.
 */
package com.norvivan.library.legacy.data.api.request.product.modifier;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.BaseRequest;
import com.norvivan.library.legacy.data.domain.product.modifier.Modifier;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

public class AssociateModifierRequest extends BaseRequest {

    @Element(required = false)
    private String transactionKey;


    @Element
    private String deviceID;

    /**
     * Starts empty so subclass constructors can add to it directly; getModifiers returns this same
     * list, not a copy.
     */
    @ElementList(inline = true)
    protected List<Modifier> modifiers = new ArrayList<>();

    public AssociateModifierRequest(AuthenticationData authData) {
        this.transactionKey = authData.getTransactionKey();
        this.deviceID = authData.getDeviceID();
    }

    public List<Modifier> getModifiers() {
        return this.modifiers;
    }

}
