/*
 * Finds Epson printers over TCP or Bluetooth by setting up an Epos2 Discovery filter on a
 * background thread and turning each discovered device, or each paired Bluetooth device, into a
 * list of PrinterSearchResult. Results and errors go through callbackOnSearchComplete and
 * callbackOnSearchError, which post to the main looper through the Handler and drop callbacks once
 * mPrinterSearchStopped is set. getInstance must run before search, because search throws while
 * the singleton is null. stopSearch clears the singleton after stopping discovery, so a later
 * search needs a fresh getInstance call.
 */
package com.norvivan.library.hardware.printer.epson;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.epson.epos2.Epos2Exception;
import com.epson.epos2.discovery.DeviceInfo;
import com.epson.epos2.discovery.Discovery;
import com.epson.epos2.discovery.DiscoveryListener;
import com.epson.epos2.discovery.FilterOption;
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
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class responsible for implementation of finding Epson Printers
 */
class EpsonPrinterSearchProvider implements PrinterSearchProvider, DiscoveryListener {

    private static final Logger LOGGER = CoreLogger.get().init(EpsonPrinterSearchProvider.class, "Device_Printer");
    /**
     * Limited broadcast address given to the TCP filter so that discovery probes the whole local
     * network segment.
     */
    private static final String TCP_BROADCAST_ADDRESS = "255.255.255.255";

    // Callbacks are set when a search call is made
    private Handler mHandler;
    /**
     * Each search call replaces this. Posted runnables read it when they run on the main thread,
     * so results still queued from an earlier search go to the newest callbacks.
     */
    private PrinterSearchCallbacks mCallbacks;
    /**
     * Cleared by stopSearch's background task, which makes any later search on an old reference
     * throw.
     */
    private static volatile EpsonPrinterSearchProvider sInstance = null;
    /**
     * Volatile because search and stopSearch write it on the caller's thread, while discovery
     * threads read it in the callback helpers.
     */
    private volatile boolean mPrinterSearchStopped;

    /**
     * Taking the main looper from the application context means every callback runs on the main
     * thread, whichever thread search or discovery uses.
     */
    private EpsonPrinterSearchProvider(@NonNull Context context) {
        // Initialize handler used to post any successful/error search results/error messages on the main thread
        mHandler = new Handler(context.getApplicationContext().getMainLooper());
    }

    /**
     * Method for obtaining a static reference to the specified class
     *
     * @param context {@link android.content.Context} to use internally
     * @return {@link EpsonPrinterSearchProvider} object which is used for searching of Epson supported hardware
     */
    public static EpsonPrinterSearchProvider getInstance(@NonNull Context context) {
        // The first context passed in wins. Later calls return the same instance and ignore their
        // context until stopSearch sets the field back to null.
        if (sInstance == null) {
            sInstance = new EpsonPrinterSearchProvider(context);
        }
        return sInstance;
    }

    @Override
    public boolean isExternalSearchSupported() {
        return true;
    }

    @Override
    public void search(@NonNull final Context context, @NonNull final ConnectionType connectionType,
                       @NonNull PrinterSearchCallbacks callbacks) {
        LOGGER.finest("Entering with connectionType = " + connectionType);

        if (sInstance == null) {
            throw new IllegalStateException("The provider must be initialized before performing search!");
        }

        mCallbacks = callbacks;
        // Must be reset before any error callback below; otherwise a stop from a previous search
        // would suppress the library-not-loaded error.
        mPrinterSearchStopped = false;

        // Check if the underlying library was properly loaded
        if (!Epos2Library.isLibraryLoaded()) {
            LOGGER.severe("Epson EPOS2 library is not loaded correctly!");
            callbackOnSearchError("Epson library not loaded");
            return;
        }

        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                // Connection types with no matching enum constant give null and end in the
                // unsupported-type error.
                final SupportedPrinterConnectionType searchConnection =
                        SupportedPrinterConnectionType.fromId(connectionType.id);
                if (searchConnection != null) {
                    FilterOption filterOption = new FilterOption();
                    // Printers only, all models
                    filterOption.setDeviceType(1);
                    filterOption.setDeviceModel(0);

                    switch (searchConnection) {
                        case TCP:
                            filterOption.setPortType(1);
                            filterOption.setBroadcast(TCP_BROADCAST_ADDRESS);
                            filterOption.setEpsonFilter(1);
                            break;
                        case BLUETOOTH:
                            filterOption.setPortType(2);
                            // Paired devices are reported at once as their own complete callback,
                            // before Discovery.start runs. A Bluetooth search can therefore
                            // deliver one list for bonded printers and then more lists from
                            // onDiscovery.
                            discoverBondedDevices();
                            break;
                    }

                    try {
                        // Discovery reports each device it finds to onDiscovery on this instance,
                        // one call per device.
                        Discovery.start(context.getApplicationContext(), filterOption, EpsonPrinterSearchProvider.this);
                    } catch (Epos2Exception e) {
                        LOGGER.severe("Encountered an error while searching for Epson Printers: " +
                                ConversionHelper.getErrorStatusFromCode(e.getErrorStatus()));
                        LOGGER.log(Level.SEVERE, "Error searching Epson Printers: ", e);
                        callbackOnSearchError("Error while searching epson printers: " + e.getMessage());
                    }
                } else {
                    LOGGER.severe("Input search connection type: " + connectionType + " is not supported!");
                    callbackOnSearchError("Searching not supported for: " + connectionType);
                }
            }
        });
    }

    @Override
    public void stopSearch() {
        LOGGER.fine("Received command for stopping device search");
        // The flag is set first so that results arriving while Discovery.stop is pending are
        // dropped. For the same reason the library-not-loaded error just below is itself
        // suppressed.
        mPrinterSearchStopped = true;

        // Check if the underlying library was properly loaded
        if (!Epos2Library.isLibraryLoaded()) {
            LOGGER.severe("Epson EPOS2 library is not loaded correctly!");
            callbackOnSearchError("Epson library not loaded");
            return;
        }

        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Discovery.stop();
                } catch (Exception e) {
                    LOGGER.severe("Encountered an error while stopping search for Epson Printers: " +
                            e.getMessage());
                } finally {
                    // Runs even when stop fails, so the singleton is always released after a stop
                    // request.
                    sInstance = null;
                }
            }
        });
    }

    @Override
    public void onDiscovery(final DeviceInfo deviceInfo) {
        // Each call builds a list of at most one result, so callers get one
        // onPrinterSearchComplete per discovered device, and that list may be empty.
        final String deviceName = deviceInfo.getDeviceName();
        final SupportedHardware supportedHardware = ConversionHelper.getCorrespondingHardwareFromName(deviceName);
        ConnectionType connectionType = null;
        String address = null;

        if (deviceInfo.getTarget() == null) {
            LOGGER.warning("Target information of DeviceInfo object is null!");
            callbackOnSearchError("Error selecting target printer");
        } else {
            if (deviceInfo.getTarget().startsWith("TCP:")) {
                connectionType = ConnectionType.TCP;
                // For TCP the address comes from the device's IP field rather than from the target
                // text.
                address = deviceInfo.getIpAddress();
            } else if (deviceInfo.getTarget().startsWith("BT:")) {
                connectionType = ConnectionType.BLUETOOTH;
                // Drops the three-character "BT:" prefix and keeps the rest of the target as the
                // Bluetooth address.
                address = deviceInfo.getTarget().substring(3, deviceInfo.getTarget().length());
            }

            final List<PrinterSearchResult> searchResults = new ArrayList<>();
            // An unrecognised device name, or a target with any other prefix, leaves a field null
            // and yields an empty list. The brand is not checked here, unlike the bonded-device
            // path.
            if (supportedHardware != null && connectionType != null && address != null) {
                searchResults.add(new PrinterSearchResult(supportedHardware, connectionType, address, deviceName));
            } else {
                LOGGER.warning("Search results are not compatible with supported devices!");
            }
            // Sent even when empty, so the caller sees that a device was found but rejected.
            callbackOnSearchComplete(searchResults);
        }
    }

    /**
     * Discovery method for all paired devices
     */
    private void discoverBondedDevices() {
        final List<PrinterSearchResult> searchResults = new ArrayList<>();
        // Get list of paired bluetooth devices
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && adapter.isEnabled()) {
            final Set<BluetoothDevice> pairedDevices = adapter.getBondedDevices();

            for (final BluetoothDevice btDevice : pairedDevices) {
                final String deviceName = btDevice.getName();
                final SupportedHardware hardware = ConversionHelper.getCorrespondingHardwareFromName(deviceName);
                final String address = btDevice.getAddress();

                // Only paired devices whose name maps to Epson hardware are kept. Other paired
                // devices are skipped without notice.
                if (hardware != null && hardware.hardwareBrand == HardwareBrand.EPSON) {
                    searchResults.add(new PrinterSearchResult(hardware, ConnectionType.BLUETOOTH, address,
                            deviceName));
                }
            }
            // An empty list here means Bluetooth is on but no paired Epson printer matched.
            callbackOnSearchComplete(searchResults);
        } else {
            callbackOnSearchError("Bluetooth adapter not enabled or null!");
        }
    }

    private void callbackOnSearchComplete(@NonNull final List<PrinterSearchResult> searchResults) {
        // The stopped flag is checked when the callback is posted, not when it runs. A stop issued
        // after posting but before the main thread handles it still lets the results through.
        if (mPrinterSearchStopped) {
            LOGGER.warning("Printer search has been stopped. Suppressing search results callback!");
        } else {
            // Response call on the main-thread
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Guards against a post that runs before any search has set callbacks.
                    if (mCallbacks != null) {
                        mCallbacks.onPrinterSearchComplete(searchResults);
                    }
                }
            });
        }
    }

    private void callbackOnSearchError(@NonNull final String errorMessage) {
        // The same rule as for results applies: errors raised after stopSearch are logged but
        // never delivered.
        if (mPrinterSearchStopped) {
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
