/*
 * Sends receipts through the shared print spooler to printer controllers made by the Epson and
 * Star factories, and watches the callbacks. In the Epson test, the SDK Printer class keeps a
 * static list of printed jobs, which the test reads back line by line. The Star test uses an
 * address where nothing listens, and expects failures to be reported through the callbacks.
 * Callbacks arrive on the main looper, so both tests sleep and idle that looper in loops until the
 * expected count shows up.
 */
package com.norvivan.library.hardware.printer.epson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.epson.epos2.printer.Printer;
import com.norvivan.library.hardware.enums.ConnectionType;
import com.norvivan.library.hardware.enums.SupportedHardware;
import com.norvivan.library.hardware.printer.PrintJobFactory;
import com.norvivan.library.hardware.printer.PrintJobSpoolerManager;
import com.norvivan.library.hardware.printer.PrintedComponent;
import com.norvivan.library.hardware.printer.PrintedComponentHelper;
import com.norvivan.library.hardware.printer.PrinterCallbacks;
import com.norvivan.library.hardware.printer.star.StarPrinterControllerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A receipt goes through the spooler to the Epson printer, which prints its lines; a Star printer
 * that does not answer reports the receipt and the cash drawer as failed.
 */
@RunWith(RobolectricTestRunner.class)
public class EpsonReceiptPrintingTest {

    @Test
    public void spooledReceiptIsPrintedLineByLine() throws Exception {
        // The SDK Printer keeps printed jobs in static state, so this test clears it to make its
        // counts start at zero.
        Printer.clearPrintedJobs();
        // The app's Printer type is written out in full because the SDK class with the same simple
        // name is imported.
        com.norvivan.library.hardware.printer.Printer printer = new EpsonPrinterControllerFactory().create(
                RuntimeEnvironment.getApplication(), SupportedHardware.EPSON_TM_T88.id, ConnectionType.TCP.id,
                "127.0.0.1", false);

        // The receipt is a centred title, one divider, a line split between left and right text,
        // and a paper cut.
        List<PrintedComponent> receipt = new ArrayList<>();
        PrintedComponent title = PrintedComponentHelper.getCenterTemplate();
        title.setText("Corner Shop");
        receipt.add(title);
        receipt.addAll(PrintedComponentHelper.dividers(1, true));
        PrintedComponent total = PrintedComponentHelper.getFullSplitTemplate();
        total.setFullSplitTextLeft("Total");
        total.setFullSplitTextRight("$12.50");
        receipt.add(total);
        receipt.addAll(PrintedComponentHelper.cutPaper());

        // An atomic counter is used because the spooler may call back from a thread other than the
        // test's.
        final AtomicInteger completed = new AtomicInteger();
        PrinterCallbacks callbacks = new PrinterCallbacks() {
            @Override
            public void onPrintComplete() {
                completed.incrementAndGet();
            }

            @Override
            public void onPrinterError(String errorMessage) {
                // Any printer error fails the test at once rather than leaving the wait loop to
                // time out.
                throw new AssertionError(errorMessage);
            }

            @Override
            public void onCashDrawerOpen() {
            }

            @Override
            public void onCashDrawerError(String errorMessage) {
            }
        };
        PrintJobSpoolerManager.getInstance().addPrintJob(printer,
                PrintJobFactory.create("Customer Receipt", receipt, 1.0), callbacks);

        // Polls for at most 100 × 20 ms, about two seconds, and idles the main looper so that
        // posted callbacks run.
        for (int i = 0; i < 100 && completed.get() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, completed.get());
        assertEquals(1, Printer.getPrintedJobs().size());
        Printer.Job job = Printer.getPrintedJobs().get(0);
        // The Epson factory was given a bare address and the job reports it with the TCP prefix,
        // unlike the Star factory below, which takes the prefixed form.
        assertEquals("TCP:127.0.0.1", job.getTarget());
        // Splitting on runs of newlines drops blank lines, so the indices count only printed
        // lines.
        String[] lines = job.getText().split("\n+");
        assertEquals("Corner Shop", lines[0]);
        // The divider fills the full width. The split line also comes to 45 characters: 5 for
        // "Total", 34 spaces and 6 for "$12.50".
        assertTrue(lines[1], lines[1].matches("-{45}"));
        // 550 dots of paper in 12-dot characters: 45 columns
        assertEquals("Total" + repeat(' ', 34) + "$12.50", lines[2]);

        // The same printer prints the next receipt alike and reports it done.
        PrintJobSpoolerManager.getInstance().addPrintJob(printer,
                PrintJobFactory.create("Customer Receipt", receipt, 1.0), callbacks);
        // This loop waits while the count is still one, that is, until the second job reports
        // done.
        for (int i = 0; i < 100 && completed.get() == 1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, completed.get());
        // Identical text shows that nothing left over from the first job changes the second.
        assertEquals(job.getText(), Printer.getPrintedJobs().get(1).getText());
    }

    @Test
    public void aStarPrinterThatDoesNotAnswerReportsTheReceiptAndTheDrawerFailed() throws Exception {
        com.norvivan.library.hardware.printer.Printer printer = new StarPrinterControllerFactory().create(
                RuntimeEnvironment.getApplication(), SupportedHardware.STAR_TSP100_PRINTER.id, ConnectionType.TCP.id,
                "TCP:127.0.0.1", false);
        // A list keeps the callbacks in arrival order, so the test can check both which ones fired
        // and in what order.
        final List<String> outcomes = new ArrayList<>();
        PrinterCallbacks callbacks = new PrinterCallbacks() {
            @Override
            public void onPrintComplete() {
                outcomes.add("printed");
            }

            @Override
            public void onPrinterError(String errorMessage) {
                outcomes.add("printer error");
            }

            @Override
            public void onCashDrawerOpen() {
                outcomes.add("drawer open");
            }

            @Override
            public void onCashDrawerError(String errorMessage) {
                outcomes.add("drawer error");
            }
        };

        // No printer answers there: the port gives up after its 10 seconds.
        PrintJobSpoolerManager.getInstance().addPrintJob(printer,
                PrintJobFactory.create("Customer Receipt", "Total $12.50", false, 1.0), callbacks);
        // The wait allows up to 15 seconds, more than the port's timeout.
        awaitOutcomes(outcomes, 1);
        assertEquals(Arrays.asList("printer error"), outcomes);

        printer.openCashDrawer(callbacks);
        awaitOutcomes(outcomes, 3);
        // Opening the drawer on the silent printer produces two callbacks, a printer error
        // followed by a drawer error, which brings the list to three.
        assertEquals(Arrays.asList("printer error", "printer error", "drawer error"), outcomes);
    }

    /** Runs the main looper until the count of outcomes is reached, then a little longer. */
    private static void awaitOutcomes(List<String> outcomes, int count) throws InterruptedException {
        // Polls for at most 750 × 20 ms, 15 seconds, stopping early once the count is reached.
        for (int i = 0; i < 750 && outcomes.size() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The extra pause and idle let any late, surplus callback arrive, so the exact-list
        // assertions would catch it.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a string of count copies of c; a count of zero or less gives an empty string.
     */
    private static String repeat(char c, int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append(c);
        }
        return builder.toString();
    }
}
