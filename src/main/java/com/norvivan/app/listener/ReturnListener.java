/*
 * Callback contract for returns: a forced return request, a chosen refund event, a ReturnResponse
 * paired with its TransactionEvent, and a completion notice.
 */
package com.norvivan.app.listener;

import com.norvivan.library.legacy.data.api.response.transaction.ReturnResponse;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;

public interface ReturnListener {

    void processForceReturn();

    void refundSelected(TransactionEvent refundEvent);

    void returnResults(ReturnResponse response, TransactionEvent returnEvent);

    void returnComplete();
}
