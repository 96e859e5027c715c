/*
 * Runs queued print requests one at a time, where each request is a printer, a job and the
 * caller's callbacks. addPrintJob appends to three parallel deques and, if no task is printing,
 * calls processNextPrintJob, which dequeues one entry and starts a PrintJobTask. The task wraps
 * the caller's callbacks. Any printer outcome forwards to them and then, on the main thread,
 * clears the task's printing flag and calls processNextPrintJob for the next entry. When the
 * deques are empty, printingComplete logs how many jobs ran and resets that count.
 */
package com.norvivan.library.hardware.printer;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norvivan.library.logging.CoreLogger;

import java.util.ArrayDeque;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;

/**
 * The type Print job spooler.
 */
@SuppressWarnings("unused")
public class PrintJobSpoolerManager {
    private static PrintJobSpoolerManager sInstance;
    private static final Logger LOGGER = CoreLogger.get().init(PrintJobSpoolerManager.class, "Application");

    /**
     * Kept in step with mPrintJobs and mPrinterCallbacks. addPrintJob appends to all three and
     * processNextPrintJob removes the head of all three, so the same position in each belongs to
     * one request.
     */
    @NonNull
    private final ArrayDeque<Printer> mPrinters = new ArrayDeque<>();
    @NonNull
    private final ArrayDeque<PrintJob> mPrintJobs = new ArrayDeque<>();
    @NonNull
    private final ArrayDeque<PrinterCallbacks> mPrinterCallbacks = new ArrayDeque<>();
    /**
     * Null until the first job starts. After that it holds the most recent task even once that
     * task has ended, so addPrintJob checks isPrinting as well as null.
     */
    @Nullable
    private PrintJobTask mPrintJobTask;

    /**
     * Raised once per dequeued job and reset to zero by printingComplete. For example, jobs A, B
     * and C run back to back give 1, 2, 3, then the empty-queue pass logs 3 and sets 0.
     */
    @NonNull
    private final AtomicInteger mPrintJobCounter = new AtomicInteger(0);
    /**
     * Fixed job handed to printingComplete when processNextPrintJob finds the queue empty; which
     * log line results depends on its wasSuccess value.
     */
    @NonNull
    private final PrintJob mSpoolerCompletePrintJob;

    private PrintJobSpoolerManager() {
        mSpoolerCompletePrintJob = PrintJobFactory.create();
        mSpoolerCompletePrintJob.setName(PrintJobSpoolerManager.class.getSimpleName() + ": Print Jobs = " + mPrintJobs.size());
    }

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static synchronized PrintJobSpoolerManager getInstance() {
        // Lazy creation under the class lock, so concurrent first callers share one instance.
        if (sInstance == null) {
            sInstance = new PrintJobSpoolerManager();
        }
        return sInstance;
    }

    /**
     * Add to spooler.
     *
     * @param printer          the printer
     * @param printJob         the print job
     * @param printerCallbacks the printer callbacks
     */
    public void addPrintJob(@NonNull Printer printer, @NonNull PrintJob printJob,
                            @NonNull PrinterCallbacks printerCallbacks) {
        mPrinters.add(printer);
        mPrintJobs.add(printJob);
        mPrinterCallbacks.add(printerCallbacks);

        // start the spooler if it has not been started already
        if (mPrintJobTask == null || !mPrintJobTask.isPrinting()) {
            // While a task is printing, the new entry just waits; the running task's completion
            // callback dequeues it later.
            processNextPrintJob();
        }
    }

    /**
     * Process the next queued print job.
     */
    private synchronized void processNextPrintJob() {
        // The last task's completion callback lands in this empty branch, which is how each chain
        // of jobs ends.
        if (mPrintJobs.isEmpty()) {
            printingComplete(mSpoolerCompletePrintJob);
        } else {
            Printer printer;
            PrintJob printJob;
            PrinterCallbacks printerCallbacks;

            try {
                printer = mPrinters.removeFirst();
                printJob = mPrintJobs.removeFirst();
                printerCallbacks = mPrinterCallbacks.removeFirst();
            } catch (NoSuchElementException e) {
                // Reached if a deque runs out after the isEmpty check. It reports through
                // printingComplete and returns without starting a task, so nothing runs until the
                // next addPrintJob.
                printingComplete(PrintJobFactory.create("Unable to process next Print Job"));
                return;
            }

            LOGGER.info("Scheduling Print Job: '" + printJob.getName() + "' for printing on Printer: '" + printer.getClass().getSimpleName() + "'");
            mPrintJobTask = new PrintJobTask(printer, printJob, printerCallbacks, new PrintJobCallback() {
                @Override
                public void onPrintJobComplete(@NonNull PrintJob printJob) {
                    // log if the print job was successful or not
                    if (printJob.wasSuccess()) {
                        LOGGER.fine("Print Job: '" + printJob.getName() + "' successful!");
                    } else {
                        LOGGER.severe("Print Job: '" + printJob.getName() + "' failed with error: '" + printJob.getErrorMessage() + "'");
                    }

                    // process next print job
                    processNextPrintJob();
                }
            });

            // keep a counter for how many Print Jobs have been processed
            mPrintJobCounter.incrementAndGet();
            // The counter is raised before start because a printer that reports completion during
            // start, on the main thread, runs the next job before start returns.
            mPrintJobTask.start();
        }
    }

    /**
     * Printing complete.
     *
     * @param printJob the print job
     */
    private void printingComplete(@NonNull PrintJob printJob) {
        // logging for when printing is complete
        if (printJob.wasSuccess()) {
            LOGGER.info("Successfully processed " + mPrintJobCounter.get() + " Print Jobs");
        } else {
            LOGGER.severe("Print Job: " + printJob.getName() + " failed with error: " + printJob.getErrorMessage());
        }

        // reset the Print Job counter
        mPrintJobCounter.set(0);
    }

    /**
     * The type Print job task.
     */
    private class PrintJobTask {
        @NonNull
        private final Printer mPrinter;
        @NonNull
        private final PrintJob mPrintJob;
        @NonNull
        private final PrinterCallbacks mPrinterCallbacks;
        @NonNull
        private final PrintJobCallback mPrintJobCallback;
        @NonNull
        private final AtomicBoolean mPrinting;

        private PrintJobTask(@NonNull Printer printer, @NonNull PrintJob printJob,
                             @NonNull PrinterCallbacks printerCallbacks, @NonNull PrintJobCallback printJobCallback) {
            mPrinter = printer;
            mPrintJob = printJob;
            mPrinterCallbacks = printerCallbacks;
            mPrintJobCallback = printJobCallback;
            mPrinting = new AtomicBoolean(false);
        }

        /**
         * Sets the printing flag before calling print, so from then on addPrintJob queues new
         * entries instead of starting another task.
         */
        private synchronized void start() {
            onPrintingStarted();
            LOGGER.info("Print Job: '" + mPrintJob.getName() + "' Started");
            // Each of the four outcomes, cash-drawer ones included, forwards to the caller's
            // callbacks first and then ends the job. A printer that never reports an outcome
            // leaves the flag set and later entries unstarted.
            mPrinter.print(mPrintJob, new PrinterCallbacks() {
                @Override
                public void onPrintComplete() {
                    LOGGER.fine("Invoked");
                    mPrinterCallbacks.onPrintComplete();
                    endPrintJob();
                }

                @Override
                public void onCashDrawerOpen() {
                    LOGGER.fine("Invoked");
                    mPrinterCallbacks.onCashDrawerOpen();
                    endPrintJob();
                }

                @Override
                public void onCashDrawerError(String errorMessage) {
                    LOGGER.fine("Invoked");
                    mPrinterCallbacks.onCashDrawerError(errorMessage);
                    endPrintJob();
                }

                @Override
                public void onPrinterError(String errorMessage) {
                    LOGGER.fine("Invoked");
                    mPrinterCallbacks.onPrinterError(errorMessage);
                    endPrintJob();
                }
            });
        }

        /**
         * On the main thread, clears the printing flag, then hands completion to the spooler.
         */
        private void endPrintJob() {
            LOGGER.config("Print Job: '" + mPrintJob.getName() + "' Ended; Success = " + mPrintJob.wasSuccess());

            // the callback must be on the main thread
            if (Looper.myLooper() == Looper.getMainLooper()) {
                onPrintingEnded();
                mPrintJobCallback.onPrintJobComplete(mPrintJob);
            } else {
                // Off the main thread the flag stays set until the posted Runnable runs, so
                // addPrintJob calls made in that gap queue their entries rather than starting a
                // task.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public synchronized void run() {
                        onPrintingEnded();
                        mPrintJobCallback.onPrintJobComplete(mPrintJob);
                    }
                });
            }
        }

        /**
         * True from start until endPrintJob hands completion to the spooler on the main thread.
         */
        private boolean isPrinting() {
            return mPrinting.get();
        }

        private void onPrintingStarted() {
            mPrinting.set(true);
        }

        private void onPrintingEnded() {
            mPrinting.set(false);
        }
    }
}
