/*
 * Resolves printers from the factories compiled into BuildConfig.PRINTERS and routes print work to
 * the shared spooler. The register printer and the order printer are each rebuilt from their own
 * preference keys, while findPrinter builds one from caller-supplied ids after checking the
 * connection type. Search start and stop go through each factory's search provider, grouped by
 * hardware brand. printPrintable turns a Printable into a print job and hands it, with its
 * callbacks, to PrintJobSpoolerManager. Every device lookup scans factories in array order and
 * goes to the first one that lists the device id.
 */
package com.norvivan.app.hardware.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norvivan.app.BuildConfig;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.hardware.printer.Printable;
import com.norvivan.app.hardware.printer.ReceiptHelper;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.library.hardware.enums.ConnectionType;
import com.norvivan.library.hardware.enums.HardwareBrand;
import com.norvivan.library.hardware.enums.SupportedHardware;
import com.norvivan.library.hardware.printer.PrintJob;
import com.norvivan.library.hardware.printer.PrintJobFactory;
import com.norvivan.library.hardware.printer.PrintJobSpoolerManager;
import com.norvivan.library.hardware.printer.Printer;
import com.norvivan.library.hardware.printer.PrinterCallbacks;
import com.norvivan.library.hardware.printer.PrinterFactory;
import com.norvivan.library.hardware.printer.PrinterSearchCallbacks;
import com.norvivan.library.hardware.printer.PrinterSearchProvider;
import com.norvivan.library.logging.CoreLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class PrinterHelper {

    private static List<PrinterFactory> sSearchedPrinterFactories = null;
    private static final Logger LOGGER = CoreLogger.getInstance().init(PrinterHelper.class, "Device_Printer");

    private PrinterHelper() {
    }

    public static boolean printersAreSupported() {
        // A null or empty PRINTERS array disables every lookup below.
        return BuildConfig.PRINTERS != null && BuildConfig.PRINTERS.length > 0;
    }

    @Nullable
    public static Printer getTerminalPrinter(Context context) {
        Printer printer = null;

        TSYSPreferences prefs = TSYSApp.getInstance().getPreferences();

        // -1 marks an unset id, and the address may be null; it is passed to the factory
        // unchanged.
        int selectedDeviceId = prefs.get(TSYSPreferences.PrefKey.REGISTER_PRINTER_ID, -1);
        int selectedConnectionTypeId = prefs.get(TSYSPreferences.PrefKey.REGISTER_PRINTER_CONNECTION_TYPE_ID, -1);
        String selectedDeviceAdress = prefs.get(TSYSPreferences.PrefKey.REGISTER_PRINTER_ADDRESS, null);

        // Only the device id is matched. The saved connection type goes to the first factory
        // listing the device without being checked against that factory's connection list, unlike
        // in findPrinter.
        if (selectedDeviceId != -1 && selectedConnectionTypeId != -1 && printersAreSupported()) {
            for (PrinterFactory factory : BuildConfig.PRINTERS) {
                for (int deviceId : factory.getPrinterDeviceIds()) {
                    if (deviceId == selectedDeviceId) {
                        return factory.create(context, selectedDeviceId, selectedConnectionTypeId, selectedDeviceAdress, false);
                    }
                }
            }
        }

        return printer;
    }

    @Nullable
    public static Printer getOrderPrinter(Context context) {
        Printer printer = null;

        TSYSPreferences prefs = TSYSApp.getInstance().getPreferences();

        // Same as getTerminalPrinter but reads the order printer keys, so the two printers are
        // configured independently.
        int selectedDeviceId = prefs.get(TSYSPreferences.PrefKey.ORDER_PRINTER_ID, -1);
        int selectedConnectionTypeId = prefs.get(TSYSPreferences.PrefKey.ORDER_PRINTER_CONNECTION_TYPE_ID, -1);
        String selectedDeviceAdress = prefs.get(TSYSPreferences.PrefKey.ORDER_PRINTER_ADDRESS, null);

        if (selectedDeviceId != -1 && selectedConnectionTypeId != -1 && printersAreSupported()) {
            for (PrinterFactory factory : BuildConfig.PRINTERS) {
                for (int deviceId : factory.getPrinterDeviceIds()) {
                    if (deviceId == selectedDeviceId) {
                        return factory.create(context, selectedDeviceId, selectedConnectionTypeId, selectedDeviceAdress, false);
                    }
                }
            }
        }

        return printer;
    }

    @Nullable
    public static Printer findPrinter(@NonNull Context context, int selectedDeviceId, int selectedConnectionTypeId, @Nullable String selectedDeviceAdress) {
        if (printersAreSupported()) {
            for (PrinterFactory factory : BuildConfig.PRINTERS) {
                for (int printerId : factory.getPrinterDeviceIds()) {
                    if (printerId == selectedDeviceId) {
                        // A factory that lists the device but not the connection type does not end
                        // the search: later factories are still tried, and null results when none
                        // lists both.
                        int[] foundConnectionTypes = factory.getPrinterConnectionTypeIds(printerId);
                        for (int connectionTypeId : foundConnectionTypes) {
                            if (connectionTypeId == selectedConnectionTypeId) {
                                return factory.create(context, selectedDeviceId, selectedConnectionTypeId, selectedDeviceAdress, false);
                            }
                        }
                    }
                }
            }
        }

        return null;
    }

    public static void searchForPrinters(@NonNull Context context, @NonNull HardwareBrand hardwareToSearchFor, @NonNull ConnectionType connectionType, @NonNull PrinterSearchCallbacks callback) {
        if (printersAreSupported()) {
            for (PrinterFactory factory : BuildConfig.PRINTERS) {
                for (int printerId : factory.getPrinterDeviceIds()) {
                    SupportedHardware supportedHardware = SupportedHardware.fromId(printerId);
                    // The first printer of the requested brand that supports search on this
                    // connection type, and whose factory's provider supports external search,
                    // starts the search. The method then returns at once, so only one provider
                    // searches. If none qualifies, nothing starts and this method never calls
                    // callback.
                    if (supportedHardware != null && supportedHardware.hardwareBrand == hardwareToSearchFor &&
                            factory.isPrinterSearchSupported(supportedHardware.id, connectionType.id)) {
                        PrinterSearchProvider searchProvider = factory.getSearchProvider(context);
                        if (searchProvider != null && searchProvider.isExternalSearchSupported()) {
                            searchProvider.search(context, connectionType, callback);
                            return;
                        }
                    }
                }
            }
        }
    }

    public static void stopSearchingForPrinters(@NonNull Context context) {
        if (printersAreSupported()) {
            // Tracks brands whose search was already stopped, so each brand is stopped once. A
            // brand is recorded only after a provider with external search support is found, so
            // further factories of that brand are still tried until one qualifies.
            List<HardwareBrand> checkedBrands = new ArrayList<>();
            for (PrinterFactory factory : BuildConfig.PRINTERS) {
                for (int printerId : factory.getPrinterDeviceIds()) {
                    SupportedHardware supportedHardware = SupportedHardware.fromId(printerId);
                    if (supportedHardware != null && !checkedBrands.contains(supportedHardware.hardwareBrand)) {
                        PrinterSearchProvider searchProvider = factory.getSearchProvider(context);
                        if (searchProvider != null && searchProvider.isExternalSearchSupported()) {
                            checkedBrands.add(supportedHardware.hardwareBrand);
                            searchProvider.stopSearch();
                        }
                    }
                }
            }
        }
    }

    public static boolean isCashDrawerSupported(int deviceId) {
        boolean result = false;
        if (printersAreSupported()) {
            for (PrinterFactory factory : BuildConfig.PRINTERS) {
                for (int printerId : factory.getPrinterDeviceIds()) {
                    if (printerId == deviceId) {
                        return factory.isCashDrawerSupported(printerId);
                    }
                }
            }
        }
        return result;
    }

    public static List<ConnectionType> getConnectionTypesById(int printerId) {

        // Never null; the list is empty when printers are unsupported or no factory lists the id.
        List<ConnectionType> connectionTypes = new ArrayList<>();
        if (printersAreSupported()) {
            for (PrinterFactory factory : BuildConfig.PRINTERS) {
                for (int printerCopy : factory.getPrinterDeviceIds()) {
                    if (printerCopy == printerId) {
                        int[] foundConnectionTypes = factory.getPrinterConnectionTypeIds(printerId);
                        if (foundConnectionTypes != null) {
                            for (int connectionCopy : foundConnectionTypes) {
                                ConnectionType printerConnection = ConnectionType.fromId(connectionCopy);
                                if (printerConnection != null && !connectionTypes.contains(printerConnection)) {
                                    connectionTypes.add(printerConnection);
                                }
                            }
                        }
                        // This break leaves only the current factory's id loop, so later factories
                        // listing the same printer add their connection types too; contains drops
                        // duplicates and fromId drops unknown ids.
                        break;
                    }
                }
            }
        }

        return connectionTypes;
    }

    @NonNull
    public static List<String> getSupportedPrinterDescriptions() {
        List<String> foundTypes = new ArrayList<>();
        if (printersAreSupported()) {
            for (PrinterFactory factory : BuildConfig.PRINTERS) {
                for (int printerId : factory.getPrinterDeviceIds()) {
                    // Each id is matched against every SupportedHardware value, so unknown ids add
                    // nothing and an id listed by two factories adds its display name twice.
                    for (SupportedHardware supportedHardware : SupportedHardware.values()) {
                        if (supportedHardware.id == printerId) {
                            foundTypes.add(supportedHardware.displayName);
                        }
                    }
                }
            }
        }
        return foundTypes;
    }

    public static boolean isSearchSupported(int selectedDeviceId, int selectedConnectionTypeId) {
        boolean isSearchSupported = false;
        if (printersAreSupported()) {
            printerLoop:
            for (PrinterFactory factory : BuildConfig.PRINTERS) {
                for (int printerId : factory.getPrinterDeviceIds()) {
                    if (printerId == selectedDeviceId) {
                        // The first factory listing the device decides, even when its answer is
                        // false; the connection type is passed to it but not matched against its
                        // list.
                        isSearchSupported = factory.isPrinterSearchSupported(printerId, selectedConnectionTypeId);
                        break printerLoop;
                    }
                }
            }
        }
        return isSearchSupported;
    }

    @Nullable
    public static String[] getSearchFilterStrings(int selectedDeviceId, int selectedConnectionTypeId) {
        if (printersAreSupported()) {
            for (PrinterFactory factory : BuildConfig.PRINTERS) {
                for (int printerId : factory.getPrinterDeviceIds()) {
                    if (printerId == selectedDeviceId) {
                        // As in isSearchSupported, the first factory listing the device answers,
                        // and its array, which may be null, is returned as is.
                        return factory.getPrinterSearchFilterStrings(printerId, selectedConnectionTypeId);
                    }
                }
            }
        }
        return null;
    }

    public static void printPrintable(@NonNull Context context, @NonNull String printJobName, @Nullable Printer printer, @Nullable Printable printable,
                                      @NonNull PrinterCallbacks printerCallbacks) {
        // Both failures are reported through onPrinterError and return before any job reaches the
        // spooler.
        if (printer == null) {
            LOGGER.severe("Printer is null");
            printerCallbacks.onPrinterError("Printer is null");
            return;
        }

        if (printable == null) {
            LOGGER.severe("Printable is null");
            printerCallbacks.onPrinterError("Printable is null");
            return;
        }

        // The printable's components are built here with the given context, before the job is
        // queued.
        PrintJob printJob = PrintJobFactory.create(printJobName, printable.buildPrintedComponents(context), 1.0);

        LOGGER.fine("Sending Print Job: '" + printJob.getName() + "' to spooler for printing");

        // The receipt conversion runs only when CONFIG logging is enabled.
        if (LOGGER.isLoggable(Level.CONFIG)) {
            LOGGER.config("Receipt: " + ReceiptHelper.convertToLogString(printJob.getPrintedComponents()));
        }

        // The job and its callbacks are handed to the shared spooler instance, which takes over
        // from here.
        PrintJobSpoolerManager.getInstance().addPrintJob(printer, printJob, printerCallbacks);
    }

}
