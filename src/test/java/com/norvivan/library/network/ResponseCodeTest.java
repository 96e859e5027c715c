/*
 * Checks how response codes are classified. The network library's ResponseCode is parsed from its
 * code string into a Type and an approval flag. The EMV SDK's TransactionResult.valueOf maps that
 * SDK's own ResponseCode values onto results, keeping a host timeout and a null code as separate
 * outcomes.
 */
package com.norvivan.library.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norvivan.emvsdk.enums.TransactionResult;
import com.norvivan.library.network.domain.enums.ResponseCode;

import org.junit.Test;

/** The approval rule the gateway replies are judged by (TsysGatewayManager, EmvTransactionManager). */
public class ResponseCodeTest {

    @Test
    public void onlyAnApprovalCodeIsApproved() {
        assertEquals(ResponseCode.Type.APPROVED, ResponseCode.valueOf("A0000").getType());
        assertTrue(ResponseCode.valueOf("A0000").isApproved());
        assertEquals(ResponseCode.Type.DECLINED, ResponseCode.valueOf("D2001").getType());
        assertFalse(ResponseCode.valueOf("D2001").isApproved());
        // A0002 gets its own PARTIAL_APPROVAL type, distinct from APPROVED; its isApproved value
        // is not checked here.
        assertEquals(ResponseCode.Type.PARTIAL_APPROVAL, ResponseCode.valueOf("A0002").getType());
    }

    @Test
    public void emvResultKeepsTheConnectionFailureApart() {
        assertEquals(TransactionResult.APPROVED,
                TransactionResult.valueOf(com.norvivan.emvsdk.webservices.ResponseCode.A0000));
        assertEquals(TransactionResult.DECLINED,
                TransactionResult.valueOf(com.norvivan.emvsdk.webservices.ResponseCode.D2001));
        assertEquals(TransactionResult.HOST_TIMEOUT,
                TransactionResult.valueOf(com.norvivan.emvsdk.webservices.ResponseCode.HOST_TIMEOUT));
        // The cast selects the valueOf overload taking the SDK ResponseCode. A bare null would be
        // ambiguous with the enum's own valueOf(String). A null code must map to UNKNOWN.
        assertEquals(TransactionResult.UNKNOWN,
                TransactionResult.valueOf((com.norvivan.emvsdk.webservices.ResponseCode) null));
    }
}
