/*
 * Connects a Bluetooth barcode scanner through ScanAPI and exposes it as a library Scanner. The
 * constructor builds a ScanApiHelper and an ownership object, then looks for a bonded device whose
 * name contains the requested name and, if one is found, queues a switch of the "SerialPorts"
 * configuration to client mode for it. enableScanner claims ownership and opens ScanAPI once
 * mConsumerTerminatedEvent allows it, and helper notifications then drive a chain of posted
 * commands, each with its own result callback. The shared fields mConnectingScanner,
 * mOriginalScanAPIConfiguration and mPairingHostAddress decide whether an arriving device is set
 * up for scanning or re-profiled and disconnected. Results and errors reach ScannerCallbacks
 * through a main-looper Handler.
 */
package com.norvivan.library.hardware.scanner.socketmobile;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.socketmobile.scanapi.ISktScanApi;
import com.socketmobile.scanapi.ISktScanDecodedData;
import com.socketmobile.scanapi.ISktScanObject;
import com.socketmobile.scanapi.SktScanApiOwnership;
import com.socketmobile.scanapi.SktScanErrors;
import com.norvivan.library.hardware.device.DeviceInfo;
import com.norvivan.library.hardware.scanner.Scanner;
import com.norvivan.library.hardware.scanner.ScannerCallbacks;
import com.norvivan.library.hardware.scanner.ScannerException;
import com.norvivan.library.logging.CoreLogger;
import com.norvivan.library.utils.LibConfigHelper;

import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Logger;

class SocketMobileScannerController implements Scanner{

    private static final Logger LOGGER = CoreLogger.get().init(SocketMobileScannerController.class, "Device_Scanner");
    private ScanApiHelper mScanApiHelper;
    private SktScanApiOwnership mScanApiOwnership;
    private ScannerCallbacks mCallbacks;
    private Context mContext;
    private Handler mHandler;

    /**
     * Set by onScanApiTerminated and by a failed initialization. openScanApi waits on it, so a new
     * open only starts after the previous session has ended.
     */
    private SynchronizedEvent mConsumerTerminatedEvent;

    private ISktScanApi mScanApi;
    private DeviceInfo mDevice;

    private String mDeviceName;

    /**
     * True from connectScanner until the device is removed or any helper error arrives. While it
     * is set, an arriving device gets the pairing profile and is disconnected instead of being
     * used, and a removal restores the saved configuration instead of reporting an error.
     */
    private boolean mConnectingScanner = false;
    /**
     * SerialPorts value restored after a pairing attempt. It is overwritten by the value read
     * after initialization, and set back to this default when the read value lacks "server".
     */
    private String mOriginalScanAPIConfiguration = "Server:ScanAPI-1";

    /**
     * Host Bluetooth address, read when a connect starts and written into the device profile on
     * arrival.
     */
    private String mPairingHostAddress;

    /**
     * Shared by every SerialPorts write. Only a failure is reported; success needs no follow-up.
     */
    private CommandContextCallback mOnSetScanApiConfiguration = new CommandContextCallback() {
        @Override
        public void run(ISktScanObject obj) {

            long result = obj.getMessage().getResult();

            if (!SktScanErrors.SKTSUCCESS(result)) {
                callbackOnError(new ScannerException("Error "+result+" setting ScanAPI configuration"));
            }
        }
    };

    private ScanApiHelper.ScanApiHelperNotification mScanApiHelperNotification = new ScanApiHelper.ScanApiHelperNotification() {
        @Override
        public void onDeviceArrival(long result, SocketDeviceInfo deviceInfo) {

            if (SktScanErrors.SKTSUCCESS(result)) {
                if (!mConnectingScanner) {
                    LOGGER.config("Scanner with name "+deviceInfo.getName()+" arrived.");
                    // In normal mode the device timers are read first, and mOnGetTimersDevice may
                    // then rewrite them.
                    mScanApiHelper.postGetTimersDevice(deviceInfo, mOnGetTimersDevice);

                } else {
                    // During pairing the profile aimed at this host is posted before the
                    // disconnect, so it is set before the device drops; the removal that follows
                    // ends pairing in onDeviceRemoval.
                    mScanApiHelper.postSetProfileConfigDevice(deviceInfo, mPairingHostAddress, mOnSetProfileConfigDevice);
                    mScanApiHelper.postSetDisconnectDevice(deviceInfo, mOnSetDisconnectDevice);
                }
            } else {
                callbackOnError(new ScannerException("Error during device arrival notification"));
            }
        }

        @Override
        public void onDeviceRemoval(SocketDeviceInfo deviceInfo) {

            // Cleared on every removal, so checkScannerAvailability searches the bonded devices
            // again.
            mDevice = null;

            if (!mConnectingScanner) {
                callbackOnError(new ScannerException("Scanner disconnected"));
            } else {
                // Restores the saved server configuration, then clears the flag so later arrivals
                // are handled as normal scanners.
                mScanApiHelper.postSetScanAPIConfiguration("SerialPorts", mOriginalScanAPIConfiguration, mOnSetScanApiConfiguration);
                mConnectingScanner = false;
            }
        }

        @Override
        public void onError(long result) {

            // This code gets a power-cycle message, but handling still falls through to the steps
            // below.
            if (result == -21L) {
                callbackOnError(new ScannerException("Unable to initialize the scanner. Please power cycle the scanner."));
            }

            // An error during pairing restores the saved configuration; the flag is cleared on any
            // error.
            if (mConnectingScanner) {
                mScanApiHelper.postSetScanAPIConfiguration("SerialPorts", mOriginalScanAPIConfiguration, mOnSetScanApiConfiguration);
            }

            mConnectingScanner = false;

            // For this code ScanAPI is closed only when an adapter exists and Bluetooth is off.
            // With no adapter, nothing is closed.
            if (result == -47L) {
                BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

                if (mBluetoothAdapter != null) {
                    if (!mBluetoothAdapter.isEnabled()) {
                        LOGGER.config("Closing ScanAPI. No bluetooth");
                        closeScanApi();
                    }
                }
            }
        }

        @Override
        public void onDecodedData(SocketDeviceInfo deviceInfo, ISktScanDecodedData decodedData) {
            LOGGER.config("Scan detected");
            // The bytes are decoded with the platform default charset, and delivery is delayed
            // 1000 ms by callbackOnScannerResult.
            callbackOnScannerResult(new String(decodedData.getData()));
        }

        @Override
        public void onScanApiInitializeComplete(long result) {

            if(!SktScanErrors.SKTSUCCESS(result)){
                // Setting the event on failure lets a later openScanApi proceed, because no
                // termination notice will follow a failed start.
                mConsumerTerminatedEvent.set();
                mScanApiOwnership.releaseOwnership();
                String errorMessage = "ScanAPI failed to initialize with error: " + result;
                new Intent(IntentAction.NOTIFY_ERROR_MESSAGE).putExtra("errorMessage", errorMessage);
                callbackOnError(new ScannerException(errorMessage));

            }else {
                LOGGER.config("Is Device Connected: "+ mScanApiHelper.isDeviceConnected());

                // On success the current SerialPorts value is read so it can be restored after any
                // pairing attempt.
                mScanApiHelper.postGetScanAPIConfiguration("SerialPorts", mOnGetScanApiConfiguration);
            }
        }

        @Override
        public void onScanApiTerminated() {

            // Lets a waiting or later openScanApi proceed.
            mConsumerTerminatedEvent.set();
        }

        @Override
        public void onErrorRetrievingScanObject(long result) {

            String errorMessage = "Error unable to retrieve ScanAPI message: ";
            errorMessage += "("+ result+")";
            errorMessage += " Please close this application and restart it";

            callbackOnError(new ScannerException(errorMessage));
        }
    };

    private CommandContextCallback mOnSetProfileConfigDevice = new CommandContextCallback() {
        @Override
        public void run(ISktScanObject obj) {
            long result = obj.getMessage().getResult();

            if (!SktScanErrors.SKTSUCCESS(result)) {
                callbackOnError(new ScannerException("Error setting Device profile Configuration"));
            }
        }
    };

    private CommandContextCallback mOnSetDisconnectDevice = new CommandContextCallback() {
        @Override
        public void run(ISktScanObject obj) {
            long result = obj.getMessage().getResult();

            if (!SktScanErrors.SKTSUCCESS(result)) {
                callbackOnError(new ScannerException("Error "+result+" disconnecting the device"));
            }
        }
    };

    private CommandContextCallback mOnSetTimersDevice = new CommandContextCallback() {
        @Override
        public void run(ISktScanObject obj) {
            long result = obj.getMessage().getResult();

            if (!SktScanErrors.SKTSUCCESS(result)) {
                callbackOnError(new ScannerException("Error "+result+" setting the device timers"));
            }
        }
    };

    private CommandContextCallback mOnGetTimersDevice = new CommandContextCallback() {
        @Override
        public void run(ISktScanObject obj) {

            long result = obj.getMessage().getResult();

            if (!SktScanErrors.SKTSUCCESS(result)) {
                callbackOnError(new ScannerException("Error " + result + " getting the device timers information"));
            } else {
                // Entries 6 and 7 form a big-endian 16-bit value. For example, 0x01 and 0x2C give
                // 256 + 44 = 300, which is above zero, so the timers are rewritten with 4, 0, 0,
                // 0. A zero value leaves them unchanged, and fewer than 8 entries is reported as a
                // format error.
                char[] array = obj.getProperty().getArray().getValue();
                if (obj.getProperty().getArray().getLength() >= 8) {

                    if ((array[6] << 8) + array[7] > 0) {
                        // The target device comes from the command context attached to the
                        // original get request.
                        CommandContext context = (CommandContext) obj.getProperty().getContext();
                        mScanApiHelper.postSetTimersDevice(context.getDeviceInfo(), 4, 0, 0, 0, mOnSetTimersDevice);
                    }
                } else {
                     callbackOnError(new ScannerException("The device timers information has an incorrect format"));
                }
            }
        }
    };

    private CommandContextCallback mOnGetScanApiConfiguration = new CommandContextCallback() {
        @Override
        public void run(ISktScanObject obj) {

            long result = obj.getMessage().getResult();

            if (SktScanErrors.SKTSUCCESS(result)) {
                mOriginalScanAPIConfiguration = obj.getProperty().getString().getValue();

                // The match ignores case. A value without "server" is replaced by the default and,
                // unless pairing is in progress, written back at once; a value containing it is
                // kept only for a later restore.
                if (!mOriginalScanAPIConfiguration.toLowerCase(Locale.US).contains("server")) {
                    mOriginalScanAPIConfiguration = "Server:ScanAPI-1";
                    if (!mConnectingScanner) {
                        mScanApiHelper.postSetScanAPIConfiguration("SerialPorts", mOriginalScanAPIConfiguration, mOnSetScanApiConfiguration);
                    }
                }
            } else {
                callbackOnError(new ScannerException("Error "+result+" getting ScanAPI configuration"));
            }
        }
    };

    private SktScanApiOwnership.Notification mScanApiOwnershipNotification = new SktScanApiOwnership.Notification() {
        @Override
        public void onScanApiOwnershipChange(Context context, boolean takenFromYou) {

            // Losing ownership closes ScanAPI, and regaining it reopens it.
            if (takenFromYou) {
                closeScanApi();

            } else {
                openScanApi();

            }
        }

        @Override
        public void onScanApiOwnershipFailed(Context context, String reason) {
            callbackOnError(new ScannerException("The ownership has been given to another application"));
        }
    };

    /**
     * Uses the application context, and a handler on the main looper so every callback runs on the
     * main thread. initScannerApi may already queue a connect here.
     */
    SocketMobileScannerController(@NonNull Context context, @NonNull ScannerCallbacks callbacks, String deviceName) {

        mContext = context.getApplicationContext();
        mHandler = new Handler(context.getApplicationContext().getMainLooper());

        mDeviceName = deviceName;
        mCallbacks = callbacks;

        initScannerApi();
    }

    private void initScannerApi(){

        mConsumerTerminatedEvent = new SynchronizedEvent(true);

        mScanApiHelper = new ScanApiHelper();
        mScanApiHelper.setNotification(mScanApiHelperNotification);

        // The ownership object is named by the build flavor and the environment joined with a
        // dash.
        mScanApiOwnership = new SktScanApiOwnership(mScanApiOwnershipNotification, LibConfigHelper.getFlavor() + "-" + LibConfigHelper.getEnvironment());

        checkScannerAvailability();
    }

    /**
     * Returns true only when mDevice is set. Otherwise it walks the bonded devices, starts a
     * connect for the first one met whose name contains mDeviceName, and returns false even when a
     * connect was started. A null or empty mDeviceName or a missing adapter matches nothing.
     */
    private boolean checkScannerAvailability(){

        if(mDevice != null){
            return true;
        }

        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        if (mBluetoothAdapter != null) {

            Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();

            if (pairedDevices.size() > 0) {
                for (BluetoothDevice device : pairedDevices) {
                    if (!TextUtils.isEmpty(mDeviceName) && device.getName() != null && device.getName().contains(mDeviceName)) {
                        String deviceName = device.getName();
                        connectScanner(deviceName);
                        break;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Ignored while a connect is pending. Otherwise it records the host address, sets the flag,
     * and switches SerialPorts to "client:" followed by the full bonded device name.
     */
    private void connectScanner(String deviceName)
    {
        if (!mConnectingScanner) {
            mPairingHostAddress = ScannerUtils.getHostBluetoothAddress(mContext);
            mConnectingScanner = true;
            LOGGER.finest("Attempting to connect scanner with name "+deviceName);

            mScanApiHelper.postSetScanAPIConfiguration("SerialPorts", "client:"+deviceName, mOnSetScanApiConfiguration);
        } else {
            LOGGER.finest("Scanner is already attempting to connect");
        }
    }

    @Override
    public boolean usesExternalApplication() {
        return false;
    }

    @Override
    public void enableScanner() {
        openScanApi();
        callbackOnScannerEnabled();
    }

    @Override
    public void disableScanner() {
        closeScanApi();
    }

    @Override
    public boolean isScannerTurnedOn() {
        return false;
    }

    /**
     * Claims ownership, then waits up to 3000 ms for the previous session to end; on timeout only
     * a log line is written. On success the event is reset so the next open waits for this session
     * to end, and pending commands are removed before the helper opens.
     */
    private void openScanApi(){

        mScanApiOwnership.claimOwnership();

        if ( mConsumerTerminatedEvent.waitFor( 3000L ) ) {
            mConsumerTerminatedEvent.reset();
            mScanApiHelper.removeCommands( null );
            // A connect queued before this open was dropped above, so it is queued again.
            if (mConnectingScanner) {
                mConnectingScanner = false;
                checkScannerAvailability();
            }
            mScanApiHelper.open();
        } else {
            LOGGER.config("Error");
        }
    }

    private void closeScanApi(){
        // Ownership is released before the helper closes.
        mScanApiOwnership.releaseOwnership();
        mScanApiHelper.close();
        LOGGER.config("Close Scan Api");
    }

    //Callbacks
    private void callbackOnScannerEnabled(){
        // Posted to the main looper, so the callback runs on the main thread whatever thread
        // ScanAPI reports on.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if(mCallbacks != null){
                    mCallbacks.onScannerEnabled();
                }
            }
        });
    }
    private void callbackOnScannerResult(final String data){
        // Results wait 1000 ms while errors and enable events are posted at once, so an error
        // raised just after a scan reaches the callbacks first.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(mCallbacks != null){
                    mCallbacks.onScannerResult(data);
                }
            }
        }, 1000);

    }
    private void callbackOnError(final Throwable t){
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if(mCallbacks != null){
                    mCallbacks.onScannerError(t);
                }
            }
        });
    }
}
