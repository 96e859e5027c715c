package com.norvivan.library.hardware.terminal.idtech;

import IDTech.MSR.XMLManager.ConfigParameters;
import IDTech.MSR.XMLManager.StructConfigParameters;
import IDTech.MSR.uniMag.UniMagTools.uniMagReaderToolsMsg;
import IDTech.MSR.uniMag.UniMagTools.uniMagSDKTools;
import IDTech.MSR.uniMag.uniMagReader;
import IDTech.MSR.uniMag.uniMagReaderMsg;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.util.Log;

import com.norvivan.library.hardware.domainobjects.PaymentCardData;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalRequest;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalResponse;
import com.norvivan.library.hardware.enums.PaymentTerminalAction;
import com.norvivan.library.hardware.enums.TerminalMessage;
import com.norvivan.library.hardware.terminal.PaymentTerminal;
import com.norvivan.library.hardware.terminal.PaymentTerminalCallbacks;
import com.norvivan.library.hardware.terminal.idtech.utils.DevicePrefHelper;
import com.norvivan.library.logging.CoreLogger;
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
import com.norvivan.library.utils.HexHelper;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

class UniMagPaymentTerminalController implements PaymentTerminal {
    private static final Logger LOGGER = CoreLogger.get().init(UniMagPaymentTerminalController.class, "Device_Payment_Terminal");
    @NonNull
    private final AtomicBoolean mConnectToReaderQueued = new AtomicBoolean(false);
    @NonNull
    private IDTechGatewayCallbacks mIDTechGatewayCallbacks = new IDTechGatewayCallbacks();
    private final PaymentTerminalCallbacks mCallbacks;
    private boolean mConnected;
    private final Context mContext;
    private final Handler mHandler;
    private long mBeginTime;
    @Nullable
    private PaymentTerminalRequest mPaymentTerminalRequest;
    private final DevicePrefHelper mDevicePrefHelper;
    private final Gateway mGateway;
    private String mReaderName;

    private static final AtomicReference<uniMagReader> sUniMagReader = new AtomicReference<>();

    UniMagPaymentTerminalController(Context context, PaymentTerminalCallbacks callbacks) {
        mCallbacks = callbacks;
        mContext = context.getApplicationContext();
        mHandler = new Handler(mContext.getMainLooper());
        mDevicePrefHelper = new DevicePrefHelper(mContext);
        mGateway = TsysGatewayFactory.create(mContext);

        initSwiper(context);
    }

    @Override
    public boolean isSetupComplete() {
        return mDevicePrefHelper.isSetupComplete();
    }

    @Override
    public void sendRequest(PaymentTerminalRequest request) {
        mPaymentTerminalRequest = request;
        if (PaymentTerminalAction.isTenderAction(request.getAction())) {
            handleTenderAction();
        } else if (PaymentTerminalAction.isDeviceAction(request.getAction())) {
            handleDeviceAction(request);
        }
    }

    @Override
    public void selectApplication(int index) {
        // This method is not required by UniMag implementation.
        LOGGER.config("Method not used; ignoring");
    }

    private void initSwiper(Context context) {
        try {
            releaseSwiper();
            sUniMagReader.set(new uniMagReader(new ReaderMessageCallbacks(), context.getApplicationContext(), uniMagReader.ReaderType.SHUTTLE));
            uniMagSDKTools firmwareUpdateTool = new uniMagSDKTools(new ReaderToolMessageCallbacks(), context.getApplicationContext());

            new InitializeDeviceTask(
                    context.getApplicationContext(),
                    sUniMagReader.get(),
                    firmwareUpdateTool,
                    new InitializeDeviceTask.Listener() {
                @Override
                @UiThread
                public void onProgress(String message) {
                    LOGGER.config(message);
                }

                @Override
                @UiThread
                public void onTaskFinished(@Nullable Throwable throwable) {
                    if (throwable != null) {
                        LOGGER.config("Exception raised while attempting to initialize reader: " + Log.getStackTraceString(throwable));
                        callbackOnError("Terminal setup failed");
                    } else {
                        LOGGER.config("Card reader initialized!");
                        callbackTerminalSetupComplete();
                    }
                }
            }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            LOGGER.config("Exception raised while attempting to initialize reader: " + Log.getStackTraceString(e));
            callbackOnError("Unable to initialize card reader");
        }
    }

    private void connectSwiper(final uniMagReader reader) {
        if (reader == null) {
            String message = "UniMag reader is null, swiper may have already been released";
            LOGGER.warning(message);
            callbackOnError(message);
        } else if (mConnectToReaderQueued.get()) {
            String message = "Previous Connect to Swiper request already queued. Wait a few moments.";
            LOGGER.warning(message);
            callbackOnSendMessage(message);
        } else {
            mConnectToReaderQueued.set(true);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LOGGER.config("Attempting to connect to the UniMag Reader");
                    boolean result = reader.connect();
                    LOGGER.config("UniMag Reader connect result: " + result);

                    LOGGER.config("Device information; SDKVersionInfo = " + reader.getSDKVersionInfo() + ", InfoManufacture = " + reader.getInfoManufacture() + ", InfoModel = " + reader.getInfoModel()
                            + ", XMLVersionInfo = " + reader.getXMLVersionInfo() + ", SupportStatus = " + reader.getSupportStatus() + ", AttachedReaderType = " + reader.getAttachedReaderType());
                    uniMagReader.TaskExport taskExport = extractMemberThroughReflection(reader);
                    if (null != taskExport) {
                        ConfigParameters configParameters = taskExport.getAcomManager().getIntern_ConfigParameters();
                        if (null != configParameters) {
                            LOGGER.config("Device information; Intern_ConfigParameters = " + configParameters + ", Intern_ConfigParameters(XML) = " + configParameters.toXMLString());
                        }
                    }

                    mConnectToReaderQueued.set(false);
                }
            }, 1500);
        }
    }

    private void forceDisconnect() {
        releaseSwiper();
        resetController();
    }

    private void releaseSwiper() {
        if (sUniMagReader.get() == null) {
            LOGGER.warning("UniMag reader is null, swiper may have already been released");
        } else {
            LOGGER.config("Attempting to disconnect, unregister and release the UniMag Reader");
            sUniMagReader.get().disconnect();
            sUniMagReader.get().unregisterListen();
            sUniMagReader.get().release();
            sUniMagReader.set(null);
        }
    }

    private void resetController() {
        mPaymentTerminalRequest = null;
    }

    @Nullable
    private uniMagReader.TaskExport extractMemberThroughReflection(uniMagReader reader) {
        uniMagReader.TaskExport taskExport = null;
        try {
            Field field = reader.getClass().getDeclaredField("_taskExport");
            field.setAccessible(true);
            taskExport = (uniMagReader.TaskExport) field.get(reader);
        } catch (NoSuchFieldException e) {
            LOGGER.config("No Such Field: " + e.getMessage());
            LOGGER.severe("No Such Field: " + Log.getStackTraceString(e));
        } catch (IllegalAccessException e) {
            LOGGER.config("Illegal Access: " + e.getMessage());
            LOGGER.severe("Illegal Access: " + Log.getStackTraceString(e));
        }

        return taskExport;
    }

    private PaymentCardData parsePaymentCardData(byte flagOfCardData, byte[] cardData) {
        PaymentCardData paymentCardData;

        byte isEncTracks = (byte) (flagOfCardData & 0x04);

        String strMsrData = "";
        if (isEncTracks == 0) {
            strMsrData = new String(cardData);
        }
        if (isEncTracks == 4) {
            strMsrData = new String(cardData);
        }

        if (strMsrData.length() <= 30) {
            callbackOnSendMessage(TerminalMessage.CARD_READ_ERROR);
            sendRequest(mPaymentTerminalRequest);
            paymentCardData = null;
        } else {
            String[] msrFields = strMsrData.split("%\\*");
            if (msrFields.length < 2) {
                callbackOnSendMessage(TerminalMessage.CARD_READ_ERROR);
                sendRequest(mPaymentTerminalRequest);
                paymentCardData = null;
            } else {
                msrFields = strMsrData.split("%\\*")[1].split("[\\^;=]");
                String cardHolderName = null;
                String expirationYear = null;
                String expirationMonth = null;
                String maskedCardNumber;
                String[] track1FieldArray = strMsrData.split("\\?");
                maskedCardNumber = msrFields[0];

                cardHolderName = msrFields[1].replace("/", " ").trim();

                expirationYear = msrFields[2].substring(0, 2);
                expirationMonth = msrFields[2].substring(2, 4);

                paymentCardData = new PaymentCardData();
                paymentCardData.setCardHolderName(cardHolderName);
                paymentCardData.setExpirationDate(expirationYear + expirationMonth);

                if (maskedCardNumber.charAt(0) == '*') {
                    maskedCardNumber = maskedCardNumber.substring(1);
                }
                paymentCardData.setMaskedCardNumber(maskedCardNumber);

                String track1Data = "";
                String[] track1DataArray = track1FieldArray[0].split("%");
                if (track1DataArray.length >= 2) {
                    track1Data = track1DataArray[1];
                }

                String track2Data = HexHelper.byteArrayToHexString(cardData);

                if (LOGGER.isLoggable(Level.CONFIG))
                    LOGGER.config("Track1Data length = " + track1Data.length() + " ... Track2Data length = " + track2Data.length());

                if (mPaymentTerminalRequest != null) {
                    // Set the track1 and track2 data
                    paymentCardData.setTrack1(track1Data);
                    paymentCardData.setEncryptionType(EncryptionType.IDT_TDES);
                    paymentCardData.setTrack2(track2Data)
                            .setCardDataSourceType(CardDataSourceType.SWIPE)
                            .setMaxPinLength(MaxPinLength.NOT_SUPPORTED)
                            .setTerminalOperatingEnvironment(TerminalOperatingEnvironment.ON_MERCHANT_PREMISES_ATTENDED)
                            .setTerminalAuthenticationCapability(TerminalAuthenticationCapability.NO_CAPABILITY)
                            .setTerminalCapability(TerminalCapability.MAGSTRIPE_READ_ONLY)
                            .setTerminalOutputCapability(TerminalOutputCapability.PRINT_AND_DISPLAY);

                    BigDecimal signatureThreshold = mPaymentTerminalRequest.getSignatureThreshold();
                    BigDecimal transactionAmount = new BigDecimal(mPaymentTerminalRequest.getTransactionAmount());

                    if (signatureThreshold != null) {
                        // Require a signature when the amount exceeds the signature threshold
                        if (signatureThreshold.compareTo(transactionAmount) == -1) {
                            paymentCardData.setCardholderAuthenticationMethod(CardholderAuthenticationMethod.MANUAL_SIGNATURE);
                        }
                    }
                }
            }
        }

        return paymentCardData;
    }

    private void startSwipeCard() {
        if (sUniMagReader.get() == null) {
            LOGGER.warning("UniMag Reader is null");
        } else {
            if (sUniMagReader.get().startSwipeCard()) {
                LOGGER.config("Triggered the start swipe card process!");
                callbackOnSendMessage(TerminalMessage.WAITING_FOR_CARD);
            } else {
                String message = "Could not trigger start swipe card process! (Device may not be supported)";
                LOGGER.config(message);
                callbackOnError(message);
            }
        }
    }

    private void handleTenderAction() {
        if (mPaymentTerminalRequest == null) {
            String message = "PaymentTerminalRequest is null";
            LOGGER.warning(message);
            callbackOnError(message);
        } else {
            if (mPaymentTerminalRequest.getAction() == PaymentTerminalAction.LIST_STORE_AND_FORWARD_TRANSACTIONS) {
                mGateway.processTerminalRequest(mPaymentTerminalRequest, null, mIDTechGatewayCallbacks);
            } else if (mPaymentTerminalRequest.isStoreAndForwardRequest()) {
                callbackOnSendMessage(TerminalMessage.HOST_PROCESSING);
                mGateway.processTerminalRequest(mPaymentTerminalRequest, null, mIDTechGatewayCallbacks);
            } else if (mConnected) {
                startSwipeCard();
            } else {
                connectSwiper(sUniMagReader.get());
            }
        }
    }

    private void handleDeviceAction(PaymentTerminalRequest request) {
        if (request.getAction() == PaymentTerminalAction.SETUP) {
            initSwiper(mContext);
        } else if (request.getAction() == PaymentTerminalAction.FORCE_DISCONNECT) {
            forceDisconnect();
        }
    }

    private void callbackOnSendMessage(final String customMessage) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                TerminalMessage message = TerminalMessage.CUSTOM_MESSAGE.setText(customMessage);
                if (mPaymentTerminalRequest != null && mPaymentTerminalRequest.getPaymentTerminalCallbacks() != null) {
                    mPaymentTerminalRequest.getPaymentTerminalCallbacks().onTerminalSendMessage(message);
                } else if (mCallbacks != null) {
                    mCallbacks.onTerminalSendMessage(message);
                }
            }
        });
    }

    private void callbackOnSendMessage(final TerminalMessage message) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mPaymentTerminalRequest != null && mPaymentTerminalRequest.getPaymentTerminalCallbacks() != null) {
                    mPaymentTerminalRequest.getPaymentTerminalCallbacks().onTerminalSendMessage(message);
                } else if (mCallbacks != null) {
                    mCallbacks.onTerminalSendMessage(message);
                }
            }
        });
    }

    private void callbackOnTerminalResponse(@NonNull final PaymentTerminalResponse response) {
        // The answered request is cleared, so a reconnect does not send it again.
        final PaymentTerminalCallbacks requestCallbacks = mPaymentTerminalRequest != null
                ? mPaymentTerminalRequest.getPaymentTerminalCallbacks() : null;
        resetController();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (requestCallbacks != null) {
                    requestCallbacks.onTerminalResponse(response);
                } else if (mCallbacks != null) {
                    mCallbacks.onTerminalResponse(response);
                }
            }
        });
    }

    private void callbackTerminalSetupComplete() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCallbacks != null) {
                    mCallbacks.onTerminalSetupComplete();
                }
            }
        });
    }

    private void callbackOnError(final String message) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mPaymentTerminalRequest != null && mPaymentTerminalRequest.getPaymentTerminalCallbacks() != null) {
                    mPaymentTerminalRequest.getPaymentTerminalCallbacks().onTerminalError(message);
                } else if (mCallbacks != null) {
                    mCallbacks.onTerminalError(message);
                }
            }
        });
    }

    public uniMagReader.ReaderType getAttachedReaderType(int uniMagUnit) {
        uniMagReader.ReaderType rt;
        // Reader type code reported by the reader
        switch (uniMagUnit) {
            case 1:
                rt = uniMagReader.ReaderType.UM_OR_PRO;
                break;
            case 2:
                rt = uniMagReader.ReaderType.UM_II;
                break;
            case 4:
                rt = uniMagReader.ReaderType.SHUTTLE;
                break;
            default:
                rt = uniMagReader.ReaderType.UNKNOWN;
                break;
        }
        return rt;
    }

    private String getReaderName(uniMagReader.ReaderType rt) {
        String s;
        switch (rt) {
            case UM:
                s = "UniMag";
                break;
            case UM_II:
                s = "UniMag II";
                break;
            case UM_PRO:
                s = "UniMag Pro";
                break;
            case SHUTTLE:
                s = "Shuttle";
                break;
            case UM_OR_PRO:
                s = "UniMag or UniMag Pro";
                break;
            default:
                s = "Unknown";
        }
        return s;
    }

    private boolean isCommandSuccess(byte data) {
        return (data == '\u0006');
    }

    private boolean isCommandTimeout(byte data) {
        return (data == 0x00);
    }

    private boolean readerIsInBootLoaderMode(byte[] cmdReturn) {
        return (isCommandSuccess(cmdReturn[0]) && 86 == cmdReturn[1]);
    }

    private boolean isClearBufferFailed(byte data) {
        return (data == '\u0015');
    }

    private boolean commandRanSuccessfully(byte[] cmdReturn) {
        // ACK followed by STX, with ETX before the trailing byte
        return (isCommandSuccess(cmdReturn[0]) && 2 == cmdReturn[1] && 3 == cmdReturn[cmdReturn.length - 2]);
    }

    private class IDTechGatewayCallbacks implements GatewayCallbacks<PaymentTerminalResponse> {

        @Override
        public void onResponse(@NonNull PaymentTerminalResponse response) {
            callbackOnTerminalResponse(response);
        }

        @Override
        public void onError(@NonNull String message) {
            resetController();
            callbackOnError(message);
        }
    }

    private class ReaderMessageCallbacks implements uniMagReaderMsg {

        @Override
        public void onReceiveMsgToConnect() {
            mBeginTime = System.currentTimeMillis();
            LOGGER.config("Invoked by UniMag library; beginTime: " + mBeginTime);
        }

        @Override
        public void onReceiveMsgConnected() {
            LOGGER.config("Received connected message");
            mConnected = true;
            if (mPaymentTerminalRequest != null) {
                sendRequest(mPaymentTerminalRequest);
            }
        }

        @Override
        public void onReceiveMsgDisconnected() {
            LOGGER.config("Received disconnected message");
            mConnected = false;
            if (mPaymentTerminalRequest != null) {
                callbackOnSendMessage(TerminalMessage.DEVICE_DISCONNECTED);
            }
        }

        @Override
        public void onReceiveMsgTimeout(String strTimeoutMsg) {
            LOGGER.config("Invoked by UniMag library; timeoutMessage: " + strTimeoutMsg);
            callbackOnError(strTimeoutMsg);
        }

        @Override
        public void onReceiveMsgToSwipeCard() {
            LOGGER.config("Received swipe card message");
            callbackOnSendMessage(TerminalMessage.WAITING_FOR_CARD);
        }

        @Override
        public void onReceiveMsgCommandResult(int commandID, byte[] cmdReturn) {
            LOGGER.config("Invoked by UniMag library; commandID: " + commandID + "; cmdReturn: " + Arrays.toString(cmdReturn));
            if (cmdReturn.length <= 1 || !readerIsInBootLoaderMode(cmdReturn)) {
                switch (commandID) {
                    // Get reader type
                    case 17:
                        int readerType = cmdReturn[0];
                        uniMagReader.ReaderType rt = getAttachedReaderType(readerType);
                        mReaderName = getReaderName(rt);
                        LOGGER.config("ReaderName: " + mReaderName);
                        break;
                    default:
                        break;
                }
            }
        }

        @Override
        public void onReceiveMsgCardData(byte flagOfCardData, byte[] cardData) {
            LOGGER.config("Invoked by UniMag library; flagOfCardData: " + flagOfCardData + "; cardData length: " + (cardData == null ? 0 : cardData.length));
            if (mPaymentTerminalRequest == null) {
                LOGGER.warning("PaymentTerminalRequest is null");
            } else {
                LOGGER.config("Parsing card data");
                PaymentCardData paymentCardData = parsePaymentCardData(flagOfCardData, cardData);
                if (paymentCardData == null) {
                    LOGGER.severe("PaymentCardData is null");
                    callbackOnError("Error parsing payment card data");
                } else {
                    Gateway gateway = TsysGatewayFactory.create(mContext);
                    LOGGER.config("Processing TerminalRequest at Gateway: " + gateway);
                    gateway.processTerminalRequest(mPaymentTerminalRequest, paymentCardData, mIDTechGatewayCallbacks);
                }
            }
        }

        @Override
        public void onReceiveMsgProcessingCardData() {
            LOGGER.config("Received processing card data message");
            callbackOnSendMessage(TerminalMessage.HOST_PROCESSING);
        }

        @Override
        public void onReceiveMsgToCalibrateReader() {
            LOGGER.config("Received calibrate reader message");
            callbackOnError("Reader calibration required");
        }

        @Override
        @Deprecated
        public void onReceiveMsgSDCardDFailed(String message) {
            LOGGER.config("Received SD card failed message = " + message);
        }

        @Override
        public void onReceiveMsgFailureInfo(int index, String strMessage) {
            LOGGER.config("Received failure info message; index = " + index + ", message = " + strMessage);
            if (index == 2) {
                callbackOnError(TerminalMessage.UNSUPPORTED_DEVICE.getText());
            } else {
                callbackOnError(strMessage);
            }
        }

        @Override
        public void onReceiveMsgAutoConfigProgress(int progressValue) {
            LOGGER.config("Received auto config process message = " + progressValue);
            if (sUniMagReader.get() == null) {
                LOGGER.warning("UniMag Reader is null");
            } else if (System.currentTimeMillis() - mBeginTime > 10000) {
                sUniMagReader.get().stopAutoConfig();
            }
        }

        @Override
        public void onReceiveMsgAutoConfigProgress(int percent, double result, String profileName) {
            LOGGER.config("Received auto config progress message; percent = " + percent + ", result = " + result + ", profileName = " + profileName);
            callbackOnSendMessage("Reader Configuration Progress: " + percent + "%");
        }

        @Override
        public void onReceiveMsgAutoConfigCompleted(StructConfigParameters structConfigParameters) {
            LOGGER.config("Received auto config completed message = " + structConfigParameters);
            new ConnectUsingProfileTask(
                    sUniMagReader.get(),
                    structConfigParameters,
                    new ConnectUsingProfileTask.Listener() {

                @Override
                @UiThread
                public void onProgress(String message) {
                    LOGGER.config(message);
                }

                @Override
                @UiThread
                public void onTaskFinished(@Nullable Throwable throwable) {
                    if (throwable != null) {
                        LOGGER.config("Exception raised while attempting to update device profile: " + Log.getStackTraceString(throwable));
                        callbackOnError("Exception" + Log.getStackTraceString(throwable));
                    } else {
                        LOGGER.config("Card reader auto config completed!");
                        callbackTerminalSetupComplete();
                    }
                }
            }).execute();
        }

        @Override
        public boolean getUserGrant(int type, String message) {
            LOGGER.config("Received get user grant request; type = " + type + ", message = " + message);
            switch (type) {
                case 0:
                    return true;
                case 1:
                    return true;
                case 2:
                    return true;
                case 4:
                    return true;
                default:
                    return false;
            }
        }
    }

    private class ReaderToolMessageCallbacks implements uniMagReaderToolsMsg {

        @Override
        public void onReceiveMsgUpdateFirmwareProgress(int result) {
            LOGGER.config("Received update firmware progress message = " + result);
        }

        @Override
        public void onReceiveMsgUpdateFirmwareResult(int result) {
            LOGGER.config("Received update firmware result message = " + result);
        }

        @Override
        public void onReceiveMsgChallengeResult(int result, byte[] data) {
            LOGGER.config("Received challenge result message; returnCode = " + result + ", data = " + Arrays.toString(data));
            String status = null;
            switch (result) {
                case 203:
                    status = "Get Challenge failed, need to set BIN file first.";
                    break;
                case 202:
                    status = "Get Challenge failed, please try again.";
                    break;
                case 204:
                    status = "Get Challenge timeout.";
                    break;
                case 201:
                    if (commandRanSuccessfully(data)) {
                        byte[] cmdChallengeData = new byte[8];
                        System.arraycopy(data, 2, cmdChallengeData, 0, 8);
                        byte[] cmdChallengeDataKsn = new byte[10];
                        System.arraycopy(data, 10, cmdChallengeDataKsn, 0, 10);
                        status = "Challenge Data:<" + HexHelper.byteArrayToHexString(cmdChallengeData) + "> \n" + "KSN:<" + HexHelper.byteArrayToHexString(cmdChallengeDataKsn) + ">\n"
                                + "please enter your encrypted challenge 8 bytes hex data below and then update firmware.";
                    } else {
                        status = "Get Challenge failed, Error Format:<" + HexHelper.byteArrayToHexString(data) + ">";
                    }
                    break;
                case 205:
                    if (isCommandSuccess(data[0]) && 86 == data[1]) {
                        byte[] cmdFileVersion = new byte[2];
                        System.arraycopy(data, 2, cmdFileVersion, 0, 2);
                        char fileVersionHigh = (char) cmdFileVersion[0];
                        char fileVersionLow = (char) cmdFileVersion[1];
                        status = "Already in boot load mode, and the file version is " + fileVersionHigh + '.' + fileVersionLow + "\nPlease update firmware directly.";
                    } else {
                        status = "Get Challenge failed, Error Format:<" + HexHelper.byteArrayToHexString(data) + ">";
                    }
                    break;
                default:
                    break;
            }
            LOGGER.config("Received processed challenge result message; status = " + status);
        }
    }
}
