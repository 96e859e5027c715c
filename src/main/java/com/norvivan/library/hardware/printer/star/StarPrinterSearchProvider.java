/*
 * Finds Star printers on the network and reports them to PrinterSearchCallbacks on the main
 * thread. search accepts only TCP. It then asks StarIOPort for printers on a background thread,
 * keeps one result per port name, and maps each model name to a SupportedHardware. Results and
 * errors both go through the two callbackOn methods, which drop them once stopSearch has set the
 * stop flag. stopSearch also clears the shared instance, so getInstance must run again before the
 * next search.
 */
package com.norvivan.library.hardware.printer.star;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.starmicronics.stario.PortInfo;
import com.starmicronics.stario.StarIOPort;
import com.starmicronics.stario.StarIOPortException;
import com.norvivan.library.hardware.enums.ConnectionType;
import com.norvivan.library.hardware.enums.SupportedHardware;
import com.norvivan.library.hardware.printer.PrinterSearchCallbacks;
import com.norvivan.library.hardware.printer.PrinterSearchProvider;
import com.norvivan.library.hardware.printer.PrinterSearchResult;
import com.norvivan.library.logging.CoreLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

class StarPrinterSearchProvider implements PrinterSearchProvider
{
    private static final Logger LOGGER = CoreLogger.get().init(StarPrinterSearchProvider.class, "Device_Printer");

    private static StarPrinterSearchProvider sInstance;

    private PrinterSearchCallbacks mPrinterSearchCallbacks;
    /**
     * Volatile because stopSearch writes it on the caller's thread while the background search
     * reads it before posting. search resets it to false so that each new search delivers again.
     */
    private volatile boolean mPrinterSearchedStopped;

    // Posts search callbacks on the main thread
    private Handler mHandler;

    private String TCP_PORT_SEARCH = "TCP:";

    private StarPrinterSearchProvider(@NonNull final Context context) {
        // Only a Handler on the main looper is kept, not the Context, so the long-lived instance
        // holds no Activity.
        mHandler = new Handler(context.getApplicationContext().getMainLooper());
    }

    public static StarPrinterSearchProvider getInstance(@NonNull final Context context) {
        // Created lazily on the first call. Later calls ignore their context and return the same
        // instance until stopSearch clears it.
        if (sInstance == null) {
            sInstance = new StarPrinterSearchProvider(context);
        }
        return sInstance;
    }

    @Override
    public boolean isExternalSearchSupported() {
        return true;
    }

    @Override
    public void search(@NonNull final Context context, @NonNull final ConnectionType connectionType,
                       @NonNull final PrinterSearchCallbacks callbacks) {
        LOGGER.fine("Entering with connectionType: " + connectionType);

        // This throws after stopSearch has cleared the instance, even when called through a
        // reference obtained earlier.
        if (sInstance == null) {
            throw new IllegalStateException("The provider must be initialized before performing search");
        }

        // Callbacks are read only when a posted runnable runs. A second search started before the
        // first finishes therefore routes both outcomes to the newest callbacks.
        mPrinterSearchCallbacks = callbacks;
        mPrinterSearchedStopped = false;

        if (connectionType != SupportedPrinterConnectionType.TCP.connectionType) {
            callbackOnSearchError("Searching not supported for: " + connectionType);
        }
        else {
            // StarIOPort.searchPrinter blocks during discovery, so it runs on AsyncTask's
            // background executor instead of the caller's thread.
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    ArrayList<String> availableStarPrinters = new ArrayList<>();
                    List<PrinterSearchResult> searchResults = new ArrayList<>();

                    try {
                        List<PortInfo> discoveredPrinters = StarIOPort.searchPrinter(TCP_PORT_SEARCH);
                        for (PortInfo portInfo : discoveredPrinters) {
                            String printerAddress = portInfo.getPortName();
                            String modelName = portInfo.getModelName();
                            boolean matchFound = false;

                            // Linear scan over the port names already kept. Two PortInfo entries
                            // with the same port name yield one result, which carries the first
                            // entry's model name.
                            for (String printer : availableStarPrinters) {
                                if (printerAddress.equals(printer)) {
                                    matchFound = true;
                                }
                            }

                            if (!matchFound) {
                                availableStarPrinters.add(printerAddress);
                                SupportedHardware hardware = ConversionHelper.getCorrespondingHardwareFromName(modelName);
                                searchResults.add(new PrinterSearchResult(hardware, ConnectionType.TCP, printerAddress, modelName));
                            }
                        }
                        callbackOnSearchComplete(searchResults);
                    }
                    catch (StarIOPortException e) {
                        LOGGER.log(Level.SEVERE, "Error searching for Star Printers: ", e);
                        // A discovery failure becomes an error callback carrying the exception
                        // message, and no partial results are sent.
                        callbackOnSearchError("Error while searching Star Printers: " + e.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public void stopSearch() {
        LOGGER.fine("Received command for stopping device search");
        mPrinterSearchedStopped = true;
        // A background search that is still running completes, but its outcome is dropped if it
        // reaches the callback methods after this point.
        sInstance = null;
    }

    private void callbackOnSearchComplete(@NonNull final List<PrinterSearchResult> searchResults) {
        // Results are dropped with a warning when stopSearch ran before the search finished;
        // otherwise they are posted to the main thread.
        if (mPrinterSearchedStopped) {
            LOGGER.warning("Printer search has been stopped. Suppressing search results callback!");
        }
        else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mPrinterSearchCallbacks != null) {
                        mPrinterSearchCallbacks.onPrinterSearchComplete(searchResults);
                    }
                }
            });
        }
    }

    private void callbackOnSearchError(@NonNull final String errorMessage) {
        if (mPrinterSearchedStopped) {
            LOGGER.warning("Printer Search has been stopped. Suppressing callback");
        }
        else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mPrinterSearchCallbacks != null) {
                        mPrinterSearchCallbacks.onPrinterSearchError(errorMessage);
                    }
                }
            });
        }
    }
}
