/*
 * Tip adjustment request written under a TipAdjustment root element. It adds the key, tip and
 * transaction ID to the EMV SDK class it extends.
 */
package com.norvivan.library.network.domain;

import java.math.BigDecimal;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Request that adds a tip to an earlier transaction. The EMV SDK's TipAdjustment holds deviceID.
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"deviceID", "transactionKey", "tip", "transactionID"})
@Root(name = "TipAdjustment")
public class TipAdjustment extends com.norvivan.emvsdk.webservices.generated.TipAdjustment {

    // @Order starts with deviceID, a field this class does not declare but takes from its
    // superclass. Every field declared here is optional.
    protected String transactionKey;
    protected BigDecimal tip;
    protected String transactionID;

    public String getTransactionKey() {
        return transactionKey;
    }

    public void setTransactionKey(String value) {
        this.transactionKey = value;
    }

    public BigDecimal getTip() {
        return tip;
    }

    public void setTip(BigDecimal value) {
        this.tip = value;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(String value) {
        this.transactionID = value;
    }
}
