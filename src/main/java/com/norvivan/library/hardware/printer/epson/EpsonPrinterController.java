/*
 * Drives an Epson printer through the epos2 SDK. The SDK printer object and buffer helper are
 * built once in the constructor, and each print or drawer request then fills the SDK command
 * buffer, connects, checks status and sends. Print work runs on an AsyncTask thread while holding
 * this controller's monitor, which it shares with the synchronized openCashDrawer. A sent job's
 * outcome arrives through EpsonEventListener, which reports it and disconnects. Every report is
 * posted to the main looper and goes to whatever PrinterCallbacks were stored last, so a newer
 * request takes over the listener for an older job still in flight.
 */
package com.norvivan.library.hardware.printer.epson;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;

import com.epson.epos2.Epos2Exception;
import com.epson.epos2.printer.PrinterStatusInfo;
import com.epson.epos2.printer.ReceiveListener;
import com.norvivan.library.hardware.printer.PrintJob;
import com.norvivan.library.hardware.printer.PrintedComponent;
import com.norvivan.library.hardware.printer.Printer;
import com.norvivan.library.hardware.printer.PrinterCallbacks;
import com.norvivan.library.logging.CoreLogger;

import java.util.logging.Logger;

import static java.util.logging.Level.FINEST;
import static java.util.logging.Level.SEVERE;

/**
 * Concrete {@link Printer} implementation for Epson printers.
 */
class EpsonPrinterController implements Printer {
  private static final Logger LOGGER = CoreLogger.get().init(EpsonPrinterController.class,
      "Device_Printer");

  /**
   * Used both for connect and for every sendData, so a single call can block its thread for up to
   * 10 seconds.
   */
  private static final int COMMAND_TIMEOUT_MILLISECONDS = 10000;

  private Context mContext;
  private Handler mHandler;
  private com.epson.epos2.printer.Printer mPrinter;
  private String mAddress;
  private int mConnectionTypeId;
  private PrinterCallbacks mCallbacks;
  private EpsonPrintBufferHelper mPrintBufferHelper;
  /**
   * Volatile because it is set on the AsyncTask thread before sendData and cleared by disconnect,
   * which the result listener runs on the main thread. While true, connect() skips its teardown
   * after a failed connect.
   */
  private volatile boolean mResultPending;

  EpsonPrinterController(Context context, int printerDeviceId, int connectionTypeId,
      String address) {
    if (LOGGER.isLoggable(FINEST)) {
      LOGGER.finest("EpsonPrinterController() called with: context = [" + context + "], " +
          "deviceId = [" + printerDeviceId + "], connectionTypeId = [" +
          connectionTypeId + "], address = [" + address + "]");
    }
    mContext = context;
    mConnectionTypeId = connectionTypeId;
    mAddress = address;
    // Bound to the main looper, so every callback runs on the main thread whichever thread raised
    // it.
    mHandler = new Handler(mContext.getApplicationContext().getMainLooper());
    // On failure mPrinter stays null, and each later print or drawer request reports "Unable to
    // connect printer." instead of touching the SDK.
    initializePrinter(printerDeviceId);
  }

  /**
   * Resolves the device id to its model, creates the SDK printer for that model's series with
   * language argument 0, and builds the buffer helper from the model's specs. An unknown id or an
   * SDK exception posts an error, which only reaches callbacks stored before the post runs.
   */
  private void initializePrinter(int printerDeviceId) {
    SupportedPrinterDevice printerDevice =
        SupportedPrinterDevice.fromId(printerDeviceId);
    if (printerDevice != null) {
      try {
        String printerName = printerDevice.builderModelName;
        mPrinter = new com.epson.epos2.printer.Printer(
            ConversionHelper.getCorrespondingPrinterSeriesFromName(printerName),
            0, mContext.getApplicationContext());
        mPrinter.setReceiveEventListener(new EpsonEventListener());

        PrinterSpecs printerSpecs = PrinterSpecs.fromName(printerName);
        mPrintBufferHelper = new EpsonPrintBufferHelper(mPrinter, printerSpecs);
      } catch (Epos2Exception e) {
        LOGGER.severe("Encountered an error while initializing printer: " +
            ConversionHelper.getErrorStatusFromCode(e.getErrorStatus()));
        callbackOnPrinterError("Unable to connect printer.");
      }
    } else {
      LOGGER.severe("Supported Printer Device is null!");
      callbackOnPrinterError("Unable to connect printer.");
    }
  }

  @Override
  public void printText(final String text, final boolean cutPaper,
      final PrinterCallbacks callbacks) {
    LOGGER.finest("printText() called with: text = [" + text + "], cutPaper = [" + cutPaper + "]");
    // Stored before the null check so that even the immediate error reaches this caller's
    // callbacks.
    mCallbacks = callbacks;
    if (mPrinter == null) {
      callbackOnPrinterError("Unable to connect printer.");
      return;
    }
    AsyncTask.execute(new Runnable() {
      @Override
      public void run() {
        // Holding the controller's monitor keeps one job's buffer-connect-send sequence from
        // interleaving with another job or with openCashDrawer.
        synchronized (EpsonPrinterController.this) {
          if (!addPrintDataToBuffer(text, cutPaper)) {
            return;
          }

          // The buffer is filled before connecting. On an offline result,
          // isPrinterConnectedAndOnline has already disconnected, which also clears that buffer.
          if (!connect() || !isPrinterConnectedAndOnline()) {
            return;
          }

          try {
            // Raised before sendData so a failing connect on an overlapping request will not tear
            // down this job while its result is awaited. Completion itself is reported later by
            // EpsonEventListener, not here.
            mResultPending = true;
            mPrinter.sendData(COMMAND_TIMEOUT_MILLISECONDS);
          } catch (Epos2Exception e) {
            LOGGER.log(SEVERE, "Failed to print.",
                ConversionHelper.getErrorStatusFromCode(e.getErrorStatus()));
            callbackOnPrinterError("Failed to print.");
            // disconnect also clears mResultPending and empties the command buffer.
            disconnect();
          }
        }
      }

      // Queues centred text plus a newline, three feed lines and, if asked, a feed-then-cut. On an
      // SDK error the buffer is cleared so partial commands are not sent with the next job.
      private boolean addPrintDataToBuffer(String text, boolean cutPaper) {
        if (LOGGER.isLoggable(FINEST)) {
          LOGGER.finest("addPrintDataToBuffer() called with: text = [" + text +
              "], cutPaper = [" + cutPaper + "]");
        }
        boolean success = false;
        try {
          mPrinter.addTextAlign(com.epson.epos2.printer.Printer.ALIGN_CENTER);
          mPrinter.addText(text + "\n");
          mPrinter.addFeedLine(3);
          if (cutPaper) {
            mPrinter.addCut(com.epson.epos2.printer.Printer.CUT_FEED);
          }
          success = true;
        } catch (Epos2Exception e) {
          LOGGER.log(SEVERE, "Failed to add print data to buffer.",
              ConversionHelper.getErrorStatusFromCode(e.getErrorStatus()));
          mPrinter.clearCommandBuffer();
          callbackOnPrinterError("Failed to print.");
        }
        if (LOGGER.isLoggable(FINEST)) {
          LOGGER.finest("addPrintDataToBuffer() returned: " + success);
        }
        return success;
      }
    });
  }

  @Override
  public void print(final PrintJob printJob, final PrinterCallbacks callbacks) {
    mCallbacks = callbacks;
    if (LOGGER.isLoggable(FINEST)) {
      LOGGER.finest("print() called with: printJob = [" + printJob + "]");
    }
    if (mPrinter == null) {
      callbackOnPrinterError("Unable to connect printer.");
      return;
    }
    AsyncTask.execute(new Runnable() {
      @Override
      public void run() {
        synchronized (EpsonPrinterController.this) {
          // Same order as printText: build the whole job in the buffer first, then connect and
          // verify status, then send.
          if (!sendDataToBuffer()) {
            return;
          }

          if (!connect() || !isPrinterConnectedAndOnline()) {
            return;
          }

          sendDataToPrinter();
        }
      }

      // true only means sendData returned without an exception. The printer's actual result
      // arrives through the receive listener.
      private boolean sendDataToPrinter() {
        if (LOGGER.isLoggable(FINEST)) {
          LOGGER.finest("sendDataToPrinter() called");
        }
        boolean success = false;
        try {
          mResultPending = true;
          mPrinter.sendData(COMMAND_TIMEOUT_MILLISECONDS);
          success = true;
        } catch (Epos2Exception e) {
          LOGGER.log(SEVERE, "Failed to print.",
              ConversionHelper.getErrorStatusFromCode(e.getErrorStatus()));
          callbackOnPrinterError("Failed to print.");
          disconnect();
        }
        if (LOGGER.isLoggable(FINEST)) {
          LOGGER.finest("sendDataToPrinter() returned: " + success);
        }
        return success;
      }

      // Translates the job's components into buffer commands in their listed order; component
      // types not matched below add nothing. Any Exception, not only an SDK one, aborts the job,
      // clears the buffer and reports "Failed to print.".
      private boolean sendDataToBuffer() {
        if (LOGGER.isLoggable(FINEST)) {
          LOGGER.finest("sendDataToBuffer() called");
        }
        boolean success = false;
        try {
          for (PrintedComponent component : printJob.getPrintedComponents()) {
            if (component.getType() == PrintedComponent.Type.Text) {
              // Process a fully split text line.
              if (component.getJustification() == PrintedComponent.Justification.FullSplit) {
                // Full-split lines carry separate left and right strings, so they use the
                // two-string overload instead of a single justified text.
                mPrintBufferHelper.addText(component.getFullSplitTextLeft(),
                    component.getFullSplitTextRight(),
                    component.getTextFont(),
                    component.getTextSize(),
                    component.getTextStyle());
              } else {
                mPrintBufferHelper.addText(component.getText(),
                    component.getJustification(),
                    component.getTextFont(),
                    component.getTextSize(),
                    component.getTextStyle());
              }

              // Add a line feed after each text entry of a new line so that they don't run into
              // each other.
              mPrintBufferHelper.addText("\n");
            } else if (component.getType() == PrintedComponent.Type.Bitmap) {
              mPrintBufferHelper.addBitmap(component.getBitmap(),
                  component.getJustification());
            } else if (component.getType() == PrintedComponent.Type.Divider) {
              // Each Divider or LineFeed component yields exactly one divider or one feed line;
              // several are needed for more.
              mPrintBufferHelper.addDivider(1);
            } else if (component.getType() == PrintedComponent.Type.LineFeed) {
              mPrintBufferHelper.addFeedLines(1);
            } else if (component.getType() == PrintedComponent.Type.Cut) {
              mPrintBufferHelper.addCut();
            }
          }
          success = true;
        } catch (Exception e) {
          LOGGER.log(SEVERE, "Unable to parse print job.");
          mPrinter.clearCommandBuffer();
          callbackOnPrinterError("Failed to print.");
        }
        if (LOGGER.isLoggable(FINEST)) {
          LOGGER.finest("sendDataToBuffer() returned: " + success);
        }
        return success;
      }
    });
  }

  @Override
  public synchronized void openCashDrawer(PrinterCallbacks callbacks) {
    mCallbacks = callbacks;
    if (LOGGER.isLoggable(FINEST)) {
      LOGGER.finest("openCashDrawer() called");
    }
    if (mPrinter == null) {
      callbackOnKickDrawer(false, "Unable to connect printer.");
      return;
    }
    if (isPrinterConnectedAndOnline()) {
      kickDrawer();
    } else {
      if (connect()) {
        kickDrawer();
      }
    }
  }

  /**
   * A pulse with arguments 0, 0 is queued and sent at once. Success is reported as soon as
   * sendData returns without an exception.
   */
  private void kickDrawer() {
    try {
      mPrinter.addPulse(0, 0);
      mPrinter.sendData(COMMAND_TIMEOUT_MILLISECONDS);
      callbackOnKickDrawer(true, null);
    } catch (Epos2Exception ex) {
      String errorMessage = ConversionHelper.getErrorStatusFromCode(ex.getErrorStatus());
      LOGGER.severe("Encountered an error while kicking drawer = " + errorMessage);
      callbackOnKickDrawer(false, errorMessage);
    }
  }

  /**
   * The receive listener is attached again on every connect because disconnect removes it. A
   * transaction is begun only after the connect succeeds.
   */
  private boolean connect() {
    if (LOGGER.isLoggable(FINEST)) {
      LOGGER.finest("connect() called");
    }
    boolean success = false;
    try {
      mPrinter.connect(getConnectionTarget(), COMMAND_TIMEOUT_MILLISECONDS);
      mPrinter.setReceiveEventListener(new EpsonEventListener());
      mPrinter.beginTransaction();
      success = true;
    } catch (Epos2Exception e) {
      LOGGER.log(SEVERE, "Failed to connect printer.",
          ConversionHelper.getErrorStatusFromCode(e.getErrorStatus()));
      callbackOnPrinterError("Failed to connect printer.");
    }

    // A failed connect is torn down so the next attempt starts from a clean state, unless an
    // earlier job's result is still pending.
    if (!success && !mResultPending) {
      disconnect();
    }

    if (LOGGER.isLoggable(FINEST)) {
      LOGGER.finest("connect() returned: " + success);
    }
    return success;
  }

  /**
   * A null status counts as offline, as does any value other than TRUE for either field. A failed
   * check disconnects, so the next connect starts without a stale session.
   */
  private boolean isPrinterConnectedAndOnline() {
    if (LOGGER.isLoggable(FINEST)) {
      LOGGER.finest("isPrinterConnectedAndOnline() called");
    }
    boolean success = false;
    // A null status counts as offline. Both connection and online must be TRUE.
    if (mPrinter.getStatus() != null && mPrinter.getStatus().getConnection() == com.epson.epos2.printer.Printer.TRUE &&
        mPrinter.getStatus().getOnline() == com.epson.epos2.printer.Printer.TRUE) {
      // Already connected to printer and printer is online.
      success = true;
    }

    if (!success) {
      disconnect();
    }

    if (LOGGER.isLoggable(FINEST)) {
      LOGGER.finest("isPrinterConnectedAndOnline() returned: " + success);
    }
    return success;
  }

  private void disconnect() {
    if (LOGGER.isLoggable(FINEST)) {
      LOGGER.finest("disconnect() called");
    }
    // Cleared first so the flag resets even if an SDK call below throws.
    mResultPending = false;
    // The steps share one try block, so an exception stops the remaining ones. For example, a
    // throw from endTransaction leaves the buffer and listener as they were.
    try {
      mPrinter.endTransaction();
      mPrinter.disconnect();
      mPrinter.clearCommandBuffer();
      mPrinter.setReceiveEventListener(null);
    } catch (Epos2Exception e) {
      // Just as a precaution, ignore an exception that might be thrown.
      LOGGER.log(SEVERE, "Failed to disconnect printer. Ignoring Exception",
          ConversionHelper.getErrorStatusFromCode(e.getErrorStatus()));
    }
  }

  /**
   * Builds the SDK target from the connection type and address. For example, type BLUETOOTH with
   * address X gives "BT:" followed by X, and TCP gives "TCP:" followed by X. An unknown or other
   * type leaves the empty string, which is passed to connect as is.
   */
  private String getConnectionTarget() {
    if (LOGGER.isLoggable(FINEST)) {
      LOGGER.finest("getConnectionTarget() called");
    }
    String target = "";
    SupportedPrinterConnectionType connectionType =
        SupportedPrinterConnectionType.fromId(mConnectionTypeId);
    if (connectionType != null) {
      switch (connectionType) {
        case BLUETOOTH:
          target = "BT:" + mAddress;
          break;
        case TCP:
          target = "TCP:" + mAddress;
          break;
        default:
          break;
      }
    }
    if (LOGGER.isLoggable(FINEST)) {
      LOGGER.finest("getConnectionTarget() returned: " + target);
    }
    return target;
  }

  /**
   * mCallbacks is read when the posted runnable runs, not when it is posted, so it reaches
   * whichever callbacks are stored at that moment.
   */
  private void callbackOnPrintComplete() {
    mHandler.post(new Runnable() {
      @Override
      public void run() {
        if (mCallbacks != null) {
          mCallbacks.onPrintComplete();
        }
      }
    });
  }

  private void callbackOnPrinterError(final String errorMessage) {
    mHandler.post(new Runnable() {
      @Override
      public void run() {
        if (mCallbacks != null) {
          mCallbacks.onPrinterError(errorMessage);
        }
      }
    });
  }

  /**
   * Picks onCashDrawerOpen or onCashDrawerError by success; the message may be null only on
   * success.
   */
  private void callbackOnKickDrawer(final boolean success, @Nullable final String errorMessage) {
    mHandler.post(new Runnable() {
      @Override
      public void run() {
        if (success) {
          if (mCallbacks != null) {
            mCallbacks.onCashDrawerOpen();
          }
        } else {
          if (mCallbacks != null) {
            mCallbacks.onCashDrawerError(errorMessage);
          }
        }
      }
    });
  }

  /**
   * Receives the SDK's result for a sent job. If it arrives off the main thread it is re-posted to
   * the main looper, so processing and disconnect happen there.
   */
  private class EpsonEventListener implements ReceiveListener {
    @Override
    public void onPtrReceive(final com.epson.epos2.printer.Printer printer, final int code,
        final PrinterStatusInfo status, final String printJobId) {
      if (Looper.myLooper() == Looper.getMainLooper()) {
        processReceiveResponse(printer, code, status, printJobId);
      } else {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
          @Override
          synchronized public void run() {
            processReceiveResponse(printer, code, status, printJobId);
          }
        });
      }
    }

    private void processReceiveResponse(com.epson.epos2.printer.Printer printer, int code,
        PrinterStatusInfo status, String printJobId) {
      if (LOGGER.isLoggable(FINEST)) {
        LOGGER.finest("onPtrReceive() called with: printer = [" + printer + "], code = [" + code +
            "], printerStatusInfo = [" + status + "], printJobId = [" + printJobId + "]");
      }
      // 0 means success; any other code becomes "Failed to print: " plus a reason. For example, 4
      // gives "Failed to print: Cover Open.", and any code not listed gives "Unknown Error.".
      if (code == 0) {
        callbackOnPrintComplete();
      } else {
        StringBuilder errorMessageBuffer = new StringBuilder();
        errorMessageBuffer.append("Failed to print: ");
        switch (code) {
          case 1:
            errorMessageBuffer.append("Timeout.");
            break;
          case 2:
            errorMessageBuffer.append("Not Found.");
            break;
          case 3:
            errorMessageBuffer.append("Auto Recover Error.");
            break;
          case 4:
            errorMessageBuffer.append("Cover Open.");
            break;
          case 5:
            errorMessageBuffer.append("Cutter Error.");
            break;
          case 6:
            errorMessageBuffer.append("Mechanical Error.");
            break;
          case 7:
            errorMessageBuffer.append("Empty Buffer.");
            break;
          case 8:
            errorMessageBuffer.append("Unrecoverable Error.");
            break;
          case 9:
            errorMessageBuffer.append("System Error.");
            break;
          case 10:
            errorMessageBuffer.append("Invalid Port.");
            break;
          case 11:
            errorMessageBuffer.append("Invalid Window.");
            break;
          case 12:
            errorMessageBuffer.append("Print Job Not Found.");
            break;
          case 13:
            errorMessageBuffer.append("General Printing Error.");
            break;
          case 14:
            errorMessageBuffer.append("Print Spool Error.");
            break;
          case 15:
            errorMessageBuffer.append("Battery Too Low.");
            break;
          case 255:
            errorMessageBuffer.append("General Failure.");
            break;
          default:
            errorMessageBuffer.append("Unknown Error.");
            break;
        }
        callbackOnPrinterError(errorMessageBuffer.toString());
      }
      // Runs after every result, success or failure, so each job reconnects from scratch and
      // mResultPending is cleared.
      disconnect();
    }
  }
}
