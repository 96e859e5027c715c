package com.norvivan.library.hardware.terminal;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norvivan.library.hardware.device.DeviceInfo;
import com.norvivan.library.hardware.device.PairingCallbacks;
import com.norvivan.library.hardware.device.PairingController;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalCapabilities;

/**
 * Implementations should provide access to a collection of compatible devices
 */

public interface PaymentTerminalFactory {

    /**
     * Get the capabilities for a payment terminal.
     * @param deviceId The id of the payment terminal
     */
    @Nullable
    PaymentTerminalCapabilities getTerminalCapabilities(int deviceId);

    /**
     * Get a list of Integer IDs for supported payment terminals
     */
    int[] getTerminalDeviceIds();

    /**
     * Get a list of integer IDs for connection types
     */
    @Nullable
    int[] getTerminalConnectionTypeIds(int deviceId);

    /**
     * Create a new instance of a PaymentTerminal
     */
    @Nullable
    PaymentTerminal create(Context context, int deviceId, int connectionTypeId, String address, int port, PaymentTerminalCallbacks callbacks);

    /**
     * Create a pairing controller for a device
     */
    @Nullable
    PairingController<DeviceInfo> create(@NonNull DeviceInfo paymentTerminal, @NonNull PairingCallbacks callbacks);

    /**
     * Return true if searching is supported for the given device and connection type
     */
    boolean isTerminalSearchSupported(int deviceId, int connectionTypeId);

    /**
     * Returns the strings used to filter search results for this device and connection type, or
     * null when none apply.
     */
    @Nullable
    String[] getTerminalSearchFilterStrings(int deviceId, int connectionTypeId);

    /**
     * Returns the port to use when none is given. The IDTech factory returns -1 both for an
     * unknown pair and for the audio jack.
     */
    int getTerminalDefaultPort(int deviceId, int connectionTypeId);
}
