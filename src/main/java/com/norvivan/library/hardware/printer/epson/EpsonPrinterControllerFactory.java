/*
 * Answers id-based questions about the supported Epson devices and connection types by scanning
 * the SupportedPrinterDevice and SupportedPrinterConnectionType enum tables, and creates
 * EpsonPrinterController instances. Lookups compare the numeric hardware and connection-type ids
 * and return on the first match. When nothing matches they return null for arrays and false for
 * flags.
 */
package com.norvivan.library.hardware.printer.epson;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norvivan.library.hardware.printer.Printer;
import com.norvivan.library.hardware.printer.PrinterFactory;
import com.norvivan.library.hardware.printer.PrinterSearchProvider;

/**
 * Implementation of {@link PrinterFactory} used for creating Epson printer controllers.
 */

public class EpsonPrinterControllerFactory implements PrinterFactory {
  /**
   * One entry per enum constant, in declaration order.
   */
  public int[] getPrinterDeviceIds() {
    int[] printerDeviceIds = new int[SupportedPrinterDevice.values().length];
    for (int i = 0; i < printerDeviceIds.length; i++) {
      printerDeviceIds[i] = SupportedPrinterDevice.values()[i].supportedHardware.id;
    }
    return printerDeviceIds;
  }

  /**
   * Returns the connection-type ids of the first device whose hardware id matches, keeping the
   * device's own order, or null when none matches.
   */
  public int[] getPrinterConnectionTypeIds(int supportedDeviceId) {
    for (SupportedPrinterDevice supportedPrinterDevice : SupportedPrinterDevice.values()) {
      if (supportedPrinterDevice.supportedHardware.id == supportedDeviceId) {
        int[] connectionTypeIds =
            new int[supportedPrinterDevice.connectionTypes.length];
        for (int i = 0; i < connectionTypeIds.length; i++) {
          connectionTypeIds[i] =
              supportedPrinterDevice.connectionTypes[i].connectionType.id;
        }
        return connectionTypeIds;
      }
    }
    return null;
  }

  /**
   * The device id only gates the search. The connection type is then matched among all
   * SupportedPrinterConnectionType values, not only that device's own list.
   */
  public boolean isPrinterSearchSupported(int supportedDeviceId, int connectionTypeID) {
    for (SupportedPrinterDevice supportedPrinterDevice : SupportedPrinterDevice.values()) {
      if (supportedPrinterDevice.supportedHardware.id == supportedDeviceId) {
        for (SupportedPrinterConnectionType connectionType :
            SupportedPrinterConnectionType.values()) {
          if (connectionType.connectionType.id == connectionTypeID) {
            return connectionType.searchSupported;
          }
        }
      }
    }
    return false;
  }

  /**
   * Same matching as isPrinterSearchSupported; returns null if either id matches nothing.
   */
  public String[] getPrinterSearchFilterStrings(int supportedDeviceId, int connectionTypeId) {
    for (SupportedPrinterDevice supportedPrinterDevice : SupportedPrinterDevice.values()) {
      if (supportedPrinterDevice.supportedHardware.id == supportedDeviceId) {
        for (SupportedPrinterConnectionType connectionType :
            SupportedPrinterConnectionType.values()) {
          if (connectionType.connectionType.id == connectionTypeId) {
            return connectionType.searchFilterStrings;
          }
        }
      }
    }
    return null;
  }

  public boolean isCashDrawerSupported(int supportedDeviceId) {
    for (SupportedPrinterDevice supportedPrinterDevice : SupportedPrinterDevice.values()) {
      if (supportedPrinterDevice.supportedHardware.id == supportedDeviceId) {
        return supportedPrinterDevice.isCashDrawerSupported;
      }
    }
    return false;
  }

  @Nullable
  @Override
  public PrinterSearchProvider getSearchProvider(@NonNull Context context) {
    return EpsonPrinterSearchProvider.getInstance(context);
  }

  /**
   * Only the context, ids and address reach the controller, and isShared plays no part in what is
   * built.
   */
  public Printer create(@NonNull Context context, int supportedDeviceId, int connectionTypeId,
                        @Nullable String connectionAddress, boolean isShared) {
    return new EpsonPrinterController(context, supportedDeviceId, connectionTypeId,
        connectionAddress);
  }
}
