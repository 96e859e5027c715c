/*
 * Declares the callbacks through which payment results reach the hosting activity. Most of them
 * take the event object that describes the result, so the implementer gets typed data for each
 * outcome: cart changes, loaded transactions, cash sales, returns, held orders, partial
 * authorisation, gift cards and offline saves. Because the interface extends
 * PaymentTerminalCallbacks, an implementer must also handle every card reader callback.
 */
package com.norvivan.app.activity;

import com.norvivan.app.event.GiftCardEvent;
import com.norvivan.app.event.ShowErrorDialogEvent;
import com.norvivan.app.event.SignatureAndTipCaptured;
import com.norvivan.app.event.activation.MerchantEvent;
import com.norvivan.app.event.order.HoldOrderEvent;
import com.norvivan.app.event.password.PasswordEvent;
import com.norvivan.app.event.transaction.CartEvent;
import com.norvivan.app.event.transaction.CashSaleSuccessEvent;
import com.norvivan.app.event.transaction.ChooseNewPaymentEvent;
import com.norvivan.app.event.transaction.PartialAuthEvent;
import com.norvivan.app.event.transaction.TransactionLoadedEvent;
import com.norvivan.library.hardware.terminal.PaymentTerminalCallbacks;
import com.norvivan.library.legacy.data.api.response.transaction.ReturnResponse;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;

/**
 * Results of RetainedPaymentFragment's work, handed to the activity that hosts it, together with
 * the card reader's callbacks (a terminal response of a pushed sale comes back through
 * onTerminalResponse).
 */
public interface PaymentActivityListener extends PaymentTerminalCallbacks {

    void onShowErrorDialog(ShowErrorDialogEvent showErrorDialogEvent);

    void onCartUpdated(CartEvent.Updated updated);

    void onTransactionLoaded(TransactionLoadedEvent transactionLoadedEvent);

    void onMerchantInfoLoaded(MerchantEvent.MerchantTransactionInfoLoaded merchantTransactionInfoLoaded);

    void onCashSaleSuccess(CashSaleSuccessEvent cashSaleSuccessEvent);

    void onSignatureAndTipCaptured(SignatureAndTipCaptured signatureAndTipCaptured);

    /**
     * The only callback with no argument; the implementer learns only that the receipt e-mail was
     * sent.
     */
    void onReceiptEmailSent();

    void onPasswordChangedResponse(PasswordEvent.Changed changed);

    /**
     * Receives the return response together with its TransactionEvent, so both are available in
     * one call.
     */
    void onReturnTransactionResponse(ReturnResponse returnResponse, TransactionEvent transactionEvent);

    void onHoldOrderFailed(HoldOrderEvent.ServiceFailed serviceFailed);

    void onHolderOrderResponse(HoldOrderEvent.OrderOpened orderOpened);

    void onUpdateOrderResponse(HoldOrderEvent.OrderUpdated orderUpdated);

    void onPartialAuthInvalid(PartialAuthEvent.CancelTransaction cancelTransaction);

    void onGiftCardNumberLoaded(GiftCardEvent.LoadedCardNumber loadedCardNumber);

    void onGiftCardVoidComplete(GiftCardEvent.VoidComplete voidComplete);

    void onGiftCardVoidFailed(GiftCardEvent.VoidFailed voidFailed);

    void onChooseNewPayment(ChooseNewPaymentEvent chooseNewPaymentEvent);

    void onSaveOfflineTransaction(TransactionEvent transactionEvent);

    /**
     * Takes plain values instead of an event: the customer's code and whether an order is being
     * resumed.
     */
    void onCustomerSelected(String customerCode, boolean resumingOrder);
}
