package com.norvivan.library.hardware.printer.star;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norvivan.library.hardware.printer.Printer;
import com.norvivan.library.hardware.printer.PrinterFactory;
import com.norvivan.library.hardware.printer.PrinterSearchProvider;

public class StarPrinterControllerFactory implements PrinterFactory {

    private StarPrinterController mStarPrinterController;

    /**
     * Returns the IDs of supported Star printers.
     *
     * @return The IDs of supported Star printers
     */
    @Override
    public int[] getPrinterDeviceIds() {
        int[] supportedDevices = new int[SupportedPrinterDevice.values().length];
        for (int i = 0; i < supportedDevices.length; i++) {
            supportedDevices[i] = SupportedPrinterDevice.values()[i].supportedHardware.id;
        }
        return supportedDevices;
    }

    /**
     * Returns the IDs of supported Star printer connection types in relation to a specific
     * printer.
     *
     * @return The IDs of supported Star printer connection types
     */
    @Override
    public int[] getPrinterConnectionTypeIds(final int deviceId) {
        for (final SupportedPrinterDevice device : SupportedPrinterDevice.values()) {
            if (device.supportedHardware.id == deviceId) {
                final int length = device.connectionTypes.length;
                final int[] ret = new int[length];
                for (int i = 0; i < length; i++) {
                    ret[i] = device.connectionTypes[i].connectionType.id;
                }
                return ret;
            }
        }
        return null;
    }

    /**
     * Returns whether or not the specified connection type for the given device is search
     * enabled.
     *
     * @param connectionTypeId the connection type to query
     * @param deviceId         the device to query
     * @return whether or not the specified connection type for the given device is search
     * enabled
     */
    @Override
    public boolean isPrinterSearchSupported(final int deviceId,
                                            final int connectionTypeId) {
        for (final SupportedPrinterDevice device : SupportedPrinterDevice.values()) {
            if (device.supportedHardware.id == deviceId) {
                for (final SupportedPrinterConnectionType connectionType : SupportedPrinterConnectionType.values()) {
                    if (connectionType.connectionType.id == connectionTypeId) {
                        return connectionType.searchSupported;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the search filters for searching Star printers.
     *
     * @param connectionTypeId the connection type code
     * @param deviceId         the device code
     * @return the search filters for searching Star printers
     */
    @Override
    public String[] getPrinterSearchFilterStrings(final int deviceId,
                                                  final int connectionTypeId) {
        for (final SupportedPrinterDevice device : SupportedPrinterDevice.values()) {
            if (device.supportedHardware.id == deviceId) {
                for (final SupportedPrinterConnectionType connectionType : SupportedPrinterConnectionType.values()) {
                    if (connectionType.connectionType.id == connectionTypeId) {
                        return connectionType.searchFilterStrings;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Checks whether or not the specified device has support for a cash drawer.
     *
     * @param deviceId the device being queried
     * @return {@code true} if the specified device has support for a cash drawer, {@code false}
     * otherwise
     */
    @Override
    public boolean isCashDrawerSupported(final int deviceId) {
        boolean ret = false;
        for (final SupportedPrinterDevice device : SupportedPrinterDevice.values()) {
            if (device.supportedHardware.id == deviceId) {
                ret = device.isCashDrawerSupported;
                break;
            }
        }
        return ret;
    }

    /**
     * Retrieves a printer search provider.
     *
     * @param applicationContext the application context
     * @return a printer search provider
     */
    @Nullable
    @Override
    public PrinterSearchProvider getSearchProvider(@NonNull final Context applicationContext) {
        return StarPrinterSearchProvider.getInstance(applicationContext);
    }

    /**
     * Creates an instance of an implementation of the Printer interface.
     *
     * @param context          an instance of the {@link Context}
     * @param deviceId         the printer device ID
     * @param connectionTypeId the printer connection type ID
     * @param address          the address of a Star printer
     * @param isShared         shared printer connection
     * @return a StarPrinterController implementation of the Printer interface
     */
    @Override
    public com.norvivan.library.hardware.printer.Printer create(@NonNull final Context context,
                                                            final int deviceId,
                                                            final int connectionTypeId,
                                                            @Nullable final String address,
                                                            final boolean isShared) {
        return new StarPrinterController(context, deviceId, connectionTypeId, address, isShared);
    }

}
