/*
 * Drives a magnetic-stripe reader through the card-reader SDK's DeviceManager and sends the swiped
 * card data, or store-and-forward requests without card data, to a payment gateway. A tender
 * request from sendRequest is stored in mPaymentTerminalRequest, then either goes straight to the
 * gateway or starts a swipe wait. The SDK's onResponse builds PaymentCardData and forwards it, and
 * G5xGatewayCallbacks return the gateway result. Messages, errors and responses are posted to the
 * main thread, going to the request's own callbacks when set and otherwise to the constructor's. A
 * response or error clears the stored request, while onConnected replays a pending device request.
 */
package com.norvivan.library.hardware.terminal.roam;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valnetia.roamreaderunifiedapi.DeviceManager;
import com.valnetia.roamreaderunifiedapi.RoamReaderUnifiedAPI;
import com.valnetia.roamreaderunifiedapi.callback.DeviceResponseHandler;
import com.valnetia.roamreaderunifiedapi.callback.DeviceStatusHandler;
import com.valnetia.roamreaderunifiedapi.constants.DeviceType;
import com.valnetia.roamreaderunifiedapi.constants.Parameter;
import com.valnetia.roamreaderunifiedapi.constants.ProgressMessage;
import com.valnetia.roamreaderunifiedapi.constants.ResponseCode;
import com.norvivan.library.hardware.domainobjects.PaymentCardData;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalRequest;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalResponse;
import com.norvivan.library.hardware.enums.PaymentTerminalAction;
import com.norvivan.library.hardware.enums.TerminalMessage;
import com.norvivan.library.hardware.terminal.PaymentTerminal;
import com.norvivan.library.hardware.terminal.PaymentTerminalCallbacks;
import com.norvivan.library.network.Gateway;
import com.norvivan.library.network.GatewayCallbacks;
import com.norvivan.library.network.TsysGatewayFactory;
import com.norvivan.library.network.domain.enums.CardDataSourceType;
import com.norvivan.library.network.domain.enums.CardholderAuthenticationMethod;
import com.norvivan.library.network.domain.enums.EncryptionType;
import com.norvivan.library.network.domain.enums.MaxPinLength;
import com.norvivan.library.network.domain.enums.TerminalAuthenticationCapability;
import com.norvivan.library.network.domain.enums.TerminalCapability;
import com.norvivan.library.network.domain.enums.TerminalOperatingEnvironment;
import com.norvivan.library.network.domain.enums.TerminalOutputCapability;

import java.math.BigDecimal;
import java.util.Map;

/**
 * {@link G5xPaymentTerminalController} provides the control logic for the RoamPay G5X payment terminal.
 *
 * @see com.norvivan.library.hardware.terminal.PaymentTerminalFactory
 */
class G5xPaymentTerminalController implements PaymentTerminal, DeviceResponseHandler, DeviceStatusHandler {

    /**
     * Bound to the main looper, so every callback to the app runs on the main thread.
     */
    private final Handler mHandler;
    private final DeviceManager mDeviceManager;
    private final Gateway mGateway;
    /**
     * Result of initializing the SDK once in the constructor; it is never retried, and
     * isSetupComplete reports it.
     */
    private final boolean mInitialized;
    /**
     * Fallback listener for requests without their own callbacks, and the only target of
     * onProgress messages; when null, such messages are dropped.
     */
    @Nullable
    private final PaymentTerminalCallbacks mCallbacks;

    /**
     * The request being served is replayed from onConnected and decides where callbacks go. It is
     * cleared on error and once its response arrives.
     */
    @Nullable
    private PaymentTerminalRequest mPaymentTerminalRequest;

    /**
     * Follows the SDK's connection events and only chooses which message to show when the reader
     * is not ready.
     */
    private boolean mConnected;

    G5xPaymentTerminalController(@NonNull @SuppressWarnings("ConstantConditions") Context context, @Nullable PaymentTerminalCallbacks callbacks) {
        mCallbacks = callbacks;
        mHandler = new Handler(context.getMainLooper());
        mDeviceManager = RoamReaderUnifiedAPI.getDeviceManager(DeviceType.G4x);
        // Registers this object as the status handler, so onConnected, onDisconnected and onError
        // arrive here.
        mInitialized = mDeviceManager.initialize(context, this);
        mGateway = TsysGatewayFactory.create(context);
    }

    @Override
    public boolean isSetupComplete() {
        return mInitialized;
    }

    @Override
    public void sendRequest(@NonNull PaymentTerminalRequest paymentTerminalRequest) {

        // Requests whose action is not a tender action are ignored without any callback.
        if (PaymentTerminalAction.isTenderAction(paymentTerminalRequest.getAction())) {
            handleTenderAction(paymentTerminalRequest);
        }
    }

    private void handleTenderAction(@NonNull PaymentTerminalRequest paymentTerminalRequest) {

        // Stored before branching so that messages and results below route to this request's
        // listeners; a new request replaces any pending one.
        mPaymentTerminalRequest = paymentTerminalRequest;
        G5xGatewayCallbacks g5xGatewayCallbacks = new G5xGatewayCallbacks();

        // Listing stored transactions needs no card, so it goes to the gateway with null card data
        // and without the HOST_PROCESSING message.
        if (paymentTerminalRequest.getAction() == PaymentTerminalAction.LIST_STORE_AND_FORWARD_TRANSACTIONS) {
            mGateway.processTerminalRequest(paymentTerminalRequest, null, g5xGatewayCallbacks);
        } else if (paymentTerminalRequest.isStoreAndForwardRequest()) {
            // Store-and-forward requests also skip the reader and go to the gateway with null card
            // data.
            callbackOnTerminalMessage(TerminalMessage.HOST_PROCESSING);
            mGateway.processTerminalRequest(paymentTerminalRequest, null, g5xGatewayCallbacks);
        } else {
            // When the reader is not ready, the request stays stored so onConnected can send it
            // again; for now the user only sees a message.
            if (mDeviceManager.isReady()) {
                startListeningForSwipes();
            } else {
                TerminalMessage terminalMessage;
                if (mConnected) {
                    terminalMessage = TerminalMessage.PLEASE_WAIT;
                } else {
                    terminalMessage = TerminalMessage.DEVICE_DISCONNECTED;
                }

                callbackOnTerminalMessage(terminalMessage);
            }
        }
    }

    /**
     * Application selection is not used by this terminal, therefore this method is a no-op
     *
     * @param applicationIndex no-op parameter
     */
    @Override
    public void selectApplication(int applicationIndex) {

    }

    /**
     * Only clears the request; mConnected and the SDK state are left unchanged.
     */
    private void resetController() {
        mPaymentTerminalRequest = null;
    }

    @Override
    public void onResponse(@NonNull Map<Parameter, Object> map) {
        // Only a Success response code leads to a gateway call; any other code restarts the swipe
        // wait.
        if (map.get(Parameter.ResponseCode) == ResponseCode.Success) {
            if (mPaymentTerminalRequest != null) {
                if (PaymentTerminalAction.isTenderAction(mPaymentTerminalRequest.getAction())) {
                    PaymentCardData paymentCardData = new PaymentCardData();
                    // Fields cast to String stay null when absent, while String.valueOf turns an
                    // absent expiry date or name into the text "null"; a value of another type
                    // makes the cast throw ClassCastException.
                    paymentCardData
                            .setCardDataSourceType(CardDataSourceType.SWIPE)
                            .setMaxPinLength(MaxPinLength.NOT_SUPPORTED)
                            .setTerminalOperatingEnvironment(TerminalOperatingEnvironment.ON_MERCHANT_PREMISES_ATTENDED)
                            .setTerminalAuthenticationCapability(TerminalAuthenticationCapability.NO_CAPABILITY)
                            .setTerminalCapability(TerminalCapability.MAGSTRIPE_READ_ONLY)
                            .setTerminalOutputCapability(TerminalOutputCapability.PRINT_AND_DISPLAY)
                            .setKsn((String) map.get(Parameter.KSN))
                            .setEncryptionType(EncryptionType.TDES)
                            .setExpirationDate(String.valueOf(map.get(Parameter.CardExpDate)))
                            .setCardHolderName(String.valueOf(map.get(Parameter.CardHolderName)))
                            .setEncryptedTrackData((String) map.get(Parameter.PackedEncryptedTrack))
                            .setMaskedCardNumber((String) map.get(Parameter.PAN));

                    // Signature is required only when the amount is strictly above the threshold.
                    // With threshold 25.00, amount "40.00" compares as -1 and sets
                    // MANUAL_SIGNATURE, while amount "25" compares as 0, since compareTo ignores
                    // scale, and sets nothing.
                    BigDecimal signatureThreshold = mPaymentTerminalRequest.getSignatureThreshold();
                    BigDecimal transactionAmount = new BigDecimal(mPaymentTerminalRequest.getTransactionAmount());
                    if (signatureThreshold != null && signatureThreshold.compareTo(transactionAmount) == -1) {
                        paymentCardData.setCardholderAuthenticationMethod(CardholderAuthenticationMethod.MANUAL_SIGNATURE);
                    }

                    callbackOnTerminalMessage(TerminalMessage.HOST_PROCESSING);

                    // The stored request stays set until the gateway result clears it through
                    // G5xGatewayCallbacks.
                    mGateway.processTerminalRequest(mPaymentTerminalRequest, paymentCardData, new G5xGatewayCallbacks());
                }
            } else {
                // A swipe result with no stored request is reported as an error through the
                // constructor's callbacks.
                callbackOnError("PaymentTerminalRequest was unexpectedly null");
            }
        } else {
            handleRoamErrorResponse(map);
        }
    }

    private void handleRoamErrorResponse(@SuppressWarnings("unused") Map<Parameter, Object> errorResponse) {
        // The swipe wait restarts after 2000 ms on the looper of the thread that delivered the
        // error. The stored request is kept, so the next swipe still belongs to it.
        Handler startListeningHandler = new Handler();
        startListeningHandler.postDelayed(new Runnable() {
            public void run() {
                startListeningForSwipes(); // restart listening
            }
        }, 2000);
    }

    private void startListeningForSwipes() {
        // Passes this object as the response handler, so the swiped card arrives in onResponse.
        mDeviceManager.getTransactionManager().waitForMagneticCardSwipe(this);
    }

    @Override
    public void onProgress(ProgressMessage progressMessage, String s) {

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Unlike callbackOnTerminalMessage, progress goes only to the constructor's
                // callbacks, never to the request's.
                if (mCallbacks != null) {

                    TerminalMessage terminalMessage;
                    switch (progressMessage) {
                        case CardHolderPressedCancelKey:
                            terminalMessage = TerminalMessage.TRANSACTION_CANCELLED;
                            break;
                        case CardInserted:
                            terminalMessage = TerminalMessage.CARD_INSERTED;
                            break;
                        case DeviceBusy:
                            terminalMessage = TerminalMessage.PLEASE_WAIT;
                            break;
                        case ErrorReadingContactlessCard:
                            terminalMessage = TerminalMessage.CARD_READ_ERROR;
                            break;
                        case ICCErrorSwipeCard:
                            terminalMessage = TerminalMessage.TECHNICAL_FALLBACK_ENABLED;
                            break;
                        case MultipleContactlessCardsDetected:
                            terminalMessage = TerminalMessage.MULTIPLE_CONTACTLESS_CARDS_DETECTED;
                            break;
                        case PinEntryFailed:
                            terminalMessage = TerminalMessage.PIN_ENTRY_FAILED;
                            break;
                        case PinEntrySuccessful:
                            terminalMessage = TerminalMessage.PIN_ENTRY_SUCCESSFUL;
                            break;
                        case PleaseInsertCard:
                            terminalMessage = TerminalMessage.INSERT_CARD;
                            break;
                        case PleaseRemoveCard:
                            terminalMessage = TerminalMessage.REMOVE_CARD;
                            break;
                        case RetrytPinEntryPrompt:
                            terminalMessage = TerminalMessage.RETRY_PIN_ENTRY;
                            break;
                        case SwipeDetected:
                            terminalMessage = TerminalMessage.CARD_SWIPED;
                            break;
                        case SwipeErrorReswipeMagStripe:
                            terminalMessage = TerminalMessage.WAITING_FOR_CARD;
                            break;
                        case TapDetected:
                            terminalMessage = TerminalMessage.CARD_TAPPED;
                            break;
                        case WaitingforCardSwipe:
                            terminalMessage = TerminalMessage.WAITING_FOR_CARD;
                            break;
                        case ContactlessCardStillInField:
                            terminalMessage = TerminalMessage.REMOVE_CARD;
                            break;
                        case PleaseSeePhone:
                            terminalMessage = TerminalMessage.CDCVM_FAIL;
                            break;
                        case PresentCardAgain:
                            terminalMessage = TerminalMessage.PRESENT_CONTACTLESS_CARD_AGAIN;
                            break;
                        case ContactlessInterfaceFailedTryContact:
                            terminalMessage = TerminalMessage.CONTACTLESS_FAILED_TRY_CONTACT;
                            break;
                        // Any progress message without a case here is shown as PLEASE_WAIT.
                        default:
                            terminalMessage = TerminalMessage.PLEASE_WAIT;
                            break;
                    }

                    mCallbacks.onTerminalSendMessage(terminalMessage);
                }
            }
        });

    }

    @Override
    public void onConnected() {
        mConnected = true;
        // Only requests that need the reader are replayed, because store-and-forward and listing
        // requests already went to the gateway. The replay goes through sendRequest, so a reader
        // that is still not ready only produces a message again.
        if (mPaymentTerminalRequest != null
                && !mPaymentTerminalRequest.isStoreAndForwardRequest()
                && mPaymentTerminalRequest.getAction() != PaymentTerminalAction.LIST_STORE_AND_FORWARD_TRANSACTIONS) {
            sendRequest(mPaymentTerminalRequest);
        }
    }

    @Override
    public void onDisconnected() {
        mConnected = false;
        // The disconnect message is sent only while a request is pending; the request itself is
        // kept for onConnected.
        if (mPaymentTerminalRequest != null) {
            callbackOnTerminalMessage(TerminalMessage.DEVICE_DISCONNECTED);
        }
    }

    @Override
    public void onError(String errorDescription) {
        // SDK errors end the pending request just as gateway errors do.
        callbackOnError(errorDescription);
    }

    private void callbackOnTerminalMessage(final TerminalMessage terminalMessage) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The request is read when the Runnable runs, not when it was posted, so a message
                // posted just before a reset goes to the constructor's callbacks.
                if (mPaymentTerminalRequest != null && mPaymentTerminalRequest.getPaymentTerminalCallbacks() != null) {
                    mPaymentTerminalRequest.getPaymentTerminalCallbacks().onTerminalSendMessage(terminalMessage);
                } else if (mCallbacks != null) {
                    mCallbacks.onTerminalSendMessage(terminalMessage);
                }
            }
        });
    }

    /**
     * Shared error path for SDK errors, gateway errors and a missing request; the listener is
     * chosen now and called later on the main thread.
     */
    private void callbackOnError(final String errorDescription) {
        // keep the request's callbacks, the request itself is cleared below
        final PaymentTerminalCallbacks requestCallbacks = mPaymentTerminalRequest != null
                ? mPaymentTerminalRequest.getPaymentTerminalCallbacks() : null;
        resetController();

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (requestCallbacks != null) {
                    requestCallbacks.onTerminalError(errorDescription);
                } else if (mCallbacks != null) {
                    mCallbacks.onTerminalError(errorDescription);
                }
            }
        });
    }

    /**
     * Routed the same way as errors; the request is cleared once its response arrives.
     */
    private void callbackOnTerminalResponse(@NonNull final PaymentTerminalResponse terminalResponse) {
        // Capturing the listener before the reset lets the posted Runnable reach it after the
        // field has been cleared.
        final PaymentTerminalCallbacks requestCallbacks = mPaymentTerminalRequest != null
                ? mPaymentTerminalRequest.getPaymentTerminalCallbacks() : null;
        resetController();

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (requestCallbacks != null) {
                    requestCallbacks.onTerminalResponse(terminalResponse);
                } else if (mCallbacks != null) {
                    mCallbacks.onTerminalResponse(terminalResponse);
                }
            }
        });
    }

    /**
     * Stateless bridge from the gateway back into this controller; a new instance is made for each
     * gateway call, and both outcomes clear the stored request.
     */
    private class G5xGatewayCallbacks implements GatewayCallbacks<PaymentTerminalResponse> {

        @Override
        public void onResponse(@NonNull PaymentTerminalResponse terminalResponse) {
            callbackOnTerminalResponse(terminalResponse);
        }

        @Override
        public void onError(@NonNull String gatewayErrorDescription) {
            callbackOnError(gatewayErrorDescription);
        }
    }
}
