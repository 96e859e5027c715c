/*
 * Drives an EMV card reader for an Android payment terminal. App requests come in through
 * sendRequest and are routed by action: setup, search, pairing, activation and firmware requests
 * go to device handling, and sales and refunds become tenders handed to an EmvTransactionManager.
 * Three inner listener classes turn reader and transaction events back into messages, responses
 * and errors. Every callback to the app is posted to a Handler on the main looper, so the app
 * hears from this class on the main thread. The last non-state-flow request is kept as shared
 * state, and a tender sent before the reader is ready is parked and resent once the reader reports
 * ready.
 */
package com.norvivan.library.hardware.terminal.roam;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.norvivan.EmvTransactionListener;
import com.norvivan.EmvTransactionManager;
import com.norvivan.emvsdk.EmvTransactionResult;
import com.norvivan.emvsdk.SwiperStatusListener;
import com.norvivan.emvsdk.TransactionData;
import com.norvivan.emvsdk.enums.DisplayText;
import com.norvivan.emvsdk.enums.EntryMode;
import com.norvivan.emvsdk.enums.ServiceType;
import com.norvivan.emvsdk.enums.SwiperResult;
import com.norvivan.emvsdk.enums.TransactionResult;
import com.norvivan.emvsdk.enums.TransactionType;
import com.norvivan.emvsdk.hardware.ConnectionMode;
import com.norvivan.emvsdk.hardware.EmvCardSwipeData;
import com.norvivan.emvsdk.hardware.EmvDeviceManager;
import com.norvivan.emvsdk.webservices.TsysTransactionResponse;
import com.norvivan.emvsdk.webservices.enums.SwiperType;
import com.norvivan.emvsdk.webservices.generated.AuthResponse;
import com.norvivan.emvsdk.webservices.generated.CardDataSourceType;
import com.norvivan.emvsdk.webservices.generated.CurrencyCodeType;
import com.norvivan.emvsdk.webservices.generated.SaleResponse;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalRequest;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalResponse;
import com.norvivan.library.hardware.domainobjects.ReceiptMetaData;
import com.norvivan.library.hardware.enums.PaymentTerminalAction;
import com.norvivan.library.hardware.enums.PaymentType;
import com.norvivan.library.hardware.enums.TerminalMessage;
import com.norvivan.library.hardware.terminal.PaymentTerminal;
import com.norvivan.library.hardware.terminal.PaymentTerminalCallbacks;
import com.norvivan.library.logging.CoreLogger;
import com.norvivan.library.utils.LibConfigHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * Subclasses fix the swiper type and the single entry mode that every tender will use by passing
 * them to the constructor; all request routing and callback handling lives here.
 */
abstract class BasePaymentTerminalController implements PaymentTerminal {

    /**
     * Firmware file names passed to the transaction manager. mIsDebugMode chooses the first when
     * debug mode is on and the second otherwise, both in updateFirmware and in the firmware check
     * scheduled after pairing.
     */
    private static final String DEV_FIRMWARE_8_68_PATH = "DEV-457C-8.68-Debug.uns";
    private static final String PRODUCTION_FIRMWARE_8_68_PATH = "PROD-TSYS-457C-8.68.uns";
    private static final String DEV_FIRMWARE_8_14_PATH = "RP450_Dev_8.14_Generic_DebugOn.uns";
    private static final String PRODUCTION_FIRMWARE_8_14_PATH = "RP45_PP_OR__8812-B-523_0002-0908-01P_170317.uns";

    private static final Logger LOGGER = CoreLogger.getInstance().init(BasePaymentTerminalController.class, "Device_Payment_Terminal");

    /**
     * Set true by the swiper status listener's onReady and false by the device manager's
     * onDeviceDisconnected. While it is false, a tender request starts a connection instead of
     * running.
     */
    private boolean mReady;
    private Context mContext;
    private boolean mIsDebugMode;
    /**
     * Null when the connection type id has no matching mode. In that case no transaction manager
     * is created, device actions quietly do nothing, and other requests report an unsupported
     * connection type.
     */
    private final ConnectionMode mConnectionMode;
    /**
     * Bound to the application's main looper. Every callback to the app is posted through it, and
     * its delayed posts are used to make a message reach the app before the response that goes
     * with it.
     */
    private Handler mHandler;
    private DevicePrefHelper mDevicePrefHelper;
    /**
     * Controller-wide listener. forceDisconnect sets it to null; after that, messages and
     * responses are dropped, and errors reach the app only through callbacks carried on the stored
     * request.
     */
    private PaymentTerminalCallbacks mCallbacks;
    private EmvTransactionManager mEmvTransactionManager;
    /**
     * The request currently being served. sendRequest replaces it for every action except
     * state-flow ones, so a CONFIRM_TRANSACTION_AMOUNT arriving during a sale leaves the sale
     * request in place for the listeners to read.
     */
    private PaymentTerminalRequest mPaymentTerminalRequest;
    /**
     * Set when a tender arrives before the reader is ready. onReady reads it and clears it to
     * decide whether to resend the stored request.
     */
    private boolean mTenderPending;
    /**
     * The one entry mode passed to startTenderTransaction for every sale and refund this
     * controller runs.
     */
    private final EntryMode mSupportedEntryMode;

    /**
     * The Handler and preference helper are built before the connection mode is resolved, because
     * an unknown connection type immediately posts an error through the Handler. The transaction
     * manager is given the application context and instances of two of the inner listener classes,
     * so reader events flow back into this controller.
     */
    BasePaymentTerminalController(Context context, int connectionTypeId, PaymentTerminalCallbacks callbacks,
                                  SwiperType swiperType, EntryMode entryMode) {
        super();
        this.mContext = context;
        this.mSupportedEntryMode = entryMode;
        LOGGER.finest("BasePaymentTerminalController() called with: context = [" + context + "], connectionTypeId = [" + connectionTypeId + "], callbacks = [" + callbacks + "]");
        this.mCallbacks = callbacks;
        this.mHandler = new Handler(context.getApplicationContext().getMainLooper());
        this.mDevicePrefHelper = new DevicePrefHelper(context.getApplicationContext());

        mIsDebugMode = LibConfigHelper.isDebugMode();
        this.mConnectionMode = ConversionHelper.getCorrespondingConnectionMode(connectionTypeId);
        if (mConnectionMode != null) {
            this.mEmvTransactionManager = new EmvTransactionManager(context.getApplicationContext(), mConnectionMode,
                    swiperType, new BaseSwiperStatusListener(), new BaseEmvDeviceManager(), mIsDebugMode);
        } else {
            // The error is posted, not delivered at once. Unless a request carrying its own
            // callbacks has been stored by the time the post runs, it goes to mCallbacks.
            callbackOnTerminalError("Unsupported connection type.");
        }
    }

    @Override
    public boolean isSetupComplete() {
        // Only Bluetooth readers depend on a recorded setup. For any other connection mode,
        // including a null one, the result is true.
        boolean result = true;
        if (ConnectionMode.BLUETOOTH == this.mConnectionMode) {
            result = mDevicePrefHelper.isSetupComplete();
        }
        LOGGER.fine("isSetupComplete() returned: " + result);
        return result;
    }

    @Override
    public void sendRequest(PaymentTerminalRequest request) {
        LOGGER.finest("sendRequest() called with: request = [" + request + "]");

        // State-flow requests answer a prompt inside a running transaction, so they must not
        // replace the request that the transaction listeners read from.
        if (!PaymentTerminalAction.isStateFlowAction(request.getAction())) {
            this.mPaymentTerminalRequest = request;
        }

        // This check comes before the readiness checks and always reports the action as
        // unsupported. If the action is not a state-flow action, it has already become the stored
        // request by this point.
        if (request.getAction() == PaymentTerminalAction.LIST_STORE_AND_FORWARD_TRANSACTIONS) {
            callbackOnTerminalError(TerminalMessage.UNSUPPORTED_OPERATION.toString());
        } else if (PaymentTerminalAction.isDeviceAction(mPaymentTerminalRequest.getAction())) {
            handleDeviceAction();
        } else if (mReady) {
            if (PaymentTerminalAction.isStateFlowAction(request.getAction())) {
                handleStateFlowAction(request);
            } else if (PaymentTerminalAction.isTenderAction(mPaymentTerminalRequest.getAction())) {
                handleTenderAction();
            }
        } else if (this.mEmvTransactionManager == null) {
            callbackOnTerminalError("Unsupported connection type.");
        } else {
            // Only tenders are parked. Any other request that lands here just starts a connection,
            // and onReady then reports DEVICE_READY. Example: a SALE sent before connecting sets
            // mTenderPending and connects. onReady then resends the stored SALE, which now takes
            // the mReady branch into tenderSale.
            if (PaymentTerminalAction.isTenderAction(request.getAction())) {
                mTenderPending = true;
            }
            this.mEmvTransactionManager.connectToDevice(new BaseEmvTransactionListener());
        }
    }

    /**
     * Dispatches on the stored request's action. A device action with no branch here does nothing
     * and sends no callback.
     */
    private void handleDeviceAction() {
        LOGGER.finest("handleDeviceAction() called");
        if (mPaymentTerminalRequest.getAction() == PaymentTerminalAction.SETUP) {
            setup();
        } else if (mPaymentTerminalRequest.getAction() == PaymentTerminalAction.SEARCH_DEVICES) {
            searchDevices();
        } else if (mPaymentTerminalRequest.getAction() == PaymentTerminalAction.TERMINATE_SEARCH) {
            cancelDeviceSearch();
        } else if (mPaymentTerminalRequest.getAction() == PaymentTerminalAction.ACTIVATE) {
            activateDevice();
        } else if (mPaymentTerminalRequest.getAction() == PaymentTerminalAction.PAIR) {
            pairDevice();
        } else if (mPaymentTerminalRequest.getAction() == PaymentTerminalAction.CONFIRM_PAIR_RESULT) {
            confirmPairingResult();
        } else if (mPaymentTerminalRequest.getAction() == PaymentTerminalAction.UPDATE_FIRMWARE) {
            updateFirmware();
        } else if (mPaymentTerminalRequest.getAction() == PaymentTerminalAction.FORCE_DISCONNECT) {
            forceDisconnect();
        }
    }

    /**
     * Setup is a plain connect with a fresh listener. Because no tender is parked, readiness then
     * comes back from onReady as a DEVICE_READY message.
     */
    private void setup() {
        LOGGER.finest("setup() called");
        if (this.mEmvTransactionManager != null) {
            this.mEmvTransactionManager.connectToDevice(new BaseEmvTransactionListener());
        }
    }

    private void searchDevices() {
        LOGGER.finest("searchDevices() called");
        if (this.mEmvTransactionManager != null) {
            this.mEmvTransactionManager.findDevices();
        }
    }

    private void cancelDeviceSearch() {
        LOGGER.finest("cancelDeviceSearch() called");
        if (this.mEmvTransactionManager != null) {
            this.mEmvTransactionManager.cancelDeviceSearch();
        }
    }

    private void activateDevice() {
        LOGGER.finest("handleCustomAction() called");
        // A null or empty device name only logs a warning below; the app gets no error for it.
        String selectedDevice = this.mPaymentTerminalRequest.getDeviceToActivate();

        if (!TextUtils.isEmpty(selectedDevice)) {
            if (this.mEmvTransactionManager != null) {
                LOGGER.fine("Activating Device: " + selectedDevice);
                this.mEmvTransactionManager.activateDevice(selectedDevice);
            }
        } else {
            LOGGER.warning("No device to activate!");
        }
    }

    private void pairDevice() {
        LOGGER.finest("pairDevice() called");
        if (this.mEmvTransactionManager != null) {
            this.mEmvTransactionManager.pairBtDeviceViaAudioJack();
        }
    }

    /**
     * Always answers the pairing prompt with true; this class offers no path to reject the pair
     * codes.
     */
    private void confirmPairingResult() {
        LOGGER.finest("confirmPairingResult() called");
        if (this.mEmvTransactionManager != null) {
            this.mEmvTransactionManager.onPairConfirmationResult(true);
        }
    }

    private void updateFirmware() {
        LOGGER.finest("updateFirmware() called");
        if (this.mEmvTransactionManager != null) {
            // Uses the same debug or production choice as the check scheduled in onPairComplete,
            // so the update and the check are given the same file.
            this.mEmvTransactionManager.updateFirmware(mContext.getApplicationContext(),
                (mIsDebugMode) ? DEV_FIRMWARE_8_68_PATH : PRODUCTION_FIRMWARE_8_68_PATH);
        }
    }

    /**
     * mReady is left unchanged here; it is cleared only if the device manager reports
     * onDeviceDisconnected. Callbacks already posted but not yet run check mCallbacks when they
     * run, so they are dropped once it is null.
     */
    private void forceDisconnect() {
        LOGGER.finest("forceDisconnect() called");
        if (this.mEmvTransactionManager != null) {
            this.mEmvTransactionManager.releaseSwiper();
        }
        mCallbacks = null;
    }

    /**
     * Only CONFIRM_TRANSACTION_AMOUNT has an effect, and it always confirms. Other state-flow
     * actions are accepted and ignored.
     */
    private void handleStateFlowAction(@NonNull PaymentTerminalRequest request) {
        LOGGER.finest("handleStateFlowAction() called");
        if (request.getAction() == PaymentTerminalAction.CONFIRM_TRANSACTION_AMOUNT) {
            this.mEmvTransactionManager.sendFinalConfirmationResult(true);
        }
    }

    /**
     * Any tender action other than the four listed cases falls to the default branch and reports
     * an error. SALE and REFUND start a reader transaction.
     */
    private void handleTenderAction() {
        LOGGER.finest("handleTenderAction() called");
        switch (mPaymentTerminalRequest.getAction()) {
            case SALE:
                tenderSale();
                break;
            case AUTH:
                tenderAuth();
                break;
            case CAPTURE:
                break;
            case REFUND:
                tenderRefund();
                break;
            default:
                callbackOnTerminalError("Unsupported operation.");
                break;
        }
    }

    /**
     * Each amount is parsed with new BigDecimal(String) in a fixed order: tax, total, tip, cash
     * back. The first one that fails is reported and ends the method before the reader is touched.
     * Example: amount "12.50" with tip "abc" sets tax and amount, then the tip parse throws
     * NumberFormatException and the app gets "Invalid tip amount.".
     */
    private void tenderSale() {
        LOGGER.finest("tenderSale() called");
        final EntryMode entryMode = mSupportedEntryMode;
        final TransactionData transactionData = new TransactionData(this.mPaymentTerminalRequest.getTransactionKey());
        // add MetaData
        transactionData.setDeviceId(mPaymentTerminalRequest.getDeviceId());
        // Tax, tip and cash back are skipped only when null. An empty string still reaches the
        // parser, throws, and produces the matching error.
        if (mPaymentTerminalRequest.getTaxAmount() != null) {
            try {
                transactionData.setSalesTax(new BigDecimal(mPaymentTerminalRequest.getTaxAmount()));
            } catch (Exception e) {
                // invalid tax amount
                callbackOnTerminalError("Invalid tax amount.");
                return;
            }
        }

        try {
            // The transaction amount has no null guard. A null amount throws inside the try and is
            // reported as an invalid transaction amount, the same as any other bad string.
            transactionData.setTransactionAmount(new BigDecimal(mPaymentTerminalRequest.getTransactionAmount()));
        } catch (Exception e) {
            // invalid transaction amount
            callbackOnTerminalError("Invalid transaction amount.");
            return;
        }

        if (mPaymentTerminalRequest.getTipAmount() != null) {
            try {
                transactionData.setTipAmount(new BigDecimal(mPaymentTerminalRequest.getTipAmount()));
            } catch (Exception e) {
                // invalid tip amount
                callbackOnTerminalError("Invalid tip amount.");
                return;
            }
        }

        if (mPaymentTerminalRequest.getCashBackAmount() != null) {
            try {
                transactionData.setCashBackAmount(new BigDecimal(mPaymentTerminalRequest.getCashBackAmount()));
            } catch (Exception e) {
                // invalid cash-back amount
                callbackOnTerminalError("Invalid cash back amount.");
                return;
            }
        }

        // The order number is set only when additional tender info exists and its invoice number
        // is non-empty; otherwise it is not set at all.
        if (mPaymentTerminalRequest.getAdditionalTenderInfo() != null
                && !TextUtils.isEmpty(mPaymentTerminalRequest.getAdditionalTenderInfo().getInvoiceNumber())) {
            transactionData.setOrderNumber(String.valueOf(
                mPaymentTerminalRequest.getAdditionalTenderInfo().getInvoiceNumber()));
        }

        // The type is resolved only after all amounts have parsed, so an amount error is reported
        // instead of an unsupported-type error.
        final TransactionType transactionType = ConversionHelper.getCorrespondingTransactionType(mPaymentTerminalRequest);
        if (transactionType != null) {
            transactionData.setTransactionType(transactionType);
            transactionData.setServiceType(ServiceType.SALE);
            // AsyncTask.execute runs the runnable on the shared serial executor, so the reader
            // call leaves the calling thread and tenders start one after another. The locals are
            // final so the runnable can capture them.
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    mEmvTransactionManager.startTenderTransaction(entryMode, transactionData, new BaseEmvTransactionListener());
                }
            });
        } else {
            callbackOnTerminalError("Unsupported transaction type.");
        }
    }

    private void tenderAuth() {
    }

    /**
     * Builds the same data as a sale but with the transaction amount only; tax, tip, cash back and
     * invoice number on the request are not sent.
     */
    private void tenderRefund() {
        LOGGER.finest("tenderRefund() called");
        final EntryMode entryMode = mSupportedEntryMode;
        final TransactionData transactionData = new TransactionData(this.mPaymentTerminalRequest.getTransactionKey());
        // add MetaData
        transactionData.setDeviceId(mPaymentTerminalRequest.getDeviceId());
        try {
            transactionData.setTransactionAmount(new BigDecimal(mPaymentTerminalRequest.getTransactionAmount()));
        } catch (Exception e) {
            // invalid transaction amount
            callbackOnTerminalError("Invalid transaction amount.");
            return;
        }
        // A refund takes its order number from the original transaction number. A sale takes it
        // from the invoice number, and only when additional tender info holds one.
        transactionData.setOrderNumber(String.valueOf(mPaymentTerminalRequest.getTransactionNumber()));

        final TransactionType transactionType = ConversionHelper.getCorrespondingTransactionType(mPaymentTerminalRequest);
        if (transactionType != null) {
            transactionData.setTransactionType(transactionType);
            // Same background hand-off as the sale path; the only difference is the REFUND service
            // type in place of SALE.
            transactionData.setServiceType(ServiceType.REFUND);
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    mEmvTransactionManager.startTenderTransaction(entryMode, transactionData, new BaseEmvTransactionListener());
                }
            });
        } else {
            callbackOnTerminalError("Unsupported transaction type.");
        }
    }

    @Override
    public void selectApplication(int index) {
        LOGGER.finest("selectApplication() called with: index = [" + index + "]");
        // The index is passed on exactly as given, with no range check in this method.
        this.mEmvTransactionManager.sendApplicationSelectionResult(index);
    }

    private void callbackOnSetupComplete() {
        // Posts the setup-complete callback to the main thread.
        this.mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallbacks.onTerminalSetupComplete();
            }
        });
    }

    private void callbackOnSendMessage(final TerminalMessage message) {
        // Posts to the main-looper Handler and checks mCallbacks only when the runnable runs, so
        // if the field becomes null in between, the message is dropped.
        this.mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCallbacks != null) {
                    mCallbacks.onTerminalSendMessage(message);
                }
            }
        });
    }

    private void callbackOnSendCustomMessage(final String text) {
        // The text is attached to the CUSTOM_MESSAGE constant inside the runnable, on the main
        // thread, just before the message is handed to the app.
        this.mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCallbacks != null) {
                    mCallbacks.onTerminalSendMessage(TerminalMessage.CUSTOM_MESSAGE.setText(text));
                }
            }
        });
    }

    private void callbackOnTerminalResponse(@NonNull final PaymentTerminalResponse response) {
        // Uses the same deferred null check. A response sent from a delayed post goes through the
        // Handler twice before it reaches the app.
        this.mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCallbacks != null) {
                    mCallbacks.onTerminalResponse(response);
                }
            }
        });
    }

    private void callbackOnTerminalError(final String errorMessage) {
        // Errors go to the callbacks carried on the stored request when it has any, and to
        // mCallbacks only otherwise. The stored request is read when the runnable runs, so if a
        // new request replaces it before then, the new request's callbacks receive the error.
        this.mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mPaymentTerminalRequest != null && mPaymentTerminalRequest.getPaymentTerminalCallbacks() != null) {
                    mPaymentTerminalRequest.getPaymentTerminalCallbacks().onTerminalError(errorMessage);
                } else if (mCallbacks != null) {
                    mCallbacks.onTerminalError(errorMessage);
                }
            }
        });
    }

    private void callbackOnRequestApplicationSelection(final List<String> applications) {
        // Forwards the application list unchanged. The app's choice comes back through
        // selectApplication.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCallbacks != null) {
                    mCallbacks.onTerminalRequestApplicationSelection(applications);
                }
            }
        });
    }

    /**
     * The response carries the stored request's action, so a search result or battery report is
     * labelled with whatever request was last stored, not with the event that produced it.
     * DeviceStatus starts empty for the caller to fill, and the stored request must be non-null.
     */
    private PaymentTerminalResponse getDeviceTerminalResponse() {
        PaymentTerminalResponse response = new PaymentTerminalResponse(this.mPaymentTerminalRequest.getAction());
        final PaymentTerminalResponse.DeviceStatus deviceStatus = new PaymentTerminalResponse.DeviceStatus();
        response.setDeviceStatus(deviceStatus);
        return response;
    }

    /**
     * Receives transaction-stage events from the transaction manager. A new instance is created
     * for each connect and each tender, but the class has no fields of its own and works only on
     * the controller's shared state.
     */
    private class BaseEmvTransactionListener implements EmvTransactionListener {
        @Override
        public void onTransactionRequestAmount() {
            LOGGER.finest("BaseEmvTransactionListener-onTransactionRequestAmount() called");
            // The amount is parsed again from the request string rather than taken from the
            // TransactionData built for the tender. Only the base amount is sent, always in US
            // dollars, with the resolved transaction type.
            TransactionType transactionType = ConversionHelper.getCorrespondingTransactionType(mPaymentTerminalRequest);
            if (transactionType != null) {
                mEmvTransactionManager.sendAmountResult(
                    new BigDecimal(mPaymentTerminalRequest.getTransactionAmount()), CurrencyCodeType.USD, transactionType);
            } else {
                callbackOnTerminalError("Unsupported transaction type.");
            }
        }

        @Override
        public void onTransactionRequestAmountConfirmation(final BigDecimal amount) {
            LOGGER.finest("BaseEmvTransactionListener-onTransactionRequestAmountConfirmation() called with: amount = [" + amount + "]");
            // show the confirmation prompt, then the amount a second later
            callbackOnSendCustomMessage(DisplayText.AMOUNT_OK_OR_NOT.getSuggestedText());
            // The confirmation prompt is shown first, and the amount replaces it 1000 ms later.
            // Both go through callbackOnSendCustomMessage, so they reach the UI in that order.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // toPlainString keeps the amount out of exponent form: new BigDecimal("1E+3")
                    // is shown as 1000 rather than 1E+3.
                    callbackOnSendCustomMessage(amount.toPlainString());
                }
            }, 1000);
        }

        @Override
        public void onTransactionRequestApplicationSelection(List<String> applications) {
            LOGGER.finest("BaseEmvTransactionListener-onTransactionRequestApplicationSelection() called with: applications = [" + applications + "]");
            callbackOnRequestApplicationSelection(applications);
        }

        /**
         * Each of these three card-stage events maps to one fixed TerminalMessage, with no data
         * attached.
         */
        @Override
        public void onTransactionReadyForCard() {
            LOGGER.finest("BaseEmvTransactionListener-onTransactionReadyForCard() called");
            callbackOnSendMessage(TerminalMessage.WAITING_FOR_CARD);
        }

        @Override
        public void onTransactionRequestDip() {
            LOGGER.finest("BaseEmvTransactionListener-onTransactionRequestDip() called");
            callbackOnSendMessage(TerminalMessage.INSERT_CARD);
        }

        @Override
        public void onTransactionRequestSwipe() {
            LOGGER.finest("BaseEmvTransactionListener-onTransactionRequestSwipe() called");
            // technical fallback swipe
            callbackOnSendMessage(TerminalMessage.TECHNICAL_FALLBACK_ENABLED);
        }

        @Override
        public void onTransactionCompleted(@NonNull EmvTransactionResult transactionResult) {
            LOGGER.finest("BaseEmvTransactionListener-onTransactionCompleted() called with: transactionResult = [" + transactionResult + "]");
            // The response is tagged with the stored request's action. For a sale this stays SALE
            // even if a state-flow request arrived during the transaction.
            final PaymentTerminalResponse paymentTerminalResponse = new PaymentTerminalResponse(mPaymentTerminalRequest.getAction());
            // Full, partial and offline approvals copy gateway, card and receipt data. Every other
            // result is handled as a decline.
            if (TransactionResult.APPROVED == transactionResult.getTransactionResult()) {
                onTransactionApproved(transactionResult, paymentTerminalResponse);
            } else if (TransactionResult.PARTIAL_APPROVAL == transactionResult.getTransactionResult()) {
                onTransactionPartiallyApproved(transactionResult, paymentTerminalResponse);
            } else if (TransactionResult.OFFLINE_APPROVED == transactionResult.getTransactionResult()) {
                onTransactionOfflineApproved(transactionResult, paymentTerminalResponse);
            } else {
                onTransactionDeclined(transactionResult, paymentTerminalResponse);
            }
        }

        /**
         * Copies the result into the response field by field. Gateway timestamp, approved amount,
         * tip, cash back and card type are guarded and stay unset when absent. Auth code, host and
         * AVS responses, transaction id and last four are copied even when null. Payment type is
         * always CREDIT_CARD on this path.
         */
        private void onTransactionApproved(@NonNull EmvTransactionResult transactionResult, PaymentTerminalResponse paymentTerminalResponse) {
            LOGGER.finest("BaseEmvTransactionListener-onTransactionApproved() called with: transactionResult = [" + transactionResult + "], paymentTerminalResponse = [" + paymentTerminalResponse + "]");
            paymentTerminalResponse.setApproved(true);
            paymentTerminalResponse.setGatewayAuthCode(transactionResult.getAuthCode());
            paymentTerminalResponse.setCvmResult(ConversionHelper.getCorrespondingCvmResult(transactionResult.getCvmMethod()));

            if (transactionResult.getTsysTransactionResponse() != null) {
                paymentTerminalResponse.setGatewayAuthDateTime(transactionResult.getTsysTransactionResponse().getTransactionTimestamp());
            }

            if (transactionResult.getApprovedAmount() != null) {
                paymentTerminalResponse.setApprovedAmount(transactionResult.getApprovedAmount());
            }

            TsysTransactionResponse tsysResponse = transactionResult.getTsysTransactionResponse();
            // Only a sale response carries a tip; for any other gateway response type the tip
            // stays unset. Tip and cash back are stored through BigDecimal.toString, which keeps
            // the scale, so 2.50 becomes "2.50".
            if (tsysResponse instanceof SaleResponse) {
                SaleResponse saleResponse = (SaleResponse) tsysResponse;
                BigDecimal tip = saleResponse.getTip();
                if (tip != null) {
                    String tipString = tip.toString();
                    paymentTerminalResponse.setTipAmount(tipString);
                }
            }

            if (transactionResult.getCashBackAmount() != null) {
                paymentTerminalResponse.setCashBackAmount(transactionResult.getCashBackAmount().toString());
            }
            paymentTerminalResponse.setGatewayAuthResponse(transactionResult.getHostResponse());
            paymentTerminalResponse.setGatewayAvsResponse(transactionResult.getAvsResponse());
            paymentTerminalResponse.setGatewayIdentifier(transactionResult.getTransactionId());
            paymentTerminalResponse.setPaymentType(PaymentType.CREDIT_CARD);
            if (transactionResult.getCardType() != null) {
                paymentTerminalResponse.setPaymentCardType(ConversionHelper.getCorrespondingPaymentCardType(transactionResult.getCardType()));
            }
            paymentTerminalResponse.setMaskedPan(transactionResult.getCardLast4());

            EmvCardSwipeData cardData = transactionResult.getCardData();
            if (cardData != null) {
                paymentTerminalResponse.setTenderMethod(ConversionHelper.getCorrespondingTenderMethod(cardData.getDataSourceType()));
                // Receipt metadata is filled only for contact and contactless chip reads. A swiped
                // card still gets its tender method but no metadata.
                if(cardData.getDataSourceType() == CardDataSourceType.EMV ||
                   cardData.getDataSourceType() == CardDataSourceType.EMV_CONTACTLESS) {
                    ReceiptMetaData receiptMetaData = new ReceiptMetaData();
                    receiptMetaData.setAid(cardData.getApplicationIdentifier());
                    receiptMetaData.setApplicationLabel(cardData.getApplicationLabel());
                    receiptMetaData.setApplicationPrefName(cardData.getApplicationPreferredName());
                    receiptMetaData.setCryptogram(cardData.getApplicationCryptogram());
                    receiptMetaData.setTerminalVerificationResults(cardData.getTerminalVerificationResults());
                    receiptMetaData.setTransactionStatusInformation(cardData.getTransactionStatusInformation());
                    paymentTerminalResponse.setReceiptMetaData(receiptMetaData);
                }
            }

            callbackOnTerminalResponse(paymentTerminalResponse);
        }

        private void onTransactionPartiallyApproved(@NonNull EmvTransactionResult transactionResult, PaymentTerminalResponse paymentTerminalResponse) {
            LOGGER.finest("BaseEmvTransactionListener-onTransactionPartiallyApproved() called with: transactionResult = [" + transactionResult + "], paymentTerminalResponse = [" + paymentTerminalResponse + "]");
            // A partial approval runs the full approval path, and nothing on the response marks it
            // as partial beyond the data copied from the result.
            onTransactionApproved(transactionResult, paymentTerminalResponse);
        }

        private void onTransactionOfflineApproved(@NonNull EmvTransactionResult transactionResult, PaymentTerminalResponse paymentTerminalResponse) {
            LOGGER.finest("BaseEmvTransactionListener-onTransactionOfflineApproved() called with: transactionResult = [" + transactionResult + "], paymentTerminalResponse = [" + paymentTerminalResponse + "]");
            // An offline approval also runs the approval path and is flagged approved; this code
            // adds no separate offline marker.
            onTransactionApproved(transactionResult, paymentTerminalResponse);
        }

        /**
         * A decline is still delivered as a response through onTerminalResponse, not as an error.
         * The approved flag is never set here, so it keeps the response's default. The gateway
         * message is copied only from sale and auth responses; other response types leave it
         * unset.
         */
        private void onTransactionDeclined(@NonNull EmvTransactionResult transactionResult, PaymentTerminalResponse paymentTerminalResponse) {
            LOGGER.finest("BaseEmvTransactionListener-onTransactionDeclined() called with: transactionResult = [" + transactionResult + "], paymentTerminalResponse = [" + paymentTerminalResponse + "]");
            TsysTransactionResponse tsysTransactionResponse = transactionResult.getTsysTransactionResponse();
            if (tsysTransactionResponse != null) {
                if (tsysTransactionResponse instanceof SaleResponse) {
                    SaleResponse saleResponse = (SaleResponse) transactionResult.getTsysTransactionResponse();
                    paymentTerminalResponse.setGatewayAuthResponse(
                            saleResponse.getResponseMessage());
                } else if (tsysTransactionResponse instanceof AuthResponse) {
                    AuthResponse authResponse = (AuthResponse) transactionResult.getTsysTransactionResponse();
                    paymentTerminalResponse.setGatewayAuthResponse(
                            authResponse.getResponseMessage());
                }
            }

            EmvCardSwipeData cardData = transactionResult.getCardData();
            if (cardData != null) {
                paymentTerminalResponse.setTenderMethod(
                        ConversionHelper.getCorrespondingTenderMethod(cardData.getDataSourceType()));

                // Same chip-only receipt metadata as the approval path, so a declined chip card
                // still yields receipt data.
                if(cardData.getDataSourceType() == CardDataSourceType.EMV ||
                   cardData.getDataSourceType() == CardDataSourceType.EMV_CONTACTLESS) {
                    ReceiptMetaData receiptMetaData = new ReceiptMetaData();
                    receiptMetaData.setAid(cardData.getApplicationIdentifier());
                    receiptMetaData.setApplicationLabel(cardData.getApplicationLabel());
                    receiptMetaData.setApplicationPrefName(cardData.getApplicationPreferredName());
                    receiptMetaData.setCryptogram(cardData.getApplicationCryptogram());
                    receiptMetaData.setTerminalVerificationResults(cardData.getTerminalVerificationResults());
                    receiptMetaData.setTransactionStatusInformation(cardData.getTransactionStatusInformation());
                    paymentTerminalResponse.setReceiptMetaData(receiptMetaData);
                }
            }

            callbackOnTerminalResponse(paymentTerminalResponse);
        }

        @Override
        public void onRequestDisplayText(@NonNull DisplayText displayText) {
            LOGGER.finest("BaseEmvTransactionListener-onRequestDisplayText() called with: displayText = [" + displayText + "]");
            callbackOnSendCustomMessage(displayText.getSuggestedText());
        }

        @Override
        public void logText(@Nullable String text) {
            // Log text from the transaction manager is only written to the log; it never reaches
            // the app.
            LOGGER.finest("BaseEmvTransactionListener-logText() called with: text = [" + text + "]");
        }

        /**
         * Errors from the transaction manager go through callbackOnTerminalError, so the stored
         * request's own callbacks take priority over mCallbacks.
         */
        @Override
        public void onError(String error) {
            LOGGER.finest("BaseEmvTransactionListener-onError() called with: error = [" + error + "]");
            callbackOnTerminalError(error);
        }

    }

    /**
     * Receives reader status events: readiness, discovery, pairing, battery and firmware. Most of
     * them send a TerminalMessage at once and, when there is data, a device-status response after
     * a short delay so that the message arrives first.
     */
    private class BaseSwiperStatusListener implements SwiperStatusListener {
        @Override
        public void onConnected() {
            LOGGER.finest("BaseSwiperStatusListener-onConnected() called");
        }

        @Override
        public void onDisconnected() {
            LOGGER.finest("BaseSwiperStatusListener-onDisconnected() called");
        }

        /**
         * mTenderPending is copied to a local and cleared before the resend. The resend runs
         * through sendRequest with mReady now true, a path that does not touch the flag, so
         * clearing it first keeps a later onReady from running the same tender twice. If the
         * stored request is no longer a tender, the parked flag is dropped and DEVICE_READY is
         * sent instead.
         */
        @Override
        public void onReady() {
            LOGGER.finest("BaseSwiperStatusListener-onReady() called");
            mReady = true;
            boolean tenderPending = mTenderPending;
            mTenderPending = false;
            if (tenderPending && mPaymentTerminalRequest != null && PaymentTerminalAction.isTenderAction(mPaymentTerminalRequest.getAction())) {
                sendRequest(mPaymentTerminalRequest);
            } else {
                callbackOnSendMessage(TerminalMessage.DEVICE_READY);
            }
        }

        @Override
        public void onDevicesDiscovered(List<String> devices) {
            LOGGER.finest("BaseSwiperStatusListener-onDevicesDiscovered() called with: devices = [" + devices + "]");
            // A null list is replaced by an empty one, so the response always carries a list.
            List<String> listOfDevices = (devices == null) ? new ArrayList<String>() : devices;
            callbackOnSendMessage(TerminalMessage.DEVICE_SEARCH_RESULTS);
            final PaymentTerminalResponse response = getDeviceTerminalResponse();
            response.getDeviceStatus().setDeviceSearchResults(listOfDevices);
            // The response is built now but reaches the app after 500 ms plus one more Handler
            // pass, which puts it after the DEVICE_SEARCH_RESULTS message posted just above.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callbackOnTerminalResponse(response);
                }
            }, 500);
        }

        @Override
        public void onDiscoveryComplete() {
            LOGGER.finest("BaseSwiperStatusListener-onDiscoveryComplete() called");
            callbackOnSendMessage(TerminalMessage.DEVICE_SEARCH_COMPLETE);
        }

        @Override
        public void onRequestPairConfirmation(String pairCode1, String pairCode2) {
            LOGGER.finest("BaseSwiperStatusListener-onRequestPairConfirmation() called with: pairCode1 = [" + pairCode1 + "], pairCode2 = [" + pairCode2 + "]");
            // The two codes follow the prompt by 1000 ms. The app then answers with a
            // CONFIRM_PAIR_RESULT request, which confirmPairingResult always accepts.
            callbackOnSendMessage(TerminalMessage.REQUEST_PAIR_CONFIRMATION);
            final PaymentTerminalResponse response = getDeviceTerminalResponse();
            response.getDeviceStatus().setDevicePairCode1(pairCode1);
            response.getDeviceStatus().setDevicePairCode2(pairCode2);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callbackOnTerminalResponse(response);
                }
            }, 1000);

        }

        @Override
        public void onPairComplete(final boolean success) {
            LOGGER.finest("BaseSwiperStatusListener-onPairComplete() called with: success = [" + success + "]");
            // The pairing result is reported the same way whether success is true or false; only
            // the flag in DeviceStatus differs.
            callbackOnSendMessage(TerminalMessage.PAIRING_COMPLETE);
            final PaymentTerminalResponse response = getDeviceTerminalResponse();
            response.getDeviceStatus().setDevicePairingComplete(success);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callbackOnTerminalResponse(response);
                }
            }, 1000);
            //perform device firmware check
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mEmvTransactionManager != null) {
                        mEmvTransactionManager.checkFirmwareAgainstVersion(mContext.getApplicationContext(),
                                (mIsDebugMode) ? DEV_FIRMWARE_8_68_PATH : PRODUCTION_FIRMWARE_8_68_PATH);
                    }
                }
            }, 2000);
        }

        @Override
        public void onBatteryChargeLevel(String level) {
            LOGGER.finest("BaseSwiperStatusListener-onBatteryChargeLevel() called with: level = [" + level + "]");
            callbackOnSendMessage(TerminalMessage.BATTERY_LEVEL);
            // The level string is passed through unchanged, 500 ms after the BATTERY_LEVEL
            // message.
            final PaymentTerminalResponse response = getDeviceTerminalResponse();
            response.getDeviceStatus().setBatteryLevel(level);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callbackOnTerminalResponse(response);
                }
            }, 500);
        }

        @Override
        public void onBatteryTooLow() {
            LOGGER.finest("BaseSwiperStatusListener-onBatteryTooLow() called");
            // A low battery is reported as an error, so the stored request's callbacks receive it
            // before mCallbacks does.
            callbackOnTerminalError("Battery Too Low; please recharge the reader");
        }

        @Override
        public void onFirmwareNeedsUpdate(boolean needsUpdate) {
            LOGGER.finest("BaseSwiperStatusListener-onFirmwareNeedsUpdate() called with: needsUpdate = [" + needsUpdate + "]");
            // A false result sends nothing; only a needed update is reported to the app.
            if (needsUpdate) {
                callbackOnSendMessage(TerminalMessage.FIRMWARE_NEEDS_UPDATE);
            }
        }

        @Override
        public void onFirmwareUpdateStarted() {
            LOGGER.finest("BaseSwiperStatusListener-onFirmwareUpdateStarted() called");
            callbackOnSendMessage(TerminalMessage.FIRMWARE_UPDATE_STARTED);
        }

        @Override
        public void onFirmwareUpdateFailed() {
            LOGGER.finest("BaseSwiperStatusListener-onFirmwareUpdateFailed() called");
            callbackOnSendMessage(TerminalMessage.FIRMWARE_UPDATE_FAILED);
        }

        @Override
        public void onFirmwareUpdateSucceeded() {
            LOGGER.finest("BaseSwiperStatusListener-onFirmwareUpdateSucceeded() called");
            callbackOnSendMessage(TerminalMessage.FIRMWARE_UPDATE_SUCCESS);
        }

        @Override
        public void onFirmwareUpdateProgress(int completedCount, int total) {
            LOGGER.finest("BaseSwiperStatusListener-onFirmwareUpdateProgress() called with: completedCount = [" + completedCount + "], total = [" + total + "]");
            callbackOnSendMessage(TerminalMessage.FIRMWARE_UPDATE_PROGRESS);
            // Each progress event produces its own response with both counts, 250 ms after the
            // message. For completedCount 3 and total 10 the app receives 3 and 10 and works out
            // the fraction itself.
            final PaymentTerminalResponse response = getDeviceTerminalResponse();
            response.getDeviceStatus().setFirmwareUpdateCompletedCount(completedCount);
            response.getDeviceStatus().setFirmwareUpdateTotalCount(total);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callbackOnTerminalResponse(response);
                }
            }, 250);

        }

    }

    /**
     * Receives low-level reader events. Most are only logged. Only three of them change state or
     * reach the app: disconnection, online processing and a request for a Bluetooth connection.
     */
    private class BaseEmvDeviceManager implements EmvDeviceManager {
        @Override
        public void onDevicesDiscovered(List<String> devices) {
            LOGGER.finest("BaseEmvDeviceManager-onDevicesDiscovered() called with: devices = [" + devices + "]");
        }

        @Override
        public void activateDevice(String device) {
            LOGGER.finest("BaseEmvDeviceManager-activateDevice() called with: device = [" + device + "]");
        }

        @Override
        public void btPairDevice() {
            LOGGER.finest("BaseEmvDeviceManager-btPairDevice() called");
        }

        @Override
        public void onDevicePaired(boolean pairSuccessful) {
            LOGGER.finest("BaseEmvDeviceManager-onDevicePaired() called with: pairSuccessful = [" + pairSuccessful + "]");
        }

        @Override
        public void onDeviceConnected() {
            LOGGER.finest("BaseEmvDeviceManager-onDeviceConnected() called");
        }

        @Override
        public void onDeviceHere(boolean isHere) {
            LOGGER.finest("BaseEmvDeviceManager-onDeviceHere() called with: isHere = [" + isHere + "]");
        }

        @Override
        public void onNoDeviceFound() {
            LOGGER.finest("BaseEmvDeviceManager-onNoDeviceFound() called");
        }

        @Override
        public void onCardInserted() {
            LOGGER.finest("BaseEmvDeviceManager-onCardInserted() called");
        }

        @Override
        public void onSwipeDetected(EmvCardSwipeData swipeData) {
            LOGGER.finest("BaseEmvDeviceManager-onSwipeDetected() called with: swipeData = [" + swipeData + "]");
        }

        @Override
        public void onBatteryChargeLevel(String level) {
            LOGGER.finest("BaseEmvDeviceManager-onBatteryChargeLevel() called with: level = [" + level + "]");
        }

        @Override
        public void onBatteryTooLow() {
            LOGGER.finest("BaseEmvDeviceManager-onBatteryTooLow() called");
        }

        @Override
        public void onError(String error) {
            LOGGER.finest("BaseEmvDeviceManager-onError() called with: error = [" + error + "]");
        }

        @Override
        public void onDeviceDisconnected() {
            LOGGER.finest("BaseEmvDeviceManager-onDeviceDisconnected() called");
            // Clearing mReady makes the next tender reconnect and park itself instead of running
            // against a reader that has gone.
            mReady = false;
        }

        @Override
        public void onWaitingForCard() {
            LOGGER.finest("BaseEmvDeviceManager-onWaitingForCard() called");
        }

        @Override
        public void onRequestDip() {
            LOGGER.finest("BaseEmvDeviceManager-onRequestDip() called");
        }

        @Override
        public void onRequestSetAmount() {
            LOGGER.finest("BaseEmvDeviceManager-onRequestSetAmount() called");
        }

        @Override
        public void onRequestOnlineProcessing(EmvCardSwipeData cardSwipeData) {
            LOGGER.finest("BaseEmvDeviceManager-onRequestOnlineProcessing() called with: cardSwipeData = [" + cardSwipeData + "]");
            // Shows HOST_PROCESSING while the host handles the card; the card data itself is only
            // logged.
            callbackOnSendMessage(TerminalMessage.HOST_PROCESSING);
        }

        @Override
        public void onRequestDisplayText(DisplayText displayText) {
            LOGGER.finest("BaseEmvDeviceManager-onRequestDisplayText() called with: displayText = [" + displayText + "]");
        }

        @Override
        public void onRequestApplicationSelection(ArrayList<String> applications) {
            LOGGER.finest("BaseEmvDeviceManager-onRequestApplicationSelection() called with: applications = [" + applications + "]");
            // EmvTransactionListener#onTransactionRequestApplicationSelection handles this
        }

        @Override
        public void onRequestPinEntry() {
            LOGGER.finest("BaseEmvDeviceManager-onRequestPinEntry() called");

        }

        @Override
        public void onPinEncrypted(String pin, String pinKsn) {
            // Only the key serial number is logged; the pin argument is not written to the log.
            LOGGER.finest("BaseEmvDeviceManager-onPinEncrypted() called with: pinKsn = [" + pinKsn + "]");

        }

        @Override
        public void onRequestVerifyId(String tlv) {
            LOGGER.finest("BaseEmvDeviceManager-onRequestVerifyId() called with: tlv = [" + tlv + "]");
        }

        @Override
        public void onRequestFinalConfirmation(BigDecimal transactionAmount) {
            LOGGER.finest("BaseEmvDeviceManager-onRequestFinalConfirmation() called with: transactionAmount = [" + transactionAmount + "]");
        }

        @Override
        public void onReturnSwiperResult(@NonNull SwiperResult swiperResult, @Nullable String reversalTlv, @Nullable EmvCardSwipeData cardSwipeData, String deviceReceipt) {
            LOGGER.finest("BaseEmvDeviceManager-onReturnSwiperResult() called with: swiperResult = [" + swiperResult + "], reversalTlv = [" + reversalTlv + "], cardSwipeData = [" + cardSwipeData + "], deviceReceipt = [" + deviceReceipt + "]");
        }

        @Override
        public void onRequestPairConfirmation(String pairCode1, String pairCode2) {
            LOGGER.finest("BaseEmvDeviceManager-onRequestPairConfirmation() called with: pairCode1 = [" + pairCode1 + "], pairCode2 = [" + pairCode2 + "]");
        }

        @Override
        public void onPairConfirmationResult(boolean confirmed) {
            LOGGER.finest("BaseEmvDeviceManager-onPairConfirmationResult() called with: confirmed = [" + confirmed + "]");
        }

        @Override
        public void onFirmwareNeedsUpdate(boolean needsUpdate) {
            LOGGER.finest("BaseEmvDeviceManager-onFirmwareNeedsUpdate() called with: needsUpdate = [" + needsUpdate + "]");
        }

        @Override
        public void onFirmwareUpdateStarted() {
            LOGGER.finest("BaseEmvDeviceManager-onFirmwareUpdateStarted() called");
        }

        @Override
        public void onFirmwareUpdateFailed() {
            LOGGER.finest("BaseEmvDeviceManager-onFirmwareUpdateFailed() called");
        }

        @Override
        public void onFirmwareUpdateSucceeded() {
            LOGGER.finest("BaseEmvDeviceManager-onFirmwareUpdateSucceeded() called");
        }

        @Override
        public void onFirmwareUpdateProgress(int completedCount, int total) {
            LOGGER.finest("BaseEmvDeviceManager-onFirmwareUpdateProgress() called with: completedCount = [" + completedCount + "], total = [" + total + "]");
        }

        @Override
        public void onDiscoveryComplete() {
            LOGGER.finest("BaseEmvDeviceManager-onDiscoveryComplete() called");
            // SwiperStatusListener#onDiscoveryComplete handles this
        }

        @Override
        public void onBluetoothConnectionRequired() {
            LOGGER.finest("BaseEmvDeviceManager-onBluetoothConnectionRequired() called");
            // Sent as a plain message with no response, so the app has to bring up the Bluetooth
            // connection itself before retrying.
            callbackOnSendMessage(TerminalMessage.BLUETOOTH_CONNECTION_REQUIRED);
        }
    }
}
