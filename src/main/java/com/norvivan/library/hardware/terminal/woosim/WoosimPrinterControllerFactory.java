/*
 * Answers capability queries for Woosim printers from the SupportedPrinterDevice and
 * SupportedPrinterConnectionType enums, hands out the Bluetooth search provider and builds printer
 * controllers. Lookups scan the enum values() in declaration order, take the first match and fall
 * back to null or false for unknown ids. The search provider is a singleton that stopSearch
 * discards, so a later getSearchProvider call creates a new one. Each create call returns a
 * separate controller bound to the given address.
 */
package com.norvivan.library.hardware.terminal.woosim;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norvivan.library.hardware.printer.Printer;
import com.norvivan.library.hardware.printer.PrinterFactory;
import com.norvivan.library.hardware.printer.PrinterSearchProvider;

/**
 * Creates controllers to interface devices developed by Woosim.
 */
public final class WoosimPrinterControllerFactory implements PrinterFactory {

    private WoosimPrinterController mWoosimPrinterController;

    @Override
    public int[] getPrinterDeviceIds() {
        int[] printerDeviceIds = new int[SupportedPrinterDevice.values().length];
        for (int i = 0; i < printerDeviceIds.length; i++) {
            printerDeviceIds[i] = SupportedPrinterDevice.values()[i].supportedHardware.id;
        }
        return printerDeviceIds;
    }

    @Override
    public int[] getPrinterConnectionTypeIds(int deviceId) {
        for (SupportedPrinterDevice supportedDevice : SupportedPrinterDevice.values()) {
            if (supportedDevice.supportedHardware.id == deviceId) {
                // The size and order come from the matching device's own connectionTypes array; an
                // unknown device id gives null below.
                int[] printerConnectionTypeIds = new int[supportedDevice.connectionTypes.length];
                for (int i = 0; i < printerConnectionTypeIds.length; i++) {
                    printerConnectionTypeIds[i] = supportedDevice.connectionTypes[i].connectionType.id;
                }
                return printerConnectionTypeIds;
            }
        }

        return null;
    }

    @Override
    public boolean isPrinterSearchSupported(int deviceId, int connectionTypeId) {
        boolean searchSupported = false;

        for (SupportedPrinterDevice supportedDevice : SupportedPrinterDevice.values()) {
            if (supportedDevice.supportedHardware.id == deviceId) {
                // Any SupportedPrinterConnectionType constant with this id counts, whether or not
                // the device lists it.
                for (SupportedPrinterConnectionType supportedConnectionType : SupportedPrinterConnectionType.values()) {
                    if (supportedConnectionType.connectionType.id == connectionTypeId) {
                        searchSupported = supportedConnectionType.searchSupported;
                        break;
                    }
                }
            }
        }

        return searchSupported;
    }

    @Override
    public String[] getPrinterSearchFilterStrings(int deviceId, int connectionTypeId) {
        for (SupportedPrinterDevice supportedDevice : SupportedPrinterDevice.values()) {
            if (supportedDevice.supportedHardware.id == deviceId) {
                for (SupportedPrinterConnectionType supportedConnectionType : SupportedPrinterConnectionType.values()) {
                    if (supportedConnectionType.connectionType.id == connectionTypeId) {
                        return supportedConnectionType.searchFilterStrings;
                    }
                }
            }
        }

        return null;
    }

    @Override
    public boolean isCashDrawerSupported(int deviceId) {
        boolean cashDrawerSupported = false;

        for (SupportedPrinterDevice supportedDevice : SupportedPrinterDevice.values()) {
            if (supportedDevice.supportedHardware.id == deviceId) {
                // Unknown device ids leave the default of false.
                cashDrawerSupported = supportedDevice.isCashDrawerSupported;
                break;
            }
        }

        return cashDrawerSupported;
    }

    @Nullable
    @Override
    public PrinterSearchProvider getSearchProvider(@NonNull Context context) {
        // Returns the existing singleton if there is one. After stopSearch has cleared it, a new
        // instance is created that posts callbacks on the application context's main looper.
        return WoosimPrinterSearchProvider.getInstance(context);
    }

    @Override
    public Printer create(@NonNull Context context, int deviceId, int connectionTypeId, @Nullable String address, boolean isShared) {
        // Only the address is used. With a null or empty address, the controller looks up the
        // first paired device whose name matches Woosim hardware when it first prints, and it goes
        // back to that state after each job.
        return new WoosimPrinterController(context, address);
    }
}
