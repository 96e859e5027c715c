/*
 * Routes payment terminal requests to a card gateway client and falls back to store-and-forward
 * handling when the device is offline. processTerminalRequest moves work onto an AsyncTask and
 * checks connectivity. It then lists or stores offline transactions, or passes the request through
 * handleRequest to sendRequestOnline, which dispatches on the terminal action. Among terminal
 * actions, only sale, refund and force auth reach the gateway; the others report an unsupported
 * error. Each gateway call gets a fresh TransIt client and a TransItListenerImpl whose onResponse
 * maps the reply, and connection errors can divert the transaction to the shared store-and-forward
 * manager. Errors from sendErrorMessage are posted to the main looper, while gateway responses and
 * listener errors go to the callbacks directly.
 */
package com.norvivan.library.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.norvivan.library.hardware.domainobjects.PaymentCardData;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalRequest;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalResponse;
import com.norvivan.library.hardware.enums.PaymentCardType;
import com.norvivan.library.hardware.enums.PaymentTerminalAction;
import com.norvivan.library.hardware.enums.PaymentType;
import com.norvivan.library.hardware.enums.TenderMethod;
import com.norvivan.library.logging.CoreLogger;
import com.norvivan.library.network.domain.ForcedAuth;
import com.norvivan.library.network.domain.ForcedAuthResponse;
import com.norvivan.library.network.domain.Return;
import com.norvivan.library.network.domain.ReturnResponse;
import com.norvivan.library.network.domain.Sale;
import com.norvivan.library.network.domain.SaleResponse;
import com.norvivan.library.network.domain.TipAdjustment;
import com.norvivan.library.network.domain.TipAdjustmentResponse;
import com.norvivan.library.network.domain.TransactionAdjustment;
import com.norvivan.library.network.domain.TransactionAdjustmentResponse;
import com.norvivan.library.network.domain.enums.CardDataSourceType;
import com.norvivan.library.network.domain.enums.CardholderAuthenticationMethod;
import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;
import com.norvivan.library.utils.DateHelper;
import com.norvivan.library.utils.LibConfigHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Logger;

/**
 * This class is utilized to perform or invoke other classes to process card data transaction including report or fetch request.
 */
final class TsysGatewayManager implements Gateway {

    /**
     * Shared by all instances; the config messages trace which branch processTerminalRequest took,
     * and the warnings flag offline setup problems or unmapped entry methods.
     */
    private static final Logger LOGGER = CoreLogger.get().init(TsysGatewayManager.class, "Network_TSYS");

    /**
     * Only the application context is kept, so the manager does not hold a caller's shorter-lived
     * context; it is used solely for the connectivity lookup.
     */
    private final Context mContext;

    /**
     * Bound to the main looper so that sendErrorMessage delivers onError on the main thread, even
     * though terminal requests run on a background AsyncTask thread.
     */
    private final Handler mHandler;

    /**
     * Null when StoreAndForwardManager.getInstance returns null; every use checks for null and
     * treats that as store and forward not being enabled.
     */
    @Nullable
    private StoreAndForwardManager mStoreAndForwardManager;

    /**
     * The handler is built from the application context's main looper, so any Context passed in
     * gives the same main-thread delivery of errors.
     */
    TsysGatewayManager(Context context) {
        mContext = context.getApplicationContext();
        mHandler = new Handler(context.getApplicationContext().getMainLooper());
        mStoreAndForwardManager = StoreAndForwardManager.getInstance(context);
    }

    /**
     * Method to create Sale request body
     *
     * @param request        Sale request data
     * @param transactionAmt Sale transaction amount
     * @return {@link Sale }
     */
    @NonNull
    private static Sale createSaleRequest(final PaymentTerminalRequest request, final BigDecimal transactionAmt,
                                          final PaymentCardData paymentCardData) {
        // Identity, amount and tax come from the terminal request, and encryption, track and
        // terminal capability fields come from the card data, which must be non-null here.
        Sale sale = new Sale();
        sale.setDeviceID(request.getDeviceId());
        sale.setTransactionKey(request.getTransactionKey());
        sale.setDeveloperID(request.getDeveloperId());
        sale.setTransactionAmount(transactionAmt);
        // Tax is optional; a non-empty string must parse as a decimal, so "1.25" becomes a sales
        // tax of 1.25.
        if (!TextUtils.isEmpty(request.getTaxAmount())) {
            sale.setSalesTax(new BigDecimal(request.getTaxAmount()));
        }


        // The invoice number becomes the order number only when tender info exists and the number
        // is non-empty.
        if (request.getAdditionalTenderInfo() != null &&
                !TextUtils.isEmpty(request.getAdditionalTenderInfo().getInvoiceNumber())) {
            sale.setOrderNumber(request.getAdditionalTenderInfo().getInvoiceNumber());
        }

        sale.setKsn(paymentCardData.getKsn());
        sale.setEncryptionType(paymentCardData.getEncryptionType());

        // Only one track is sent, in priority order: encrypted track data as track 2, then plain
        // track 2, then track 1. For example, empty encrypted data with a non-empty track 2 sends
        // that track 2 and never track 1; if all three are empty, no track is set.
        if (!TextUtils.isEmpty(paymentCardData.getEncryptedTrackData())) {
            sale.setTrack2Data(paymentCardData.getEncryptedTrackData());
        } else if (!TextUtils.isEmpty(paymentCardData.getTrack2())) {
            sale.setTrack2Data(paymentCardData.getTrack2());
        } else if (!TextUtils.isEmpty(paymentCardData.getTrack1())) {
            sale.setTrack1Data(paymentCardData.getTrack1());
        }

        // The tip must be a whole-number string; it is parsed as a long and set only when
        // positive. Long.compareTo returns 1 for a larger value, so "250" gives a tip of 250,
        // while "0" or "-5" leave the tip unset.
        if (!TextUtils.isEmpty(request.getTipAmount())) {
            Long input = Long.parseLong(request.getTipAmount());

            if (input.compareTo(0L) == 1) {
                sale.setTip(BigDecimal.valueOf(input));
            }
        }

        // These fields are copied as is; handleSaleResponse later reads the card data source and
        // authentication method back from this sale to derive the tender method and the signature
        // requirement.
        sale.setCardDataSource(paymentCardData.getCardDataSourceType());
        sale.setTerminalAuthenticationCapability(paymentCardData.getTerminalAuthenticationCapability());
        sale.setTerminalOperatingEnvironment(paymentCardData.getTerminalOperatingEnvironment());
        sale.setTerminalCapability(paymentCardData.getTerminalCapability());
        sale.setTerminalOutputCapability(paymentCardData.getTerminalOutputCapability());
        sale.setCardholderAuthenticationMethod(paymentCardData.getCardholderAuthenticationMethod());
        sale.setMaxPinLength(paymentCardData.getMaxPinLength());

        return sale;
    }

    @Override
    public void processTerminalRequest(@NonNull final PaymentTerminalRequest terminalRequest, @Nullable final PaymentCardData paymentCardData,
                                       @NonNull final GatewayCallbacks callbacks) {

        // The method returns before any gateway or storage work starts; all branching below runs
        // on an AsyncTask executor thread.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                // Listing stored transactions is checked before connectivity because it needs no
                // network; without a store-and-forward manager it ends in an error.
                if (terminalRequest.getAction() == PaymentTerminalAction.LIST_STORE_AND_FORWARD_TRANSACTIONS) {
                    if (mStoreAndForwardManager != null) {
                        mStoreAndForwardManager.requestStoredTransactionList(callbacks);
                    } else {
                        sendErrorMessage("Store and forward not enabled", callbacks);
                    }
                } else if (isConnected()) {
                    LOGGER.config("Invoking method: handleRequest");
                    handleRequest(terminalRequest, paymentCardData, callbacks);
                } else if (terminalRequest.isStoreAndForwardRequest()) {
                    LOGGER.config("Invoking method: sendErrorMessage");
                    sendErrorMessage("Internet connection required to process Stored Transactions", callbacks);
                } else {
                    // Storing offline needs card data to replay later, so null card data ends in
                    // an error before the manager is even checked.
                    if (paymentCardData != null) {
                        if (mStoreAndForwardManager != null) {
                            mStoreAndForwardManager.storeTransaction(terminalRequest, paymentCardData, callbacks);
                        } else {
                            LOGGER.warning("Offline Payments not setup. Invoking method: sendErrorMessage");
                            sendErrorMessage("Store and forward not enabled", callbacks);
                        }
                    } else {
                        LOGGER.warning("Missing card data. Invoking method: sendErrorMessage");
                        sendErrorMessage("Missing Payment Card data", callbacks);
                    }
                }
            }
        });
    }

    /**
     * A store-and-forward request without card data is handed to the manager together with this
     * gateway and the callbacks. Any other request, including a stored one that carries card data,
     * goes straight to sendRequestOnline.
     */
    private void handleRequest(final PaymentTerminalRequest terminalRequest, final PaymentCardData paymentCardData,
                               final GatewayCallbacks callbacks) {

        if (terminalRequest.isStoreAndForwardRequest() && paymentCardData == null) {
            if (mStoreAndForwardManager != null) {
                mStoreAndForwardManager.processStoredTransaction(terminalRequest, this, callbacks);
            }
        } else {
            sendRequestOnline(terminalRequest, paymentCardData, callbacks);
        }
    }

    /**
     * The approved amount is the gateway's total amount. A FAIL status other than a decline marks a
     * gateway error apart from approval, which follows the response code type. The identifier is
     * set only when non-empty.
     */
    private void handleTransactionAdjustResponse(TransactionAdjustment request, TransactionAdjustmentResponse result, PaymentTerminalRequest terminalRequest, GatewayCallbacks callbacks) {
        // A missing or unparseable timestamp leaves the auth date null instead of failing the
        // response.
        Date date = getDate(result.getTransactionTimestamp());

        PaymentTerminalResponse response = new PaymentTerminalResponse(terminalRequest.getAction())
                .setGatewayAuthDateTime(date)
                .setApprovedAmount(result.getTotalAmount())
                .setCustomerReceipt(result.getCustomerReceipt())
                .setMerchantReceipt(result.getMerchantReceipt())
                .setGatewayError(isGatewayError(result.getStatus(), result.getResponseCode()))
                .setApproved(result.getResponseCode().getType() == ResponseCode.Type.APPROVED)
                .setGatewayMessage(result.getResponseMessage());

        if (!TextUtils.isEmpty(result.getTransactionID())) {
            response.setGatewayIdentifier(result.getTransactionID());
        }

        // The response goes to the callbacks on the listener's thread, not through mHandler.
        callbacks.onResponse(response);

    }

    private void sendRequestOnline(final PaymentTerminalRequest terminalRequest, final PaymentCardData paymentCardData,
                                   final GatewayCallbacks callbacks) {
        // Several actions route to handlers that only report them as unsupported; an action
        // missing from the switch reaches the default case with the same message.
        switch (terminalRequest.getAction()) {
            case LIST_STORE_AND_FORWARD_TRANSACTIONS:
                if (mStoreAndForwardManager != null) {
                    mStoreAndForwardManager.requestStoredTransactionList(callbacks);
                }
                break;
            case CLOSE_BATCH:
                handleCloseBatch(terminalRequest, paymentCardData, callbacks);
                break;
            case FORCE_AUTH:
                handleForceAuth(terminalRequest, paymentCardData, callbacks);
                break;
            case AUTH:
                handleAuth(terminalRequest, paymentCardData, callbacks);
                break;
            case SALE:
                handleSale(terminalRequest, paymentCardData, callbacks);
                break;
            case CAPTURE:
                handleCapture(terminalRequest, paymentCardData, callbacks);
                break;
            case VOID:
                handleVoid(terminalRequest, paymentCardData, callbacks);
                break;
            case REFUND:
                handleRefund(terminalRequest, paymentCardData, callbacks);
                break;
            case GIFT_CARD:
                handleGiftCard(terminalRequest, paymentCardData, callbacks);
                break;
            default:
                sendErrorMessage("Terminal Action " + terminalRequest.getAction().name() + " is not supported by the gateway manager class", callbacks);
        }
    }


    private void handleSale(final PaymentTerminalRequest terminalRequest, final PaymentCardData paymentCardData, final GatewayCallbacks<PaymentTerminalResponse> callbacks) {
        // The amount is validated before the card data, so a bad amount reports Invalid Amount
        // even when card data is also missing. For example, "12.50" becomes 12.50, while "12,50"
        // throws NumberFormatException and its message is appended to the error.
        BigDecimal amount;

        try {
            amount = new BigDecimal(terminalRequest.getTransactionAmount());
        } catch (NumberFormatException e) {
            sendErrorMessage("Invalid Amount: " + e.getMessage(), callbacks);
            return;
        }

        if (paymentCardData == null) {
            sendErrorMessage("Missing Payment Card data", callbacks);
            return;
        }

        // Kept final so the response handler can read back the card data source and authentication
        // method this sale was built with.
        final Sale sale = createSaleRequest(terminalRequest, amount, paymentCardData);


        // Passing the manager, request and card data lets a connection error store this sale for
        // later instead of failing, when store and forward is enabled.
        getTransIt().saleRequest(sale, new TransItListenerImpl<SaleResponse>(callbacks, mStoreAndForwardManager, terminalRequest, paymentCardData) {
            @Override
            public void onResponse(SaleResponse result) {
                handleSaleResponse(sale, result, terminalRequest, paymentCardData, callbacks);
            }
        });


    }

    /**
     * Gift cards, like void, capture, auth and close batch, get the unsupported-action error
     * posted to the main thread.
     */
    private void handleGiftCard(final PaymentTerminalRequest terminalRequest, final PaymentCardData paymentCardData, final GatewayCallbacks callbacks) {
        sendErrorMessage("Terminal Action " + terminalRequest.getAction().name() + " is not supported by the gateway manager class", callbacks);
    }

    /**
     * A refund can reference an earlier transaction by its gateway identifier or carry card data.
     * The amount is parsed first, and a bad value ends with an Invalid Amount error before
     * anything is sent.
     */
    private void handleRefund(final PaymentTerminalRequest terminalRequest, final PaymentCardData paymentCardData, final GatewayCallbacks<PaymentTerminalResponse> callbacks) {
        Return returnRequest = new Return();
        try {
            returnRequest.setTransactionAmount(new BigDecimal(terminalRequest.getTransactionAmount()));
        } catch (NumberFormatException e) {
            sendErrorMessage("Invalid Amount: " + e.getMessage(), callbacks);
            return;
        }
        // The identifier is set even when empty; whether it is present decides if the card-data
        // block below runs.
        returnRequest.setTransactionID(terminalRequest.getGatewayIdentifier());
        returnRequest.setTransactionKey(terminalRequest.getTransactionKey());
        returnRequest.setDeviceID(terminalRequest.getDeviceId());
        returnRequest.setDeveloperID(terminalRequest.getDeveloperId());
        // The customer code is optional and omitted when empty.
        if (!TextUtils.isEmpty(terminalRequest.getCustomerCode())) {
            returnRequest.setCustomerCode(terminalRequest.getCustomerCode());
        }

        // Card data is attached only for an unreferenced refund. With a gateway identifier
        // present, only the identifier, amount and keys are sent, even if card data was read.
        // Track selection follows the same priority as in createSaleRequest.
        if (paymentCardData != null && TextUtils.isEmpty(terminalRequest.getGatewayIdentifier())) {
            returnRequest.setEncryptionType(paymentCardData.getEncryptionType());

            if (!TextUtils.isEmpty(paymentCardData.getEncryptedTrackData())) {
                returnRequest.setTrack2Data(paymentCardData.getEncryptedTrackData());
            } else if (!TextUtils.isEmpty(paymentCardData.getTrack2())) {
                returnRequest.setTrack2Data(paymentCardData.getTrack2());
            } else if (!TextUtils.isEmpty(paymentCardData.getTrack1())) {
                returnRequest.setTrack1Data(paymentCardData.getTrack1());
            }
            returnRequest.setKsn(paymentCardData.getKsn());

            returnRequest.setCardDataSource(paymentCardData.getCardDataSourceType());
            returnRequest.setTerminalAuthenticationCapability(paymentCardData.getTerminalAuthenticationCapability());
            returnRequest.setTerminalOperatingEnvironment(paymentCardData.getTerminalOperatingEnvironment());
            returnRequest.setTerminalCapability(paymentCardData.getTerminalCapability());
            returnRequest.setTerminalOutputCapability(paymentCardData.getTerminalOutputCapability());
            returnRequest.setCardholderAuthenticationMethod(paymentCardData.getCardholderAuthenticationMethod());
            returnRequest.setMaxPinLength(paymentCardData.getMaxPinLength());
        }


        // The returned amount becomes the approved amount, and the gateway's card-type code is
        // translated through getCorrespondingPaymentCardType; the action is fixed to REFUND
        // instead of being taken from the request.
        getTransIt().returnRequest(returnRequest, new TransItListenerImpl<ReturnResponse>(callbacks, mStoreAndForwardManager, terminalRequest, paymentCardData) {
            @Override
            public void onResponse(ReturnResponse returnResponse) {

                PaymentTerminalResponse response = new PaymentTerminalResponse(PaymentTerminalAction.REFUND);
                response.setGatewayIdentifier(returnResponse.getTransactionID());
                response.setApprovedAmount(returnResponse.getReturnedAmount());
                response.setMerchantReceipt(returnResponse.getMerchantReceipt());
                response.setCustomerReceipt(returnResponse.getCustomerReceipt());
                // Approval depends only on the response code type; no gateway-error flag or
                // gateway message is set on refund responses.
                response.setApproved(returnResponse.getResponseCode().getType() == ResponseCode.Type.APPROVED);
                response.setGatewayAuthCode(returnResponse.getAuthCode());
                response.setMaskedPan(returnResponse.getMaskedCardNumber());
                response.setPaymentCardType(getCorrespondingPaymentCardType(returnResponse.getCardType()));
                callbacks.onResponse(response);

            }
        });
    }

    /**
     * Any code outside the six cases, including an empty string, yields UNKNOWN. The argument must
     * be non-null, because a switch on a null String throws NullPointerException.
     */
    private PaymentCardType getCorrespondingPaymentCardType(@NonNull final String cardType) {
        PaymentCardType cardTypeResult = null;
        switch (cardType) {
            case "V":
                cardTypeResult = PaymentCardType.VISA;
                break;
            case "M":
                cardTypeResult = PaymentCardType.MASTERCARD;
                break;
            case "R":
                cardTypeResult = PaymentCardType.DISCOVER;
                break;
            case "X":
                cardTypeResult = PaymentCardType.AMEX;
                break;
            case "J":
                cardTypeResult = PaymentCardType.JCB;
                break;
            case "I":
                cardTypeResult = PaymentCardType.DINERS;
                break;
            default:
                cardTypeResult = PaymentCardType.UNKNOWN;
                break;
        }

        return cardTypeResult;
    }


    /**
     * Void is reported as unsupported with the action name in the message, for example "Terminal
     * Action VOID is not supported by the gateway manager class".
     */
    private void handleVoid(final PaymentTerminalRequest terminalRequest, final PaymentCardData paymentCardData, final GatewayCallbacks callbacks) {
        sendErrorMessage("Terminal Action " + terminalRequest.getAction().name() + " is not supported by the gateway manager class", callbacks);
    }

    /**
     * Capture is answered with the same unsupported-action error as void.
     */
    private void handleCapture(final PaymentTerminalRequest terminalRequest, final PaymentCardData paymentCardData, final GatewayCallbacks callbacks) {
        sendErrorMessage("Terminal Action " + terminalRequest.getAction().name() + " is not supported by the gateway manager class", callbacks);
    }

    /**
     * Auth is answered with the same unsupported-action error as void.
     */
    private void handleAuth(final PaymentTerminalRequest terminalRequest, final PaymentCardData paymentCardData, final GatewayCallbacks callbacks) {
        sendErrorMessage("Terminal Action " + terminalRequest.getAction().name() + " is not supported by the gateway manager class", callbacks);
    }

    /**
     * Close batch is answered with the same unsupported-action error as void.
     */
    private void handleCloseBatch(final PaymentTerminalRequest terminalRequest, final PaymentCardData paymentCardData, final GatewayCallbacks callbacks) {
        sendErrorMessage("Terminal Action " + terminalRequest.getAction().name() + " is not supported by the gateway manager class", callbacks);
    }

    /**
     * Builds a forced authorization from the auth code the request already holds and its amount,
     * plus optional customer code and card data.
     */
    private void handleForceAuth(final PaymentTerminalRequest terminalRequest, final PaymentCardData paymentCardData, final GatewayCallbacks<PaymentTerminalResponse> callbacks) {

        ForcedAuth forcedAuth = new ForcedAuth();
        forcedAuth.setDeveloperID(terminalRequest.getDeveloperId());
        forcedAuth.setDeviceID(terminalRequest.getDeviceId());
        forcedAuth.setTransactionKey(terminalRequest.getTransactionKey());
        forcedAuth.setAuthCode(terminalRequest.getForceAuthGatewayCode());
        forcedAuth.setTransactionAmount(new BigDecimal(terminalRequest.getTransactionAmount()));

        if (!TextUtils.isEmpty(terminalRequest.getCustomerCode())) {
            forcedAuth.setCustomerCode(terminalRequest.getCustomerCode());
        }

        // As with refunds, card fields are added only when there is card data and no gateway
        // identifier, using the same track priority.
        if (paymentCardData != null && TextUtils.isEmpty(terminalRequest.getGatewayIdentifier())) {
            forcedAuth.setEncryptionType(paymentCardData.getEncryptionType());

            if (!TextUtils.isEmpty(paymentCardData.getEncryptedTrackData())) {
                forcedAuth.setTrack2Data(paymentCardData.getEncryptedTrackData());
            } else if (!TextUtils.isEmpty(paymentCardData.getTrack2())) {
                forcedAuth.setTrack2Data(paymentCardData.getTrack2());
            } else if (!TextUtils.isEmpty(paymentCardData.getTrack1())) {
                forcedAuth.setTrack1Data(paymentCardData.getTrack1());
            }
            forcedAuth.setKsn(paymentCardData.getKsn());

            forcedAuth.setCardDataSource(paymentCardData.getCardDataSourceType());
            forcedAuth.setTerminalAuthenticationCapability(paymentCardData.getTerminalAuthenticationCapability());
            forcedAuth.setTerminalOperatingEnvironment(paymentCardData.getTerminalOperatingEnvironment());
            forcedAuth.setTerminalCapability(paymentCardData.getTerminalCapability());
            forcedAuth.setTerminalOutputCapability(paymentCardData.getTerminalOutputCapability());
            forcedAuth.setCardholderAuthenticationMethod(paymentCardData.getCardholderAuthenticationMethod());
            forcedAuth.setMaxPinLength(paymentCardData.getMaxPinLength());
        }


        // The mapped response carries the transaction amount as the approved amount along with the
        // auth code, and is fixed to the FORCE_AUTH action.
        getTransIt().forcedAuthRequest(forcedAuth, new TransItListenerImpl<ForcedAuthResponse>(callbacks, mStoreAndForwardManager, terminalRequest, paymentCardData) {
            @Override
            public void onResponse(ForcedAuthResponse forcedAuthResponse) {
                PaymentTerminalResponse response = new PaymentTerminalResponse(PaymentTerminalAction.FORCE_AUTH);
                response.setGatewayIdentifier(forcedAuthResponse.getTransactionID());
                response.setApprovedAmount(forcedAuthResponse.getTransactionAmount());
                response.setMerchantReceipt(forcedAuthResponse.getMerchantReceipt());
                response.setCustomerReceipt(forcedAuthResponse.getCustomerReceipt());
                response.setApproved(forcedAuthResponse.getResponseCode().getType() == ResponseCode.Type.APPROVED);
                response.setGatewayAuthCode(forcedAuthResponse.getAuthCode());
                callbacks.onResponse(response);
            }
        });
    }

    /**
     * Combines three sources: card details read locally (expiration and cardholder name), fields
     * echoed from the sale request (tender method and signature requirement), and the gateway
     * reply (amounts, codes, receipts, status). Payment type is always CREDIT_CARD here.
     */
    private void handleSaleResponse(Sale request, SaleResponse result, PaymentTerminalRequest terminalRequest, PaymentCardData cardData, GatewayCallbacks<PaymentTerminalResponse> callbacks) {
        Date date = getDate(result.getTransactionTimestamp());

        // A signature is required only when the sale was sent with MANUAL_SIGNATURE. Because of
        // isGatewayError, a FAIL with a declined code is neither a gateway error nor approved.
        PaymentTerminalResponse response = new PaymentTerminalResponse(terminalRequest.getAction())
                .setGatewayAuthDateTime(date)
                .setExpirationDate(cardData.getExpirationDate())
                .setCardholderName(cardData.getCardHolderName())
                .setMaskedPan(result.getMaskedCardNumber())
                .setPaymentType(PaymentType.CREDIT_CARD)
                .setPaymentCardType(PaymentCardType.fromCode(result.getCardType()))
                .setTenderMethod(getTenderMethod(request.getCardDataSource()))
                .setSignatureRequired(request.getCardholderAuthenticationMethod() == CardholderAuthenticationMethod.MANUAL_SIGNATURE)
                .setApprovedAmount(result.getProcessedAmount())
                .setGatewayAuthCode(result.getAuthCode())
                .setCustomerReceipt(result.getCustomerReceipt())
                .setMerchantReceipt(result.getMerchantReceipt())
                .setGatewayError(isGatewayError(result.getStatus(), result.getResponseCode()))
                .setGatewayIdentifier(result.getTransactionID())
                .setGatewayMessage(result.getResponseMessage())
                .setApproved(result.getResponseCode().getType() == ResponseCode.Type.APPROVED);

        if (!TextUtils.isEmpty(result.getTransactionID())) {
            response.setGatewayIdentifier(result.getTransactionID());
        }

        // Delivered on whatever thread calls the listener; only errors from sendErrorMessage are
        // moved to the main thread.
        callbacks.onResponse(response);
    }

    /**
     * Translates the entry method the sale was sent with into a tender method, and both contact
     * and contactless EMV become EMV. A null source returns null, and any other source is logged
     * and also returns null.
     */
    private TenderMethod getTenderMethod(CardDataSourceType cardDataSource) {
        if (cardDataSource != null) {
            switch (cardDataSource) {
                case SWIPE:
                    return TenderMethod.SWIPE;
                case NFC:
                    return TenderMethod.NFC;
                case FALLBACK_SWIPE:
                    return TenderMethod.FALLBACK_SWIPE;
                case MANUAL:
                    return TenderMethod.MANUAL_ENTRY;
                case EMV:
                case EMV_CONTACTLESS:
                    return TenderMethod.EMV;
                default:
                    LOGGER.warning("CardDataSourceType not supported: " + cardDataSource);
            }
        }

        return null;
    }

    /**
     * Parses with the formatter DateHelper supplies, fetched on each call. Null or empty input and
     * unparseable text both give null instead of an exception.
     */
    @Nullable
    private Date getDate(String timestamp) {
        Date date = null;

        try {
            if (!TextUtils.isEmpty(timestamp)) {
                SimpleDateFormat format = DateHelper.getTsysDateFormatter();

                date = format.parse(timestamp);
            }
        } catch (ParseException e) {
            // An unparseable timestamp leaves the date null
        }

        return date;
    }

    /**
     * The mapping is the same as for transaction adjustments: total amount as approved amount,
     * FAIL status other than a decline as a gateway error, and the identifier only when non-empty.
     */
    private void handleTipAdjustResponse(TipAdjustment request, TipAdjustmentResponse result, PaymentTerminalRequest terminalRequest, GatewayCallbacks callbacks) {
        Date date = getDate(result.getTransactionTimestamp());

        PaymentTerminalResponse response = new PaymentTerminalResponse(terminalRequest.getAction())
                .setGatewayAuthDateTime(date)
                .setApprovedAmount(result.getTotalAmount())
                .setCustomerReceipt(result.getCustomerReceipt())
                .setMerchantReceipt(result.getMerchantReceipt())
                .setGatewayError(isGatewayError(result.getStatus(), result.getResponseCode()))
                .setApproved(result.getResponseCode().getType() == ResponseCode.Type.APPROVED)
                .setGatewayMessage(result.getResponseMessage());

        if (!TextUtils.isEmpty(result.getTransactionID())) {
            response.setGatewayIdentifier(result.getTransactionID());
        }

        callbacks.onResponse(response);
    }

    /**
     * This method sends the message back to the callback listener (UI)
     *
     * @param message  Message to be sent back
     * @param callback Event listener
     */
    private void sendErrorMessage(final String message, final GatewayCallbacks callback) {
        // Posting to the main-looper handler moves onError off the background thread, and the call
        // returns before the message is delivered.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(message);
            }
        });
    }

    /**
     * A new client is built for every request, reading the debug flag from LibConfigHelper at that
     * moment, so a change to debug mode applies from the next request on.
     */
    @NonNull
    private TransIt getTransIt() {
        return new TransIt(LibConfigHelper.isDebugMode());
    }

    /** A FAIL status is a gateway error, unless the gateway declined the card. */
    private static boolean isGatewayError(Status status, ResponseCode responseCode) {
        // For example, FAIL with a DECLINED code gives false, FAIL with any other code type gives
        // true, and any other status gives false regardless of the code.
        return status == Status.FAIL && responseCode.getType() != ResponseCode.Type.DECLINED;
    }

    /**
     * A network that is still connecting counts as connected. A missing ConnectivityManager or no
     * active network means offline.
     */
    private boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = null;
        if (cm != null) {
            activeNetwork = cm.getActiveNetworkInfo();
        }
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    /**
     * Unlike processTerminalRequest, this runs on the caller's thread with no connectivity check.
     * It uses the short listener constructor, so a connection error goes straight to onError, and
     * the raw gateway response is passed through unmapped.
     */
    @Override
    public void updateTransaction(@NonNull final TransactionAdjustment transactionAdjustment, @NonNull final GatewayCallbacks<TransactionAdjustmentResponse> callbacks) {
        getTransIt().transactionAdjustmentRequest(transactionAdjustment, new TransItListenerImpl<TransactionAdjustmentResponse>(callbacks) {

            @Override
            public void onResponse(TransactionAdjustmentResponse result) {
                callbacks.onResponse(result);
            }
        });
    }

    /**
     * Follows the same pass-through pattern as updateTransaction, for tip adjustments.
     */
    @Override
    public void processTipAdjust(@NonNull final TipAdjustment tipAdjustment, @NonNull final GatewayCallbacks<TipAdjustmentResponse> callbacks) {
        getTransIt().tipAdjustmentRequest(tipAdjustment, new TransItListenerImpl<TipAdjustmentResponse>(callbacks) {

            @Override
            public void onResponse(TipAdjustmentResponse result) {
                callbacks.onResponse(result);
            }
        });
    }

    /**
     * Sends a prebuilt ForcedAuth directly. It is not offered to store and forward on connection
     * errors, unlike the FORCE_AUTH terminal action.
     */
    @Override
    public void processForcedAuth(@NonNull final ForcedAuth forcedAuth, @NonNull final GatewayCallbacks<ForcedAuthResponse> callbacks) {
        getTransIt().forcedAuthRequest(forcedAuth, new TransItListenerImpl<ForcedAuthResponse>(callbacks) {

            @Override
            public void onResponse(ForcedAuthResponse result) {
                callbacks.onResponse(result);
            }
        });
    }

    /**
     * Base listener shared by every gateway call. Subclasses supply onResponse, errors go straight
     * to the callbacks, and connection errors are stored for later when a store-and-forward
     * manager was given.
     */
    private static abstract class TransItListenerImpl<T> implements TransItListener<T> {
        private final GatewayCallbacks mCallbacks;
        @Nullable
        private final StoreAndForwardManager mStoreAndForwardManager;
        private final PaymentTerminalRequest mPaymentTerminalRequest;
        private final PaymentCardData mPaymentCardData;

        /**
         * Full form used for terminal actions; it keeps the request and card data so a connection
         * error can hand them to storeTransaction.
         */
        TransItListenerImpl(GatewayCallbacks callbacks, @Nullable final StoreAndForwardManager storeAndForwardManager, PaymentTerminalRequest paymentTerminalRequest, PaymentCardData paymentCardData) {
            this.mCallbacks = callbacks;
            this.mStoreAndForwardManager = storeAndForwardManager;
            this.mPaymentTerminalRequest = paymentTerminalRequest;
            this.mPaymentCardData = paymentCardData;
        }

        /**
         * Short form for adjustment calls; with no manager, a connection error always falls
         * through to onError.
         */
        public TransItListenerImpl(GatewayCallbacks callbacks) {
            this.mCallbacks = callbacks;
            this.mStoreAndForwardManager = null;
            this.mPaymentTerminalRequest = null;
            this.mPaymentCardData = null;
        }

        /**
         * Gateway errors are passed on unchanged on the listener's thread, without going through
         * mHandler.
         */
        @Override
        public void onError(String message) {
            mCallbacks.onError(message);
        }

        /**
         * With a manager, the original request, card data and callbacks go to storeTransaction and
         * this message is not reported. Without a manager, the message is reported as an error.
         */
        @Override
        public void onConnectionError(String message) {
            if (mStoreAndForwardManager != null) {
                mStoreAndForwardManager.storeTransaction(mPaymentTerminalRequest, mPaymentCardData, mCallbacks);
            } else {
                mCallbacks.onError(message);
            }
        }
    }

}
