package com.norvivan.library.hardware.terminal.woosim;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.norvivan.library.hardware.enums.ConnectionType;
import com.norvivan.library.hardware.enums.HardwareBrand;
import com.norvivan.library.hardware.enums.SupportedHardware;
import com.norvivan.library.hardware.printer.PrinterSearchCallbacks;
import com.norvivan.library.hardware.printer.PrinterSearchProvider;
import com.norvivan.library.hardware.printer.PrinterSearchResult;
import com.norvivan.library.logging.CoreLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Lists paired Bluetooth devices whose name partially matches a Woosim SupportedHardware entry; no
 * discovery scan is started. Results and errors are posted to the main looper.
 */
class WoosimPrinterSearchProvider implements PrinterSearchProvider {

    private static final Logger LOGGER = CoreLogger
            .get()
            .init(WoosimPrinterSearchProvider.class, "Device_Printer");

    /**
     * Cleared by stopSearch, so the next getInstance builds a new provider.
     */
    private static WoosimPrinterSearchProvider sInstance;

    private PrinterSearchCallbacks mCallbacks;
    private volatile boolean mPrinterSearchStopped;

    //region Threading
    private Handler mHandler;
    //endregion

    //region Singleton implementation
    private WoosimPrinterSearchProvider(@NonNull Context context){
        // Only the application context's main looper is kept, not the context that was passed in.
        this.mHandler = new Handler(context.getApplicationContext().getMainLooper());
    }

    /**
     * The context is used only when a new instance has to be created; later calls ignore it.
     */
    public static WoosimPrinterSearchProvider getInstance(@NonNull Context context) {
        if (sInstance == null) {
            sInstance = new WoosimPrinterSearchProvider(context);
        }

        return sInstance;
    }
    //endregion

    //region Public methods
    @Override
    public boolean isExternalSearchSupported() {
        // Woosim does provide a search provider
        return true;
    }

    /**
     * After stopSearch clears sInstance, search throws on any instance until getInstance is called
     * again. Each search replaces the callbacks and clears the stopped flag, so an earlier search
     * still running reports to the new callbacks.
     */
    @Override
    public void search(@NonNull Context context, @NonNull ConnectionType connectionType, @NonNull PrinterSearchCallbacks callbacks) {
        LOGGER.fine("Entering with connectionType: " + connectionType);

        // Check if the provider has been initialized
        if (sInstance == null) {
            // The provider has not been initialized
            throw new IllegalStateException("The provider must be initialized before performing search!");
        }

        // Set the supplied callbacks
        this.mCallbacks = callbacks;

        // Reset printer search stopped flag
        this.mPrinterSearchStopped = false;

        // Execute search based on connectionType
        if (connectionType == SupportedPrinterConnectionType.BLUETOOTH.connectionType) {
            // Look up Woosim printers among the devices paired with the local bluetooth adapter
            Runnable bluetoothSearchRunnable = new Runnable() {
                @Override
                public void run() {
                    // With Bluetooth enabled but no paired Woosim printer, an empty list is
                    // reported as a completed search, not as an error.
                    List<PrinterSearchResult> searchResults = new ArrayList<>();

                    // Get the default bluetooth adapter
                    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

                    // Check if bluetooth is enabled
                    if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                        // Get paired devices
                        Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();

                        // Loop through paired devices
                        for (BluetoothDevice btDevice : pairedDevices) {
                            // Devices whose name does not resolve to a Woosim SupportedHardware
                            // entry are skipped.
                            SupportedHardware woosimDevice = SupportedHardware.fromNamePartialMatch(btDevice.getName());
                            String btDeviceAddress = btDevice.getAddress();

                            // Check for Woosim printer
                            if (woosimDevice != null && woosimDevice.hardwareBrand == HardwareBrand.WOOSIM) {
                                // Add device to list
                                searchResults.add(new PrinterSearchResult(woosimDevice, ConnectionType.BLUETOOTH, btDeviceAddress, null));
                            }
                        }

                        // Report the results
                        callbackOnSearchComplete(searchResults);
                    } else {
                        // Bluetooth adapter is not enabled or not supported
                        callbackOnSearchError("Bluetooth adapter not enabled or null!");
                    }
                }
            };

            // Execute search
            AsyncTask.execute(bluetoothSearchRunnable);
        } else {
            // Unsupported connection type
            callbackOnSearchError("Searching not supported for: " + connectionType);
        }
    }

    /**
     * Results or errors produced after this call are not posted. Anything already posted before
     * the flag was set is still delivered.
     */
    @Override
    public void stopSearch() {
        LOGGER.fine("Received command for stopping device search");

        // Set printer search stopped flag to true
        this.mPrinterSearchStopped = true;

        // Set provider to null
        sInstance = null;
    }
    //endregion

    private void callbackOnSearchComplete(final List<PrinterSearchResult> searchResults) {
        // Check if search has been stopped
        if (mPrinterSearchStopped) {
            // Search has been stopped, suppress callbacks
            LOGGER.warning("Printer search has been stopped. Suppressing search results callback!");
        } else {
            // The stopped flag is checked when posting, not when the runnable runs on the main
            // thread.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCallbacks != null) {
                        mCallbacks.onPrinterSearchComplete(searchResults);
                    }
                }
            });
        }
    }

    /**
     * Errors are suppressed in the same way as results once the search has been stopped.
     */
    private void callbackOnSearchError(@NonNull final String errorMessage) {
        // Check if search has been stopped
        if (mPrinterSearchStopped) {
            // Search has been stopped, suppress callbacks
            LOGGER.warning("Printer search has been stopped. Suppressing callback!");
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCallbacks != null) {
                        mCallbacks.onPrinterSearchError(errorMessage);
                    }
                }
            });
        }
    }
}
