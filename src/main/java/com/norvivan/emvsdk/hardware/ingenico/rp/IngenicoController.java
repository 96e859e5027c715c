/*
 * Drives a swipe-only card reader through the reader library's device manager and turns its
 * answers into calls on the EmvDeviceManager given at construction. Connecting, searching,
 * cancelling a search and releasing each run as a separate DeviceManagerActionTask whose
 * completion is only logged. A sale starts with startTenderTransaction, which waits for a swipe
 * and hands the card, converted by toCardData, to the callbacks, with the mReading flag deciding
 * whether an answer still counts. Activating a reader needs an earlier findDevices.
 */
package com.norvivan.emvsdk.hardware.ingenico.rp;

import android.content.Context;
import android.support.annotation.NonNull;

import com.norvivan.EmvTransactionListener;
import com.norvivan.emvsdk.TransactionData;
import com.norvivan.emvsdk.enums.DisplayText;
import com.norvivan.emvsdk.enums.EntryMode;
import com.norvivan.emvsdk.enums.SwiperResult;
import com.norvivan.emvsdk.enums.TransactionType;
import com.norvivan.emvsdk.hardware.ConnectionMode;
import com.norvivan.emvsdk.hardware.EmvController;
import com.norvivan.emvsdk.hardware.EmvDeviceManager;
import com.norvivan.emvsdk.hardware.ingenico.CardData;
import com.norvivan.emvsdk.utils.LogHelper;
import com.norvivan.emvsdk.webservices.ResponseCode;
import com.norvivan.emvsdk.webservices.enums.SwiperType;
import com.norvivan.emvsdk.webservices.generated.CardDataSourceType;
import com.norvivan.emvsdk.webservices.generated.CurrencyCodeType;
import com.valnetia.roamreaderunifiedapi.DeviceManager;
import com.valnetia.roamreaderunifiedapi.RoamReaderUnifiedAPI;
import com.valnetia.roamreaderunifiedapi.callback.DeviceResponseHandler;
import com.valnetia.roamreaderunifiedapi.constants.DeviceType;
import com.valnetia.roamreaderunifiedapi.constants.Parameter;
import com.valnetia.roamreaderunifiedapi.constants.ProgressMessage;
import com.valnetia.roamreaderunifiedapi.data.Device;

import java.math.BigDecimal;
import java.util.Map;

/**
 * EmvController of the Ingenico RP readers, on the ROAM reader API: connects the reader, finds
 * and activates readers, and reads a swiped card into CardData for the transaction manager. The
 * reader's answers arrive through the EmvDeviceManager it was made with.
 */
public class IngenicoController implements EmvController, DeviceManagerActionTask.Callback {

    private static final String TAG = IngenicoController.class.getSimpleName();

    @NonNull
    private final Context mContext;
    @NonNull
    private final SwiperType mSwiperType;
    private final ConnectionMode mConnectionMode;
    @NonNull
    private final EmvDeviceManager mCallbacks;
    @NonNull
    private final DeviceManager mDeviceManager;
    /**
     * Created by findDevices and handed to every later task; until a search has run it stays null
     * and activateDevice fails.
     */
    private DeviceSearchListener mDeviceSearchListener;
    /**
     * True from startTenderTransaction until the card is read or the swiper is stopped; a card
     * read while false is dropped.
     */
    private volatile boolean mReading;

    public IngenicoController(@NonNull Context context, @NonNull SwiperType swiperType, ConnectionMode connectionMode,
                              @NonNull EmvDeviceManager callbacks) {
        mContext = context;
        mSwiperType = swiperType;
        mConnectionMode = connectionMode;
        mCallbacks = callbacks;
        // One swiper type picks its own device type; every other swiper type falls to the
        // remaining one.
        mDeviceManager = RoamReaderUnifiedAPI.getDeviceManager(
                swiperType == SwiperType.IngenicoRP350 ? DeviceType.RP350x : DeviceType.RP450c);
    }

    @Override
    public boolean isContactlessSupported() {
        // Fixed answers: no contactless, while isEmvSwiper always reports true.
        return false;
    }

    @Override
    public boolean isEmvSwiper() {
        return true;
    }

    @Override
    public void connectToDevice(EmvTransactionListener listener) {
        LogHelper.write(TAG, "connectToDevice: " + mSwiperType + " over " + mConnectionMode);
        DeviceStatusListener statusListener = new DeviceStatusListener(mCallbacks, mDeviceManager, new DeviceResponseHandler() {
            @Override
            public void onResponse(Map<Parameter, Object> data) {
                LogHelper.write(TAG, "device capabilities: " + data);
                // The reader answering its capabilities is the reader being there and ready.
                mCallbacks.onDeviceHere(data.get(Parameter.ResponseCode)
                        == com.valnetia.roamreaderunifiedapi.constants.ResponseCode.Success);
            }

            @Override
            public void onProgress(ProgressMessage message, String additionalMessage) {
            }
        });
        // Only this action gives its task a status listener; every other call to run passes null.
        run(DeviceManagerActionTask.Action.INITIALIZE, statusListener);
    }

    @Override
    public void checkForSwiper() {
        // Answers at once from the device manager's ready state rather than querying the reader.
        mCallbacks.onDeviceHere(mDeviceManager.isReady());
    }

    @Override
    public void findDevices() {
        // Assigned before run so the SEARCH_DEVICES task receives this listener, which collects
        // the readers the search finds.
        mDeviceSearchListener = new DeviceSearchListener(mCallbacks);
        run(DeviceManagerActionTask.Action.SEARCH_DEVICES, null);
    }

    @Override
    public void cancelDeviceSearch() {
        // The task gets whatever search listener is current, null if no search has run.
        run(DeviceManagerActionTask.Action.CANCEL_SEARCH, null);
    }

    @Override
    public void activateDevice(String code) {
        // Looks the code up among the discovered devices; with no earlier search or an unknown
        // code it reports an error and activates nothing.
        Device device = mDeviceSearchListener == null ? null : mDeviceSearchListener.getDiscoverDevices().get(code);
        if (device == null) {
            mCallbacks.onError("No reader found named " + code);
            return;
        }
        mDeviceManager.getConfigurationManager().activateDevice(device);
        // Paired is reported as soon as activation is requested, without waiting for an answer
        // from the reader.
        mCallbacks.onDevicePaired(true);
    }

    @Override
    public void startTenderTransaction(@NonNull EntryMode entryMode, @NonNull TransactionData transactionData,
                                       @NonNull EmvTransactionListener listener) {
        // Set before waiting so the first answer is accepted; that answer clears the flag, making
        // a repeat answer, or one after stopSwiper or releaseSwiper, a no-op.
        mReading = true;
        mDeviceManager.getTransactionManager().waitForMagneticCardSwipe(new DeviceResponseHandler() {
            @Override
            public void onResponse(Map<Parameter, Object> data) {
                if (!mReading) {
                    return;
                }
                mReading = false;
                // Only a Success code yields card data; any other code is reported as a swiper
                // ERROR carrying the code's text, with the last two arguments null.
                if (data.get(Parameter.ResponseCode) == com.valnetia.roamreaderunifiedapi.constants.ResponseCode.Success) {
                    mCallbacks.onSwipeDetected(toCardData(data));
                } else {
                    mCallbacks.onReturnSwiperResult(SwiperResult.ERROR, String.valueOf(data.get(Parameter.ResponseCode)),
                            null, null);
                }
            }

            @Override
            public void onProgress(ProgressMessage message, String additionalMessage) {
                // Only two progress messages are forwarded, and only while a read is pending; the
                // rest are ignored.
                if (mReading && message == ProgressMessage.WaitingforCardSwipe) {
                    mCallbacks.onWaitingForCard();
                } else if (mReading && message == ProgressMessage.SwipeDetected) {
                    mCallbacks.onRequestDisplayText(DisplayText.SWIPE_DETECTED);
                }
            }
        });
    }

    /**
     * The swiped card as the sale and auth requests read it: source SWIPE, the PAN masked to its
     * last four digits, the expiry split from YYMM, KSN and packed encrypted track.
     */
    @NonNull
    static CardData toCardData(@NonNull Map<Parameter, Object> data) {
        CardData cardData = new CardData();
        cardData.setCardDataSourceType(CardDataSourceType.SWIPE);
        String pan = (String) data.get(Parameter.PAN);
        if (pan != null && pan.length() > 4) {
            // Every digit but the last four becomes X and any non-digit is kept, so 123456789012
            // becomes XXXXXXXX9012; a PAN of four or fewer characters leaves the masked PAN unset.
            cardData.setMaskedPan(pan.substring(0, pan.length() - 4).replaceAll("\\d", "X") + pan.substring(pan.length() - 4));
        }
        String expiry = (String) data.get(Parameter.CardExpDate);
        // Any length other than four leaves both year and month unset.
        if (expiry != null && expiry.length() == 4) {
            cardData.setExpirationYear(expiry.substring(0, 2));
            cardData.setExpirationMonth(expiry.substring(2));
        }
        // These three are copied as given and are null when the reader's answer lacks them.
        cardData.setCardholderName((String) data.get(Parameter.CardHolderName));
        cardData.setKsn((String) data.get(Parameter.KSN));
        cardData.setPackedEncryptedTrack((String) data.get(Parameter.PackedEncryptedTrack));
        return cardData;
    }

    @Override
    public void stopSwiper() {
        // Only the flag is cleared; the reader may keep waiting, but any answer it gives is
        // dropped.
        mReading = false;
    }

    @Override
    public void releaseSwiper() {
        mReading = false;
        // The flag is cleared first so an answer arriving during release is dropped.
        run(DeviceManagerActionTask.Action.RELEASE, null);
    }

    @Override
    public void pairBtDeviceViaAudioJack() {
        unsupported("pairBtDeviceViaAudioJack");
    }

    @Override
    public void sendAmountResult(@NonNull BigDecimal amount, @NonNull CurrencyCodeType currencyCode,
                                 @NonNull TransactionType transactionType) {
        unsupported("sendAmountResult");
    }

    @Override
    public void sendApplicationSelectionResult(int selection) {
        unsupported("sendApplicationSelectionResult");
    }

    @Override
    public void sendFinalConfirmationResult(boolean confirm) {
        unsupported("sendFinalConfirmationResult");
    }

    @Override
    public void sendOnlineProcessingResult(String transactionId, String authorizationCode, String responseData,
                                           String issuerScripts, String cvmResult, boolean signatureRequired,
                                           ResponseCode responseCode) {
        unsupported("sendOnlineProcessingResult");
    }

    @Override
    public void sendPairConfirmation(boolean confirm) {
        unsupported("sendPairConfirmation");
    }

    @Override
    public void sendPinEntryResult(String ksn, String pinBlock) {
        unsupported("sendPinEntryResult");
    }

    @Override
    public void sendVerifyIdResult(boolean verified) {
        unsupported("sendVerifyIdResult");
    }

    @Override
    public void checkFirmwareAgainstVersion(@NonNull Context context, @NonNull String firmwareVersion) {
        // Always reports that no update is needed, whatever version is given.
        mCallbacks.onFirmwareNeedsUpdate(false);
    }

    @Override
    public void updateFirmware(Context context, String firmwarePath) {
        unsupported("updateFirmware");
    }

    @Override
    public void performFactoryReset() {
        unsupported("performFactoryReset");
    }

    @Override
    public void onDeviceManagerActionComplete(@NonNull DeviceManagerActionTask.Result result) {
        // Results are logged only; a task's completion triggers no callback.
        LogHelper.write(TAG, "onDeviceManagerActionComplete: " + result.action + " " + result.state);
    }

    private void run(DeviceManagerActionTask.Action action, DeviceStatusListener statusListener) {
        // Each call builds and executes a new task, handing it the current search listener and the
        // given status listener.
        new DeviceManagerActionTask(action, mDeviceManager, mContext, mDeviceSearchListener, statusListener, this)
                .execute();
    }

    /**
     * The chip, PIN, pairing and firmware commands have no counterpart on the swipe-only reader
     * API here; the call is logged and the reader keeps its state.
     */
    private static void unsupported(String command) {
        LogHelper.write(TAG, command + " is not supported by the reader");
    }
}
