/*
 * Answers capability queries for Woosim payment terminals by looking ids up in the
 * SupportedTerminalDevice and SupportedTerminalConnectionType enums, and builds terminal
 * controllers. Each lookup scans an enum's values() in declaration order and returns the first
 * match. When an id is unknown it falls back to null, false, -1 or an empty capabilities object.
 * Creating a terminal needs no earlier lookup, and pairing is not offered.
 */
package com.norvivan.library.hardware.terminal.woosim;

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
 * Creates controllers to interface devices developed by Woosim.
 */
public class WoosimPaymentTerminalFactory implements PaymentTerminalFactory {

    // ------------------------------------------------------------------------------------------
    // Payment Terminal Factory implementation
    // ------------------------------------------------------------------------------------------

    @Override
    public int[] getTerminalDeviceIds() {
        // The ids are copied in enum declaration order, so index i of the result belongs to the
        // i-th SupportedTerminalDevice constant.
        int[] terminalDeviceIds = new int[SupportedTerminalDevice.values().length];
        for (int i = 0; i < terminalDeviceIds.length; i++) {
            terminalDeviceIds[i] = SupportedTerminalDevice.values()[i].hardware.id;
        }
        return terminalDeviceIds;
    }

    @Override
    public int[] getTerminalConnectionTypeIds(int deviceId) {
        // The first device whose hardware id equals deviceId wins, and its own connectionTypes
        // array fixes the size and order of the result; a device with two connection types yields
        // a two-element array.
        for (SupportedTerminalDevice supportedDevice : SupportedTerminalDevice.values()) {
            if (supportedDevice.hardware.id == deviceId) {
                int[] terminalConnectionTypeIds = new int[supportedDevice.connectionTypes.length];
                for (int i = 0; i < terminalConnectionTypeIds.length; i++) {
                    terminalConnectionTypeIds[i] = supportedDevice.connectionTypes[i].connectionType.id;
                }
                return terminalConnectionTypeIds;
            }
        }

        // An unknown device id gives null rather than an empty array, so callers must check for
        // null.
        return null;
    }

    @Override
    public boolean isTerminalSearchSupported(int deviceId, int connectionTypeId) {
        boolean searchSupported = false;

        for (SupportedTerminalDevice supportedDevice : SupportedTerminalDevice.values()) {
            if (supportedDevice.hardware.id == deviceId) {
                // The connection type is matched against every SupportedTerminalConnectionType
                // constant, not only those listed for the device; the device id only decides
                // whether this lookup runs.
                for (SupportedTerminalConnectionType supportedConnectionType : SupportedTerminalConnectionType.values()) {
                    if (supportedConnectionType.connectionType.id == connectionTypeId) {
                        searchSupported = supportedConnectionType.isSearchSupported;
                        break;
                    }
                }
            }
        }

        // Stays false when either id has no match.
        return searchSupported;
    }

    @Override
    public String[] getTerminalSearchFilterStrings(int deviceId, int connectionTypeId) {
        for (SupportedTerminalDevice supportedDevice : SupportedTerminalDevice.values()) {
            if (supportedDevice.hardware.id == deviceId) {
                for (SupportedTerminalConnectionType supportedConnectionType : SupportedTerminalConnectionType.values()) {
                    if (supportedConnectionType.connectionType.id == connectionTypeId) {
                        return supportedConnectionType.searchFilterStrings;
                    }
                }
            }
        }

        // Null when the device id or the connection type id is unknown.
        return null;
    }

    @Override
    public int getTerminalDefaultPort(int deviceId, int connectionTypeId) {
        for (SupportedTerminalDevice supportedDevice : SupportedTerminalDevice.values()) {
            if (supportedDevice.hardware.id == deviceId) {
                for (SupportedTerminalConnectionType supportedConnectionType : SupportedTerminalConnectionType.values()) {
                    if (supportedConnectionType.connectionType.id == connectionTypeId) {
                        return supportedConnectionType.defaultPort;
                    }
                }
            }
        }

        // A result of -1 means the device or connection type is unknown, not a real port.
        return -1;
    }

    @Override
    public PaymentTerminalCapabilities getTerminalCapabilities(int deviceId) {
        for (SupportedTerminalDevice supportedDevice : SupportedTerminalDevice.values()) {
            if (supportedDevice.hardware.id == deviceId) {
                return supportedDevice.capabilities;
            }
        }

        // An unknown device gets a default-constructed capabilities object instead of null, so
        // callers can read it without a null check.
        return new PaymentTerminalCapabilities();
    }

    @Override
    public PaymentTerminal create(Context context, int deviceId, int connectionTypeId, String host, int port, PaymentTerminalCallbacks callbacks) {
        // deviceId, connectionTypeId, host and port are not passed on; every call builds a new
        // controller from only the context and the callbacks.
        return new WoosimPaymentTerminalController(context, callbacks);
    }

    @Nullable
    @Override
    public PairingController<DeviceInfo> create(@NonNull DeviceInfo device, @NonNull PairingCallbacks callbacks) {
        // No pairing controller is provided for these devices, so this returns null, which the
        // @Nullable result allows.
        return null;
    }
}
