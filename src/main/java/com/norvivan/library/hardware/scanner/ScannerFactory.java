package com.norvivan.library.hardware.scanner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 *
 * Factory for creating scanners and describing the scanner devices and
 * connection types it supports.
 */

public interface ScannerFactory {

    /**
     *
     * Returns the IDs of the scanner devices supported by this factory.
     */
    int[] getScannerDeviceIds();

    /**
     *
     * Returns the connection type IDs supported by the given scanner device, as
     * returned by a previous [ScannerFactory.getScannerDeviceIds] call.
     */
    int[] getScannerConnectionTypeIds(int deviceId);

    /**
     *
     * Returns whether the given scanner device's state is managed only by toggling it on and off.
     */
    boolean isScannerStateToggleOnly(int deviceId);

    /**
     *
     * Returns the search filter strings used to identify the given scanner device for the
     * given connection type, such as MAC address prefixes in the format XX:XX:XX, or null
     * when no filter applies.
     */
    String[] getScannerSearchFilterStrings(int deviceId, int connectionTypeId);

    /**
     *
     * Returns the USB vendor ID of the given scanner device as a hex string, or null
     * when the device is not a USB scanner.
     */
    String getScannerUsbVendorId(int scannerDeviceId);

    /**
     *
     * Returns the USB product ID of the given scanner device as a hex string, or null
     * when the device is not a USB scanner.
     */
    String getScannerUsbProductId(int scannerDeviceId);

    /**
     *
     * Returns whether searching is supported for the given scanner device and connection type.
     */
    boolean isScannerSearchSupported(int scannerDeviceId, int connectionTypeId);

    /**
     *
     * Creates a new scanner object for the given scanner device and connection type.
     *
     * @param context the android Context
     * @param scannerDeviceId the device ID returned from a previous
     * [ScannerFactory.getScannerDeviceIds] call
     * @param connectionTypeId the connection type returned by
     *                         [ScannerFactory.getScannerConnectionTypeIds]
     * @param searchFilter the optional string filter used to identify the connected device
     *                     based on an identifier such as a MAC address.
     * @param scannerCallback used by the created scanner to report its state and scanned data.
     * @return scanner object or `null` when the object cannot be created for the
     * given scannerDeviceId
     */
    Scanner create(@NonNull Context context,
                   int scannerDeviceId,
                   int connectionTypeId,
                   @Nullable String searchFilter,
                   @NonNull ScannerCallbacks scannerCallback);
}
