package com.norvivan.library.hardware.terminal.woosim;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.norvivan.library.hardware.enums.HardwareBrand;
import com.norvivan.library.hardware.enums.SupportedHardware;
import com.norvivan.library.hardware.printer.PrintJob;
import com.norvivan.library.hardware.printer.PrintJobFactory;
import com.norvivan.library.hardware.printer.PrintJobHelper;
import com.norvivan.library.hardware.printer.PrintedComponent;
import com.norvivan.library.hardware.printer.PrintedComponentHelper;
import com.norvivan.library.hardware.printer.Printer;
import com.norvivan.library.hardware.printer.PrinterCallbacks;
import com.norvivan.library.logging.CoreLogger;
import com.woosim.bt.WoosimPrinter;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.logging.Logger;

/**
 * Printer for Woosim devices over Bluetooth. Keeps one pending PrintJob. After each job it
 * disconnects on a background thread, clears the connection flag and job, and restores the
 * address given to the constructor. Without one, the next print looks up the first paired Woosim
 * device. Callbacks are posted to the main looper.
 */
final class WoosimPrinterController implements Printer {

    private static final Logger LOGGER = CoreLogger
            .get()
            .init(WoosimPrinterController.class, "Device_Printer");

    private static final String LOG_ENTERING = "Entering";
    private static final String LOG_ENTERING_WITH = "Entering with: ";
    private static final String LOG_RETURNING = "Returning: ";

    private static final int PAPER_WIDTH = 560; // Printable width in dots

    //region Instance variables
    private WoosimPrinter mWoosimPrinter;
    private String mDeviceAddress;
    private String mConfiguredDeviceAddress;
    private volatile boolean mConnected;
    @Nullable
    private volatile PrintJob mPrintJob;
    @Nullable
    private volatile CountDownLatch mDisconnectLatch;
    private Handler mHandler;
    private PrinterCallbacks mPrinterCallbacks;
    /**
     * Passed together with PAPER_WIDTH to PrintJobHelper.convertToString when components are
     * turned into text.
     */
    private static final int BASE_TEXT_SIZE = 24;
    //endregion

    /**
     * Controller constructor.
     *
     * @param context       The calling Activity.
     * @param deviceAddress The deviceAddress to be printed to, if null a paired Woosim printer is looked up before printing.
     */
    WoosimPrinterController(@NonNull Context context, @Nullable String deviceAddress) {
        // A null or empty address leaves mDeviceAddress unset, so initializePrinter searches the
        // paired devices before connecting.
        if (!TextUtils.isEmpty(deviceAddress)) {
            this.mDeviceAddress = deviceAddress;
            this.mConfiguredDeviceAddress = deviceAddress;
        }

        //Instantiate the woosim printer object
        this.mWoosimPrinter = new WoosimPrinter();
        // Callbacks, and the handle given to the Woosim printer, run on the main looper of the
        // supplied context.
        this.mHandler = new Handler(context.getMainLooper());

    }

    @Override
    public void printText(String printText, boolean cutReceipt, PrinterCallbacks printerCallbacks) {
        // Callbacks are replaced on every call. A job still running on the initialization thread
        // reports to whichever callbacks were set last.
        mPrinterCallbacks = printerCallbacks;

        LOGGER.fine(LOG_ENTERING_WITH + "text = " + printText + " and cutPaper = " + cutReceipt);

        mPrintJob = PrintJobFactory.create("Custom Woosim Print Job", printText, cutReceipt, 1.0);

        // When cutReceipt is true, two line feeds are appended after the job's own components.
        if (cutReceipt) {
            mPrintJob.getPrintedComponents().addAll(PrintedComponentHelper.lineFeeds(2));
        }

        // If already connected, the job prints on the calling thread. Otherwise connecting and
        // printing happen on a new thread.
        if (isDeviceConnected()) {
            // Already connected, proceed to printing
            printPrintJob();
        } else {
            // Not yet connected, start initialization
            initializePrinter();
        }
    }

    @Override
    public void print(PrintJob printJob, PrinterCallbacks callbacks) {
        mPrintJob = printJob;
        mPrinterCallbacks = callbacks;

        if (isDeviceConnected()) {
            // Already connected, proceed to printing
            printPrintJob();
        } else {
            // Not yet connected, start initialization
            initializePrinter();
        }
    }

    @Override
    public void openCashDrawer(PrinterCallbacks callbacks) {
        // Not supported on this device
    }

    //region Private methods

    /**
     * Initialize the printer.
     */
    private void initializePrinter() {
        LOGGER.fine(LOG_ENTERING);

        // Bluetooth lookup and BTConnection block, so they run off the caller's thread. Every
        // failure path ends in an error callback posted to the main looper.
        Thread printerInitializationThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Wait until a previous connection has been closed
                awaitPendingDisconnect();

                // Check if address has already been discovered
                if (isDeviceDiscovered()) {
                    // Check if printer is already connected
                    if (isDeviceConnected()) {
                        // Connected, no need to start it
                        LOGGER.fine("Woosim printer is already connected");
                    } else {
                        // Not yet connected, try to connect the printer device
                        if (connectDevice()) {
                            LOGGER.fine("Woosim printer successfully connected");

                            // Start printing
                            printPrintJob();
                        } else {
                            // Printer not connected, report the error
                            callbackOnError("Unable to connect to Woosim printer");
                        }
                    }
                } else {
                    // Device not yet discovered, initiate search
                    if (findDevice()) {
                        LOGGER.fine("Woosim printer successfully found");

                        // Search completed, try to connect the printer device
                        if (connectDevice()) {
                            LOGGER.fine("Woosim printer successfully connected");

                            // Start printing
                            printPrintJob();
                        } else {
                            // Printer not connected, report the error
                            callbackOnError("Unable to connect to Woosim printer");
                        }
                    } else {
                        // No printer found, report the error
                        callbackOnError("Unable to find Woosim printer");
                    }
                }
            }
        });

        // Start initialization
        printerInitializationThread.start();
    }

    /**
     * Look up a paired Woosim printer and store its address.
     */
    private boolean findDevice() {
        // Get the local bluetooth adapter
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // Check if platform supports bluetooth and it is enabled
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            // Check for valid handle
            if (mHandler != null) {
                // Connect the handler with the printer that will control it
                mWoosimPrinter.setHandle(mHandler);
            }

            // Get the paired devices
            Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();

            // Loop through paired devices
            for (BluetoothDevice pairedDevice : pairedDevices) {
                // Resolve the hardware
                SupportedHardware hardware = SupportedHardware.fromNamePartialMatch(pairedDevice.getName());

                // Check if device if found
                if (hardware != null && hardware.hardwareBrand == HardwareBrand.WOOSIM) {
                    // Set the device address
                    mDeviceAddress = pairedDevice.getAddress();

                    return true;
                }
            }
        }

        return false;
    }

    /**
     * BTConnection statuses 1 and -6 both count as connected. Any other value is logged and
     * returns false, leaving mConnected unchanged.
     */
    private boolean connectDevice() {
        boolean success = true;

        // Connect to the Woosim device
        int printerStatus = mWoosimPrinter.BTConnection(mDeviceAddress, true);
        if (printerStatus == WoosimConstants.WOOSIM_CONNECTION_SUCCESS || printerStatus == WoosimConstants.WOOSIM_DEVICE_ALREADY_CONNECTED) {
            // Connected, return success
            mConnected = true;
        } else {
            LOGGER.severe("Error connecting to Woosim printer: " + printerStatus);

            // Not connected
            success = false;
        }

        return success;
    }

    /**
     * Disconnect from the device.
     */
    private void disconnectDevice() {
        LOGGER.fine(LOG_ENTERING);

        // The connection is closed on its own thread. The controller is reset before the thread
        // starts, and the next initialization waits on the latch until the close has finished.
        final CountDownLatch disconnectLatch = new CountDownLatch(1);
        mDisconnectLatch = disconnectLatch;
        Thread disconnectDeviceThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Cancel any print jobs
                    byte[] cancelPrint = new byte[]{WoosimConstants.EOT};
                    // The cancel byte and printSpool(true) are sent before the socket is closed.
                    if (mWoosimPrinter != null) {
                        mWoosimPrinter.controlCommand(cancelPrint, cancelPrint.length);
                        mWoosimPrinter.printSpool(true);

                        // Close socket
                        mWoosimPrinter.closeConnection();
                    }
                } finally {
                    disconnectLatch.countDown();
                }
            }
        });

        // Reset controller
        resetController();

        // Start closing device connection
        disconnectDeviceThread.start();
    }

    /**
     * Wait until a pending disconnect has closed the connection.
     */
    private void awaitPendingDisconnect() {
        CountDownLatch latch = mDisconnectLatch;
        if (latch != null) {
            try {
                latch.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Print the supplied PrintJob.
     */
    private void printPrintJob() {
        // A null job reports an error and returns without disconnecting, so an open connection
        // stays open.
        if (mPrintJob == null) {
            LOGGER.severe("Nothing to print, PrintJob is null");
            callbackOnError("Nothing to print");
        } else {
            LOGGER.fine(LOG_ENTERING_WITH + "PrintJob = " + mPrintJob.getName());

            // Get the printable components out of the print job
            List<List<PrintedComponent>> groupedComponents = PrintJobHelper.getGroupedPrintableComponents(mPrintJob.getPrintedComponents());

            // Print groups of components
            PrintedComponent cutOperationComponent = new PrintedComponent(PrintedComponent.Type.Cut);
            // Each group is initialized, spooled and printed on its own. onPrintComplete can
            // therefore fire once per group: a job split into three groups reports completion
            // three times.
            for (List<PrintedComponent> componentsSubList : groupedComponents) {
                // Check for cut request
                if (componentsSubList.contains(cutOperationComponent)) {
                    LOGGER.config("Cuts not supported by Woosim SC-30, adding a divider instead");

                    // Send the string for processing
                    sendToPrinter(componentsSubList);
                } else {
                    // Send the string for processing
                    sendToPrinter(componentsSubList);
                }
            }

            // Disconnect device
            disconnectDevice();
        }
    }

    /**
     * Send the value of the supplied components to the printer.
     *
     * @param printedComponents The components selected for printing.
     */
    private void sendToPrinter(@NonNull List<PrintedComponent> printedComponents) {
        LOGGER.fine(LOG_ENTERING);

        // Convert the components to a string
        String stringToPrint = PrintJobHelper.convertToString(printedComponents, PAPER_WIDTH, BASE_TEXT_SIZE);

        // Check if there's any text to print
        if (!TextUtils.isEmpty(stringToPrint)) {
            // The order is initialize, spool, line feed, then print. An exception becomes an error
            // callback for this group only; later groups are still sent and the disconnect still
            // runs.
            try {
                // Send control data to initialize printer
                mWoosimPrinter.controlCommand(WoosimConstants.INITIALIZE_PRINTER, WoosimConstants.INITIALIZE_PRINTER.length);

                // Spool text using the EUC-KR charset
                mWoosimPrinter.saveSpool("EUC-KR", stringToPrint, 0, false);

                // Print text with a line feed
                mWoosimPrinter.controlCommand(WoosimConstants.PRINT_AND_LINE_FEED, WoosimConstants.PRINT_AND_LINE_FEED.length);
                mWoosimPrinter.printSpool(true);

                // Callback print as complete on completion
                callbackOnPrintComplete();
            } catch (Exception e) {
                callbackOnError("Error occured while printing: " + e.toString());
                e.printStackTrace();
            }
        } else {
            // Nothing to print
            callbackOnError("Nothing to print");
        }
    }

    /**
     * Reset all internal resources.
     */
    private void resetController() {
        // Reset connection flag
        this.mConnected = false;

        // Reset device address
        this.mDeviceAddress = mConfiguredDeviceAddress;

        // Reset PrintJob
        this.mPrintJob = null;
    }

    /**
     * Check if the device address is known.
     *
     * @return True if a device address has been set, false otherwise.
     */
    private boolean isDeviceDiscovered() {
        // An empty address counts as not discovered, the same as null.
        boolean deviceDiscovered = !TextUtils.isEmpty(mDeviceAddress);

        LOGGER.fine(LOG_RETURNING + deviceDiscovered);

        return deviceDiscovered;
    }

    /**
     * Check if the connection has been established.
     *
     * @return True if connected, false otherwise.
     */
    private boolean isDeviceConnected() {
        LOGGER.fine(LOG_RETURNING + mConnected);

        return mConnected;
    }

    /**
     * Callback method to return an error.
     *
     * @param errorMessage Error message text.
     */
    private void callbackOnError(final String errorMessage) {
        // mPrinterCallbacks is read when the runnable runs on the main thread, not when it is
        // posted. If no callbacks are set, the message is dropped.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mPrinterCallbacks != null) {
                    mPrinterCallbacks.onPrinterError(errorMessage);
                }
            }
        });
    }

    private void callbackOnPrintComplete() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mPrinterCallbacks != null) {
                    mPrinterCallbacks.onPrintComplete();
                }
            }
        });
    }
    //endregion
}
