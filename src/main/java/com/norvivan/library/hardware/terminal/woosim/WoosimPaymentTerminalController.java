/*
 * Drives a Bluetooth card reader through a WoosimPrinter object to take one magnetic swipe per
 * tender request and send it to the payment gateway. sendRequest stores the request, then either
 * connects and arms the reader or, for the force-disconnect device action, closes the link.
 * Connecting, arming and closing run as tasks on one single-thread executor, in the order they
 * were queued. Swipe results arrive on the Handler, and every listener callback is posted through
 * that same Handler. The connected flag, device address and stored request are shared across these
 * threads, and every error path clears them, so the next request starts a new connection.
 */
package com.norvivan.library.hardware.terminal.woosim;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.norvivan.library.hardware.domainobjects.PaymentCardData;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalRequest;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalResponse;
import com.norvivan.library.hardware.enums.PaymentTerminalAction;
import com.norvivan.library.hardware.enums.TerminalMessage;
import com.norvivan.library.hardware.terminal.PaymentTerminal;
import com.norvivan.library.hardware.terminal.PaymentTerminalCallbacks;
import com.norvivan.library.logging.CoreLogger;
import com.norvivan.library.network.Gateway;
import com.norvivan.library.network.GatewayCallbacks;
import com.norvivan.library.network.TsysGatewayFactory;
import com.woosim.bt.WoosimPrinter;

import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

final class WoosimPaymentTerminalController implements PaymentTerminal {

    private static final Logger LOGGER = CoreLogger.get().init(WoosimPaymentTerminalController.class, "Device_Payment_Terminal");
    private static final String LOG_ENTERING_WITH = "Entering with: ";
    private static final String LOG_ENTERING = "Entering";
    private static final String LOG_RETURNING = "Returning: ";

    private final PaymentTerminalCallbacks mCallbacks;
    /**
     * Set only by a successful connectDevice and cleared by resetController or the close task.
     * handleTenderRequest and the arm task read it to choose their path.
     */
    private boolean mConnected;
    private WoosimPrinter mWoosimTerminal;
    /**
     * Created on the constructing thread, so swipe messages and listener callbacks run on that
     * thread's looper.
     */
    private WoosimCardSwipeHandler mHandler;
    /**
     * Filled by findDevice. While it is non-empty, connecting skips the bonded-device scan.
     */
    private String mDeviceAddress;
    private final Gateway mGateway;
    /**
     * Uses one worker thread, so connect, arm and close tasks never overlap and run in submission
     * order.
     */
    private final ExecutorService mDeviceExecutor = Executors.newSingleThreadExecutor();

    /**
     * Kept from sendRequest until a reset. onCardSwiped reads it to decide whether and how to
     * charge the swipe.
     */
    @Nullable
    private PaymentTerminalRequest mPaymentTerminalRequest;

    /**
     * A Handler built with no arguments binds to the current thread's Looper, so this constructor
     * must run on a thread that has one, such as the main thread.
     */
    WoosimPaymentTerminalController(@NonNull final Context context, @NonNull final PaymentTerminalCallbacks callbacks) {
        mGateway = TsysGatewayFactory.create(context);
        mCallbacks = callbacks;
        mWoosimTerminal = new WoosimPrinter();
        mHandler = new WoosimCardSwipeHandler();
    }

    /**
     * Does nothing; a swipe offers no application choice.
     */
    @Override
    public void selectApplication(final int applicationIndex) {
    }

    /**
     * Reports setup as complete without checking the device.
     */
    @Override
    public boolean isSetupComplete() {
        LOGGER.fine(LOG_RETURNING + true);
        return true;
    }

    /**
     * The request is stored before dispatch so the swipe handler can read it later. An action that
     * is neither a tender nor a device action is stored and otherwise ignored.
     */
    @Override
    public void sendRequest(@NonNull final PaymentTerminalRequest request) {
        LOGGER.finest(LOG_ENTERING_WITH + "request = [" + request + "]");

        mPaymentTerminalRequest = request;

        if (PaymentTerminalAction.isTenderAction(request.getAction())) {
            handleTenderRequest();
        } else if (PaymentTerminalAction.isDeviceAction(request.getAction())) {
            handleDeviceRequest(request);
        }
    }

    /**
     * When already connected, only the arm task is queued. Otherwise the full connect sequence
     * runs, and it arms the reader itself on success.
     */
    private void handleTenderRequest() {
        LOGGER.fine(LOG_ENTERING);
        if (isDeviceConnected()) {
            startListeningForPaymentCardData();
        } else {
            initializeCardReader();
        }
    }


    /**
     * Only FORCE_DISCONNECT is handled. Any other device action reports an error, which also
     * clears the stored request.
     */
    private void handleDeviceRequest(@NonNull final PaymentTerminalRequest request) {
        LOGGER.finest(LOG_ENTERING);
        if (request.getAction() == PaymentTerminalAction.FORCE_DISCONNECT) {
            disconnectDevice();
        } else {
            callbackOnError("Unsupported terminal operation: " + request.getAction());
        }
    }

    private void initializeCardReader() {
        LOGGER.fine(LOG_ENTERING);
        // Connecting runs on the device thread, and a known address skips the bonded-device scan.
        mDeviceExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (isDeviceDiscovered()) {
                    if (isDeviceConnected()) {
                        LOGGER.fine("The device is already connected");
                    } else if (connectDevice()) {
                        LOGGER.fine("Woosim card reader successfully connected");
                        startListeningForPaymentCardData();
                    } else {
                        callbackOnError("Unable to connect to Woosim card reader");
                    }
                } else if (findDevice()) {
                    LOGGER.fine("Woosim card reader successfully found");
                    if (connectDevice()) {
                        LOGGER.fine("Woosim card reader successfully connected");
                        startListeningForPaymentCardData();
                    } else {
                        callbackOnError("Unable to connect to Woosim card reader");
                    }
                } else {
                    callbackOnError("Unable to find Woosim Card Reader");
                }
            }
        });
    }

    /**
     * Registers the swipe handler with the library, then takes the first bonded device, in the
     * set's iteration order, whose address is non-empty. Returns false when there is no Bluetooth
     * adapter or nothing is bonded. The handler is registered only on this path.
     */
    private boolean findDevice() {
        BluetoothAdapter ba = BluetoothAdapter.getDefaultAdapter();
        if (ba != null) {
            if (mHandler != null) {
                mWoosimTerminal.setHandle(mHandler);
            }
            Set<BluetoothDevice> pairedDevices = ba.getBondedDevices();
            if (pairedDevices.size() > 0) {
                for (BluetoothDevice pairedDevice : pairedDevices) {
                    if (!TextUtils.isEmpty(pairedDevice.getAddress())) {
                        mDeviceAddress = pairedDevice.getAddress();
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * WOOSIM_CONNECTION_SUCCESS and WOOSIM_DEVICE_ALREADY_CONNECTED both count as connected and
     * set the flag. Any other code, such as WOOSIM_DEVICE_NOT_PAIRED, is logged and returns false
     * without touching the flag.
     */
    private boolean connectDevice() {
        boolean isConnected = true;

        int returnCode = mWoosimTerminal.BTConnection(mDeviceAddress, true);
        if (returnCode == WoosimConstants.WOOSIM_CONNECTION_SUCCESS
                || returnCode == WoosimConstants.WOOSIM_DEVICE_ALREADY_CONNECTED) {
            mConnected = true;
        } else {
            isConnected = false;
            LOGGER.severe("Error connecting to Woosim Device: " + returnCode);
        }

        return isConnected;
    }

    /**
     * The close task is queued behind any connect or arm task already waiting, so it runs after
     * them.
     */
    private void disconnectDevice() {
        LOGGER.fine(LOG_ENTERING);
        // The address, the request and the connected flag are cleared now, so a later request
        // connects again once the queued close has run.
        resetController();
        mDeviceExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Sends EOT to end card reader mode before flushing and closing, then clears the
                // connected flag.
                byte[] cancelMSReader = {WoosimConstants.EOT};
                if (mWoosimTerminal != null) {
                    mWoosimTerminal.controlCommand(cancelMSReader, cancelMSReader.length);
                    mWoosimTerminal.printSpool(true);
                    mWoosimTerminal.closeConnection();
                    mConnected = false;
                }
            }
        });
    }

    /**
     * The flag is checked when the task runs, not when it is queued. If a close or reset happens
     * first, no command is sent and no waiting message is posted.
     */
    private void startListeningForPaymentCardData() {
        LOGGER.fine(LOG_ENTERING);
        mDeviceExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (isDeviceConnected()) {
                    byte[] command = WoosimConstants.MAGNETIC_CARD_READER_MODE;
                    mWoosimTerminal.controlCommand(command, command.length);
                    mWoosimTerminal.printSpool(true);
                    callbackOnSendMessage(TerminalMessage.WAITING_FOR_CARD);
                }
            }
        });
    }

    /**
     * Runs on the Handler's thread. HOST_PROCESSING is posted before parsing. If the byte count
     * matched no track layout, all tracks are null, and the reader is closed with a card read
     * error. A swipe made under a non-tender request is parsed but is neither charged nor
     * reported.
     */
    private void onCardSwiped(final byte[] data) {
        LOGGER.fine(LOG_ENTERING);

        callbackOnSendMessage(TerminalMessage.HOST_PROCESSING);

        WoosimCardData woosimCardData = new WoosimCardData(extractCardData(data));

        if (mPaymentTerminalRequest != null) {
            PaymentTerminalAction action = mPaymentTerminalRequest.getAction();
            if (PaymentTerminalAction.isTenderAction(action)) {
                if (woosimCardData.getTrack1() == null && woosimCardData.getTrack2() == null
                        && woosimCardData.getTrack3() == null) {
                    disconnectDevice();
                    callbackOnError(TerminalMessage.CARD_READ_ERROR.getText());
                    return;
                }
                PaymentCardData paymentCardData;
                // The expiry is the year followed by the month, so 27 and 05 give 2705. The card
                // number is passed on as parsed.
                paymentCardData = new PaymentCardData()
                        .setCardHolderName(woosimCardData.getName())
                        .setExpirationDate(woosimCardData.getDateYY()+woosimCardData.getDateMM())
                        .setMaskedCardNumber(woosimCardData.getCardNumber())
                        .setTrack1(woosimCardData.getTrack1())
                        .setTrack2(woosimCardData.getTrack2())
                        .setTrack3(woosimCardData.getTrack3());

                // Both outcomes close the reader before notifying the listener. Each tender
                // request therefore takes one swipe, and the next request connects again.
                mGateway.processTerminalRequest(mPaymentTerminalRequest, paymentCardData, new GatewayCallbacks<PaymentTerminalResponse>() {
                    @Override
                    public void onResponse(@NonNull final PaymentTerminalResponse response) {
                        disconnectDevice();
                        callbackOnTerminalResponse(response);
                    }

                    @Override
                    public void onError(@NonNull final String message) {
                        disconnectDevice();
                        callbackOnError(message);
                    }
                });
            }
        } else {
            LOGGER.warning("mPaymentTerminalRequest is null");
            callbackOnError("Payment Terminal Request is null");
        }
    }

    /**
     * The library writes the decoded tracks into a 300-byte buffer and returns the count. Only
     * that many bytes are copied, so WoosimCardData sees the real length; for example, 113 bytes
     * give tracks one and two.
     */
    private byte[] extractCardData(final byte[] data) {
        LOGGER.fine(LOG_ENTERING);
        final byte[] swiped = new byte[300];
        final int swipedLength = mWoosimTerminal.extractCardData(data, swiped);
        final byte[] trackData = new byte[swipedLength];
        System.arraycopy(swiped, 0, trackData, 0, swipedLength);
        return trackData;
    }

    /**
     * Runs on whichever thread calls it and does not close the link itself.
     */
    private void resetController() {
        mConnected = false;
        mDeviceAddress = null;
        mPaymentTerminalRequest = null;
    }

    /**
     * True once findDevice has stored an address, until the next reset.
     */
    private boolean isDeviceDiscovered() {
        LOGGER.fine(LOG_RETURNING + !TextUtils.isEmpty(mDeviceAddress));
        return !TextUtils.isEmpty(mDeviceAddress);
    }

    private boolean isDeviceConnected() {
        LOGGER.fine(LOG_RETURNING + mConnected);
        return mConnected;
    }

    /**
     * Posting through the Handler moves listener calls from the executor thread onto the Handler's
     * looper thread; the two methods below do the same.
     */
    private void callbackOnTerminalResponse(@NonNull final PaymentTerminalResponse terminalResponse) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallbacks.onTerminalResponse(terminalResponse);
            }
        });
    }

    private void callbackOnSendMessage(@NonNull final TerminalMessage message) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallbacks.onTerminalSendMessage(message);
            }
        });
    }

    /**
     * State is cleared before the post, so by the time the listener sees the error, the stored
     * request and the address are already gone.
     */
    private void callbackOnError(@NonNull final String message) {
        resetController();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallbacks.onTerminalError(message);
            }
        });
    }

    /**
     * Receives swipe results from the library, which is given this handler in findDevice. On
     * success, onCardSwiped posts HOST_PROCESSING before CARD_SWIPED is posted here, so the
     * listener sees them in that order. Any other what value is ignored.
     */
    private class WoosimCardSwipeHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WoosimConstants.CARD_SWIPE_SUCCESS:
                    // msg.obj must be a byte array holding the raw swipe.
                    onCardSwiped((byte[]) msg.obj);
                    callbackOnSendMessage(TerminalMessage.CARD_SWIPED);
                    break;
                case WoosimConstants.CARD_SWIPE_ERROR:
                    // A read error only posts a message; the connection and the stored request
                    // stay as they are.
                    callbackOnSendMessage(TerminalMessage.CARD_READ_ERROR);
                    break;
            }
        }
    }
}
