/*
 * Answers capability queries for the supported scanner models by scanning the
 * SupportedScannerDevice and SupportedScannerConnectionType enums, and creates
 * SocketMobileScannerController instances. Lookups match on numeric hardware or connection-type
 * ids and stop at the first match. Unknown ids yield null arrays, null strings or false. create
 * passes only the context, callbacks and device name to the controller.
 */
package com.norvivan.library.hardware.scanner.socketmobile;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norvivan.library.hardware.scanner.Scanner;
import com.norvivan.library.hardware.scanner.ScannerCallbacks;
import com.norvivan.library.hardware.scanner.ScannerFactory;

public class SocketMobileScannerFactory implements ScannerFactory {

    @Override
    public int[] getScannerDeviceIds() {

        // One id per enum constant, in declaration order. values() returns a fresh array on each
        // call, so the loop builds one per index.
        int[] supportedScanners = new int[SupportedScannerDevice.values().length];
        for (int i = 0; i < supportedScanners.length; i++) {
            supportedScanners[i] = SupportedScannerDevice.values()[i].supportedHardware.id;
        }
        return supportedScanners;
    }

    @Override
    public int[] getScannerConnectionTypeIds(int scannerId) {

        // Returns null, not an empty array, for an unknown scanner id; otherwise it returns the
        // ids of that scanner's own connection types in their listed order.
        int[] connectionTypes = null;
        SupportedScannerDevice[] values = SupportedScannerDevice.values();
        SupportedScannerDevice scannerValue = null;
        for(SupportedScannerDevice value : values) {
            if (value.supportedHardware.id == scannerId) {
                scannerValue = value;
                break;
            }
        }

        if (scannerValue != null) {
            connectionTypes = new int[scannerValue.connectionTypes.length];
            for (int i = 0; i < connectionTypes.length; i++) {
                connectionTypes[i] = scannerValue.connectionTypes[i].connectionType.id;
            }
        }
        return connectionTypes;
    }

    @Override
    public boolean isScannerSearchSupported(int scannerId, int connectionTypeId) {

        // The connection type is looked up in the shared enum, not in the scanner's own
        // connectionTypes, so every known scanner id gets the same answer for a given type; for
        // example, the Bluetooth type gives true. An unknown scanner or type gives false.
        boolean isSearchSupported = false;
        for (SupportedScannerDevice scannerValue : SupportedScannerDevice.values()) {
            if (scannerValue.supportedHardware.id == scannerId) {
                for (SupportedScannerConnectionType scannerConnectionTypeValue : SupportedScannerConnectionType.values()) {
                    if (scannerConnectionTypeValue.connectionType.id == connectionTypeId) {
                        isSearchSupported = scannerConnectionTypeValue.isSearchSupported;
                        break;
                    }
                }
                break;
            }
        }
        return isSearchSupported;
    }

    @Override
    public String[] getScannerSearchFilterStrings(int scannerId, int connectionTypeId) {

        // Returns the enum's own array, not a copy, so callers share it; the USB type and unknown
        // ids give null.
        String[] searchFilterStrings = null;
        for(SupportedScannerDevice scannerValue : SupportedScannerDevice.values()) {
            if (scannerValue.supportedHardware.id == scannerId) {
                for (SupportedScannerConnectionType scannerConnectionTypeVal : SupportedScannerConnectionType.values()) {
                    if (scannerConnectionTypeVal.connectionType.id == connectionTypeId) {
                        searchFilterStrings = scannerConnectionTypeVal.searchFilterStrings;
                        break;
                    }
                }
                break;
            }
        }
        return searchFilterStrings;
    }

    @Override
    public boolean isScannerStateToggleOnly(int scannerId) {

        // False when the scanner id is unknown.
        boolean isScannerStateToggleOnly = false;
        for(SupportedScannerDevice value : SupportedScannerDevice.values()) {
            if (value.supportedHardware.id == scannerId) {
                isScannerStateToggleOnly = value.isStateToggleOnly;
                break;
            }
        }
        return isScannerStateToggleOnly;
    }

    @Override
    public String getScannerUsbVendorId(int scannerId) {

        // Null for an unknown id, and also whenever the matched model stores null.
        for(SupportedScannerDevice scannerValue : SupportedScannerDevice.values()) {
            if (scannerValue.supportedHardware.id == scannerId) {
                return scannerValue.usbVendorId;
            }
        }
        return null;
    }

    @Override
    public String getScannerUsbProductId(int scannerId) {

        for(SupportedScannerDevice scannerValue : SupportedScannerDevice.values()) {
            if (scannerValue.supportedHardware.id == scannerId) {
                return scannerValue.usbProductId;
            }
        }
        return null;
    }

    @Override
    public Scanner create(@NonNull Context context, int scannerType, int connectionType, @Nullable String device, @NonNull ScannerCallbacks callbacks) {
        // device becomes the name that the controller matches against bonded Bluetooth device
        // names.
        return new SocketMobileScannerController(context, callbacks, device);
    }
}
