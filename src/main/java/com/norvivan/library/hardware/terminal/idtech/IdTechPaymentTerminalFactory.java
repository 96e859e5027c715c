/*
 * Answers PaymentTerminalFactory queries for ID Tech readers by scanning the
 * SupportedTerminalDevice and SupportedTerminalConnectionType enums. A device id is matched
 * against each device's hardware id, then a connection type id is matched against each connection
 * type's id, and the matching enum field is returned. When nothing matches, a fixed fallback value
 * is returned rather than an exception. Creating a terminal always yields a
 * UniMagPaymentTerminalController, and pairing is not offered.
 */
package com.norvivan.library.hardware.terminal.idtech;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norvivan.library.hardware.device.DeviceInfo;
import com.norvivan.library.hardware.device.PairingCallbacks;
import com.norvivan.library.hardware.device.PairingController;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalCapabilities;
import com.norvivan.library.hardware.terminal.PaymentTerminal;
import com.norvivan.library.hardware.terminal.PaymentTerminalCallbacks;
import com.norvivan.library.hardware.terminal.PaymentTerminalFactory;

/**
 * An implementation of {@link PaymentTerminalFactory} that provides IDTech payment terminal support.
 *
 */
public final class IdTechPaymentTerminalFactory implements PaymentTerminalFactory {

    /**
     * {@inheritDoc}
     */
    @Override
    public int[] getTerminalDeviceIds() {
        // The array has one slot per enum constant, filled in declaration order; with only UNI_MAG
        // declared, the result holds one element, its SupportedHardware id.
        final int[] ids = new int[SupportedTerminalDevice.values().length];

        int num = 0;
        for (SupportedTerminalDevice terminalDevice : SupportedTerminalDevice.values()) {
            ids[num++] = terminalDevice.hardware.id;
        }

        return ids;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int[] getTerminalConnectionTypeIds(int deviceId) {
        // deviceId is not consulted, so every call lists the id of each
        // SupportedTerminalConnectionType, which is currently just AUDIO_JACK's.
        final int[] ids = new int[SupportedTerminalConnectionType.values().length];

        int num = 0;
        for (SupportedTerminalConnectionType connectionType : SupportedTerminalConnectionType.values()) {
            ids[num++] = connectionType.connectionType.id;
        }

        return ids;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isTerminalSearchSupported(int deviceId, int connectionTypeId) {

        boolean isSupported = false;
        for (SupportedTerminalDevice terminalDevice : SupportedTerminalDevice.values()) {

            if (terminalDevice.hardware.id == deviceId) {

                // Once the device matches, the connection type is looked up among all
                // SupportedTerminalConnectionType values. UNI_MAG's id together with AUDIO_JACK's
                // id returns false, and an unknown device or connection id also falls through to
                // false.
                for (SupportedTerminalConnectionType connectionType : SupportedTerminalConnectionType.values()) {

                    if (connectionType.connectionType.id == connectionTypeId) {
                        return connectionType.isSearchSupported;
                    }
                }
            }
        }

        return isSupported;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String[] getTerminalSearchFilterStrings(int deviceId, int connectionTypeId) {

        String[] searchFilterStrings = null;
        for (SupportedTerminalDevice terminalDevice : SupportedTerminalDevice.values()) {

            if (terminalDevice.hardware.id == deviceId) {

                for (SupportedTerminalConnectionType connectionType : SupportedTerminalConnectionType.values()) {

                    if (connectionType.connectionType.id == connectionTypeId) {
                        // AUDIO_JACK stores null, so a match and a miss both return null here.
                        return connectionType.searchFilterStrings;
                    }
                }
            }
        }

        return searchFilterStrings;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getTerminalDefaultPort(int deviceId, int connectionTypeId) {
        // -1 is the value returned on a miss, and AUDIO_JACK's default port is also -1, so the two
        // cases give the same result.
        int port = -1;
        for (SupportedTerminalDevice terminalDevice : SupportedTerminalDevice.values()) {

            if (terminalDevice.hardware.id == deviceId) {

                for (SupportedTerminalConnectionType connectionType : SupportedTerminalConnectionType.values()) {

                    if (connectionType.connectionType.id == connectionTypeId) {
                        return connectionType.defaultPort;
                    }
                }
            }
        }

        return port;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PaymentTerminalCapabilities getTerminalCapabilities(int deviceId) {
        PaymentTerminalCapabilities capabilities = null;
        for (SupportedTerminalDevice terminalDevice : SupportedTerminalDevice.values()) {
            if (terminalDevice.hardware.id == deviceId) {
                // The enum constant's own instance is returned, so each call for a device gives
                // the same object; unknown ids give null.
                capabilities = terminalDevice.capabilities;
                break;
            }
        }

        return capabilities;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PaymentTerminal create(Context context, int deviceId, int connectionTypeId, String address, int port, PaymentTerminalCallbacks callbacks) {
        // Device id, connection type, address and port are not used; only the context and
        // callbacks reach the controller.
        return new UniMagPaymentTerminalController(context, callbacks);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Nullable
    public PairingController<DeviceInfo> create(@NonNull DeviceInfo paymentTerminal, @NonNull PairingCallbacks callbacks) {
        // No pairing controller is available for these terminals.
        return null;
    }
}
