package com.norvivan.library.hardware.device;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norvivan.library.hardware.enums.ConnectionType;

/**
 * Describes a device whose answers may differ per ConnectionType, so most queries take one. The
 * USB vendor and product identifiers may be null. getConnectionTypeIds and getSearchFilterStrings
 * carry no nullness annotation, so callers should allow for null.
 */
public interface DeviceInfo
{
    /**
     * Indicates whether setup is required for a connection type.
     *
     * @param connectionType The connection type to check.
     * @return True if setup is required.
     */
    boolean isSetupRequired(@NonNull ConnectionType connectionType);

    /**
     * Indicates whether the device supports searching.
     *
     * @param connectionType The connection type to check.
     * @return True if searching is supported.
     */
    boolean isSearchSupported(@NonNull ConnectionType connectionType);

    /**
     * Gets the vendor identifier of the USB device.
     *
     * @return The vendor identifier.
     */
    @Nullable
    String getUsbVendorId();

    /**
     * Gets the product identifier of the USB device.
     *
     * @return The product identifier.
     */
    @Nullable
    String getUsbProductId();

    /**
     * Gets an array of connection type identifiers.
     *
     * @return The array of connection type identifiers.
     */
    int[] getConnectionTypeIds();

    /**
     * Gets a description of the implementation.
     *
     * @return The implementation description.
     */
    @NonNull
    String getDescription();

    /**
     * Gets a description of a connection type identifier.
     *
     * @param connectionTypeId The connection type identifier.
     * @return The connection type description or null if no description.
     */
    @Nullable
    String getConnectionTypeDescriptionById(int connectionTypeId);

    /**
     * Gets an array of strings used to filter search results.
     *
     * @return The array of filter strings.
     */
    String[] getSearchFilterStrings(@NonNull ConnectionType connectionType);

    /**
     * Gets the default port for a connection type.
     *
     * @param connectionType The connection type to check.
     * @return The port.
     */
    int getDefaultPort(@NonNull ConnectionType connectionType);

    /**
     * Indicates whether pairing is supported for a connection type.
     *
     * @param connectionType The connection type to check.
     * @return True if pairing is supported.
     */
    boolean isPairingSupported(@NonNull ConnectionType connectionType);

    /**
     * Indicates whether the device is paired for a connection type.
     *
     * @param connectionType The connection type to check.
     * @return True if it is paired.
     */
    boolean isPaired(@NonNull ConnectionType connectionType);

    /**
     * Callers should not assume the value differs from Ids.UNDEFINED.
     */
    int getDeviceId();

    /**
     * Annotated non-null, so callers may iterate without a null check.
     */
    @NonNull
    ConnectionType[] getSupportedConnectionTypes();

    /**
     * Annotated non-null, so callers may iterate without a null check.
     */
    @NonNull
    String[] getSupportedModelNames();
}
