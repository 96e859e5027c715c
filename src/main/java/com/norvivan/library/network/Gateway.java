/*
 * Declares the asynchronous operations of a payment gateway: terminal requests, transaction
 * updates, tip adjustments and forced authorizations. Each method takes a request object and a
 * GatewayCallbacks typed to its response, and returns nothing, so results come back only through
 * that callback.
 */
package com.norvivan.library.network;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norvivan.library.hardware.domainobjects.PaymentCardData;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalRequest;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalResponse;
import com.norvivan.library.network.domain.ForcedAuth;
import com.norvivan.library.network.domain.ForcedAuthResponse;
import com.norvivan.library.network.domain.TipAdjustment;
import com.norvivan.library.network.domain.TipAdjustmentResponse;
import com.norvivan.library.network.domain.TransactionAdjustment;
import com.norvivan.library.network.domain.TransactionAdjustmentResponse;

public interface Gateway
{

    /**
     * Card data may be null. StoreAndForwardManager passes the card data that was saved with a
     * stored request.
     */
    void processTerminalRequest(@NonNull PaymentTerminalRequest paymentTerminalRequest,
                                @Nullable PaymentCardData paymentCardData,
                                @NonNull GatewayCallbacks<PaymentTerminalResponse> gatewayCallbacks);

    void updateTransaction(@NonNull TransactionAdjustment transactionAdjustment,
                           @NonNull GatewayCallbacks<TransactionAdjustmentResponse> gatewayCallbacks);

    void processTipAdjust(@NonNull TipAdjustment tipAdjustment, @NonNull GatewayCallbacks<TipAdjustmentResponse> gatewayCallbacks);

    void processForcedAuth(@NonNull ForcedAuth forcedAuth, @NonNull GatewayCallbacks<ForcedAuthResponse> gatewayCallbacks);
}
