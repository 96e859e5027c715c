/*
 * Drives a Star printer over StarIO: print jobs and cash-drawer kicks are queued with
 * AsyncTask.execute, and each unit of work opens the port, checks the status, writes one
 * concatenated command buffer and releases the port. Printing splits a PrintJob into groups,
 * renders each non-cut group to a bitmap that is sent as raster commands, and sends a cut command
 * for groups that contain a cut. The caller's PrinterCallbacks are kept in one shared field, and
 * every outcome is posted to the main looper through mHandler. As a result, each call replaces the
 * callbacks that still-running work will report to.
 */
package com.norvivan.library.hardware.printer.star;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.support.annotation.Nullable;

import com.starmicronics.stario.StarIOPort;
import com.starmicronics.stario.StarIOPortException;
import com.starmicronics.stario.StarPrinterStatus;
import com.norvivan.library.hardware.printer.PrintJob;
import com.norvivan.library.hardware.printer.PrintJobFactory;
import com.norvivan.library.hardware.printer.PrintJobHelper;
import com.norvivan.library.hardware.printer.PrintedComponent;
import com.norvivan.library.hardware.printer.Printer;
import com.norvivan.library.hardware.printer.PrinterCallbacks;
import com.norvivan.library.logging.CoreLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Package-private, so a controller is built here through StarPrinterControllerFactory.create and
 * used through the Printer interface.
 */
class StarPrinterController implements Printer {

    //region Fields
    private static final Logger LOGGER = CoreLogger.get().init(StarPrinterController.class, "Device_Printer");
    /**
     * Passed to StarIOPort.getPort as the timeout for opening the port, in milliseconds.
     */
    private static final int BEGIN_TIMEOUT_MILLISECONDS = 10000;
    /**
     * Set on the port before endCheckedBlock, which waits for the printer to finish the written
     * data.
     */
    private static final int END_TIMEOUT_MILLISECONDS = 30000;
    /**
     * Used both as the bitmap rendering width and as the StarBitmap width, so the rendered image
     * and the raster data have the same size.
     */
    private static final int PAPER_WIDTH = 576;
    private static final int BASE_TEXT_SIZE = 24;

    private int mConnectionTypeId;
    private String mAddress;
    private Context mContext;
    /**
     * Overwritten by every public call and read only when a posted callback runs, so a result
     * reaches whichever callbacks were stored last.
     */
    private PrinterCallbacks mPrinterCallbacks;
    private Handler mHandler;
    //endregion

    StarPrinterController(final Context context, final int deviceId, final int connectionTypeId, String address, boolean isShared){
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.finest("EpsonPrinterController() called with: "
                    + "context = [" + context + "], "
                    + "deviceId = [" + deviceId + "]"
                    + ", connectionTypeId = [" + connectionTypeId + "]"
                    + ", address = [" + address + "]");
        }
        mContext = context;
        mConnectionTypeId = connectionTypeId;
        mAddress = address;
        // Binds the handler to the main looper, so all callback methods run on the main thread
        // even though the port work runs on a background thread.
        mHandler = new Handler(mContext.getApplicationContext().getMainLooper());
    }

    //region Override methods

    @Override
    public void printText(String text, boolean cutPaper, PrinterCallbacks printerCallbacks) {
        LOGGER.finest("printText() called with: text = [" + text + "], cutPaper = [" + cutPaper + "]");
        // Stored before printing starts, so errors from the background print work are delivered to
        // these callbacks.
        this.mPrinterCallbacks = printerCallbacks;

        final PrintJob printJob = PrintJobFactory.create("Custom Star Print Job", text, cutPaper, 1.0);
        printPrintJob(printJob);
        // Queued right after the print work, so the drawer is kicked once per printText call, also
        // when the print fails.
        kickCashDrawer(printerCallbacks);
    }

    @Override
    public void print(final PrintJob printJob, final PrinterCallbacks callbacks) {
        // Replaces any callbacks stored by an earlier call before the job is queued.
        mPrinterCallbacks = callbacks;
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.finest("addCommandsToBuffer() called with: printJob = [" + printJob + "]");
        }
        printPrintJob(printJob);
    }

    private void printPrintJob(final PrintJob printJob){
        // A null job gets an error callback on the main thread and no port work.
        if (printJob == null) {
            LOGGER.severe("Nothing to print, PrintJob is null");
            callbackOnPrinterError("Nothing to print");
            return;
        }
        else {
            LOGGER.fine("Entering with: " + "PrintJob = " + printJob.getName());
            // The rest runs off the calling thread; groups are sent in list order, and each group
            // opens and releases the port on its own.
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    List<List<PrintedComponent>> printableComponentGroupings = PrintJobHelper.getGroupedPrintableComponents(printJob.getPrintedComponents());
                    PrintedComponent cutPaperComponent = new PrintedComponent(PrintedComponent.Type.Cut);
                    for (List<PrintedComponent> printedComponents : printableComponentGroupings) {
                        // contains compares each component with a newly built Cut component using
                        // equals, so a group counts as a cut group only if equality matches that
                        // new instance.
                        if (!printedComponents.contains(cutPaperComponent)) {
                            // A non-cut group becomes one bitmap, and addCommandsToBuffer posts
                            // onPrintComplete for each group that succeeds, so a job with several
                            // groups can report completion more than once.
                            Bitmap printJobAsBitmap = PrintJobHelper.convertToBitmap(printedComponents, PAPER_WIDTH, BASE_TEXT_SIZE);
                            addCommandsToBuffer(mContext, mAddress, null, printJobAsBitmap);
                        }
                        else {
                            try {
                                // The cut command is sent as a one-entry command list through the
                                // same connect, check and write path as a print.
                                ArrayList<byte[]> arrayCutOption = new ArrayList<>();
                                byte[] cutOption = "".getBytes();
                                arrayCutOption.add(cutOption);
                                establishConnectionAndSendCommands(mContext, mAddress, arrayCutOption);
                            } catch (Exception e) {
                                LOGGER.log(Level.SEVERE, "Failed to cut,", e);
                                addCommandsToBuffer(mContext, mAddress, null, PrintJobHelper.convertToBitmap(printedComponents, PAPER_WIDTH, BASE_TEXT_SIZE));
                            }
                        }
                    }

                }
            });
        }
    }

    private void addCommandsToBuffer(Context context, String portName, CharSequence receiptData, Bitmap logoData) {
        try {
            ArrayList<byte[]> commands = new ArrayList<byte[]>();
            // The bitmap is wrapped at PAPER_WIDTH; getImageRasterDataForPrinting below turns it
            // into raster bytes, with compression off.
            StarBitmap starBitmap = new StarBitmap(logoData, false, PAPER_WIDTH);
            boolean compressionEnable = false;
            byte[] starCommands;
            // The begin and end command data framing the raster bytes come from this document's
            // settings. Its page-end mode argument for the end is FeedAndFullCut.
            RasterDocument rasterDocument = new RasterDocument(
                    RasterDocument.RasSpeed.Medium,
                    RasterDocument.RasPageEndMode.None,
                    RasterDocument.RasPageEndMode.FeedAndFullCut,
                    RasterDocument.RasTopMargin.Standard,
                    0,
                    0,
                    0);
            commands.add(rasterDocument.beginDocumentCommandData());
            starCommands = starBitmap.getImageRasterDataForPrinting(compressionEnable);
            commands.add(starCommands);
            commands.add(rasterDocument.endDocumentCommandData());
            // Completion is reported only when the port work returns true; a failure has already
            // posted its own error callback.
            if (establishConnectionAndSendCommands(context, portName, commands)) {
                callbackOnPrintComplete();
            }
        } catch (OutOfMemoryError error) {
            LOGGER.log(Level.SEVERE, "Failed to addCommandsToBuffer the current addCommandsToBuffer job.", error.getMessage());
            callbackOnPrinterError("Error printing the current addCommandsToBuffer job.");
        } finally {
            // Recycles the bitmap in every case, so the caller must not use it after this call.
            logoData.recycle();
        }

    }

    private boolean establishConnectionAndSendCommands(Context context, String portName, ArrayList<byte[]> commands) {
        StarIOPort port = null;
        // Starts as an empty status so the failure log below can format a status even when opening
        // the port failed.
        StarPrinterStatus status = new StarPrinterStatus();
        boolean success = false;
        try {
            // Blocks for up to BEGIN_TIMEOUT_MILLISECONDS; failure throws StarIOPortException,
            // handled below with an error callback and a false result.
            port = StarIOPort.getPort(portName, "", BEGIN_TIMEOUT_MILLISECONDS, context);

            try {
                // An interrupt during this pause posts an error callback but does not stop the
                // send.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                LOGGER.log(Level.SEVERE, "Current thread was interrupted: "+e.getMessage());
                callbackOnPrinterError(e.getMessage());
            }

            // The status read here decides whether the write goes ahead at all.
            status = port.beginCheckedBlock();
            if (!isPrinterAccessible(status)) {
                LOGGER.log(Level.WARNING, "Printer is not accessible, "+ConversionHelper.getStarPrinterStatus(status));
                // Returning here still runs the finally block, so the port is released when the
                // printer refuses the job.
                return false;
            }

            // All commands go out in one writePort call, so begin, raster and end data reach the
            // printer as one block.
            byte[] commandToSendToPrinter = convertFromListByteArrayToByteArray(commands);
            port.writePort(commandToSendToPrinter, 0, commandToSendToPrinter.length);

            port.setEndCheckedBlockTimeoutMillis(END_TIMEOUT_MILLISECONDS);// Change the timeout time of endCheckedBlock method.
            status = port.endCheckedBlock();
            // Set only after endCheckedBlock returns without throwing, so true means the printer
            // finished the data without a port exception.
            success = true;
        } catch (StarIOPortException e) {
            LOGGER.log(Level.SEVERE, "Failed to initialize and send data to printer, "+ e.getMessage());
            LOGGER.log(Level.SEVERE, "Printer Status: ", ConversionHelper.getStarPrinterStatus(status));
            callbackOnPrinterError("Error communicating with printer.");
        } finally {
            // The port is released on every exit path that opened it; a failed release posts one
            // more error callback.
            if (port != null) {
                try {
                    StarIOPort.releasePort(port);
                } catch (StarIOPortException e) {
                    LOGGER.log(Level.SEVERE, "Failed to close port, "+ e.getMessage());
                    callbackOnPrinterError("Error closing port.");
                }
            }
        }
        return success;
    }

    private boolean isPrinterAccessible(StarPrinterStatus status) {
        // Checks offline, then cover open, then paper empty; only the first condition found is
        // reported, and each posts its own error callback. Any other flag, such as paper near-end,
        // does not block printing.
        boolean result = false;
        if (status.offline) {
            LOGGER.log(Level.SEVERE, "Printer is currently offline, Additional information: "+ConversionHelper.getStarPrinterStatus(status));
            callbackOnPrinterError("Printer is currently offline.");
        } else if (status.coverOpen) {
            LOGGER.log(Level.SEVERE, "Printer cover is open, "+"Additional information: "+ConversionHelper.getStarPrinterStatus(status));
            callbackOnPrinterError("Printer cover is open.");
        } else if (status.receiptPaperEmpty) {
            LOGGER.log(Level.SEVERE, "Printer is out of paper "+"Additional information: "+ConversionHelper.getStarPrinterStatus(status));
            callbackOnPrinterError("Printer is out of paper.");
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Makes two passes: the first sums the lengths and the second copies each array after the
     * previous one. For arrays of 3 and 5 bytes, the result has 8 bytes and the second array
     * starts at offset 3. An empty list gives a zero-length array.
     */
    private byte[] convertFromListByteArrayToByteArray(List<byte[]> byteArrays) {
        int dataLength = 0;
        for (int i = 0; i < byteArrays.size(); i++) {
            dataLength += byteArrays.get(i).length;
        }

        int distPosition = 0;
        byte[] byteArray = new byte[dataLength];
        for (int i = 0; i < byteArrays.size(); i++) {
            System.arraycopy(byteArrays.get(i), 0, byteArray, distPosition, byteArrays.get(i).length);
            distPosition += byteArrays.get(i).length;
        }

        return byteArray;
    }

    /**
     * Kicks the connected cash drawer if available
     */
    @Override
    public void openCashDrawer(final PrinterCallbacks callbacks) {
        kickCashDrawer(callbacks);
    }

    private void kickCashDrawer(final PrinterCallbacks callbacks){
        // Replaces the shared callbacks, so when printText calls this the drawer result and any
        // later print results go to the same callbacks.
        this.mPrinterCallbacks = callbacks;
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.finest("openCashDrawer() called");
        }
        try {
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    final ArrayList<byte[]> commands = new ArrayList<>();
                    // The drawer kick is this single byte, sent through the same connect, check
                    // and write path as printing.
                    byte[] kickCommand = {0x07};
                    commands.add(kickCommand);
                    // A failed send can post onPrinterError from inside the send and then
                    // onCashDrawerError from here, so callbacks may get both for one kick.
                    callbackOnKickDrawer(establishConnectionAndSendCommands(mContext, mAddress, commands), "Error opening cash drawer.");
                }
            });
        } catch (Exception e) {
            LOGGER.severe("Encountered an error while kicking drawer, "+ e.getMessage());
            callbackOnKickDrawer(false, e.getMessage());

        }
    }

    //endregion

    //region Private methods

    private void callbackOnPrintComplete(){
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The field is read when the posted runnable runs, not when it was posted, so a
                // callback stored later receives this result.
                if (mPrinterCallbacks != null) {
                    mPrinterCallbacks.onPrintComplete();
                }
            }
        });
    }

    private void callbackOnPrinterError(final String message){
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mPrinterCallbacks != null) {
                    mPrinterCallbacks.onPrinterError(message);
                }
            }
        });
    }

    /**
     * Posts onCashDrawerOpen on success and otherwise onCashDrawerError with the message; a null
     * message is passed on as it is.
     */
    private void callbackOnKickDrawer(final boolean isSuccess, @Nullable final String errorMessage){
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isSuccess) {
                    if (mPrinterCallbacks != null) {
                        mPrinterCallbacks.onCashDrawerOpen();
                    }
                } else {
                    if (mPrinterCallbacks != null) {
                        mPrinterCallbacks.onCashDrawerError(errorMessage);
                    }
                }
            }
        });
    }
    //endregion

}
