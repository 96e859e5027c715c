/*
 * Answers the framework's questions about which card-reader devices this package supports, along
 * with their connection types, search filters, default ports and capabilities. It answers by
 * scanning the SupportedTerminalDevice and SupportedTerminalConnectionType enums, comparing device
 * ids in order, and the first match wins. create picks G5xPaymentTerminalController,
 * Rp457cPaymentTerminalController or Rp350xPaymentTerminalController by SupportedHardware id and
 * returns null for any other id.
 */
package com.norvivan.library.hardware.terminal.roam;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norvivan.library.hardware.device.DeviceInfo;
import com.norvivan.library.hardware.device.PairingCallbacks;
import com.norvivan.library.hardware.device.PairingController;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalCapabilities;
import com.norvivan.library.hardware.enums.SupportedHardware;
import com.norvivan.library.hardware.terminal.PaymentTerminal;
import com.norvivan.library.hardware.terminal.PaymentTerminalCallbacks;
import com.norvivan.library.hardware.terminal.PaymentTerminalFactory;

/**
 * {@link RoamPaymentTerminalFactory} is a factory class that supports the {@link PaymentTerminal} devices that are
 * currently supported by the TSYS Library. Supporting a new device requires that {@link PaymentTerminal} be implemented.
 */
public final class RoamPaymentTerminalFactory implements PaymentTerminalFactory {

    @NonNull
    @Override
    public int[] getTerminalDeviceIds() {
        // One hardware id per SupportedTerminalDevice constant, in declaration order.
        int[] supportedDevices = new int[SupportedTerminalDevice.values().length];

        for (int i = 0; i < supportedDevices.length; ++i) {
            supportedDevices[i] = SupportedTerminalDevice.values()[i].hardware.id;
        }

        return supportedDevices;
    }

    @Nullable
    @Override
    public int[] getTerminalConnectionTypeIds(int terminalDeviceId) {
        // Stays null when no device has this id; a known device with an empty connection list
        // yields an empty array instead.
        int[] connectionTypes = null;

        for (SupportedTerminalDevice device : SupportedTerminalDevice.values()) {
            if (device.hardware.id == terminalDeviceId) {
                connectionTypes = new int[device.connectionTypes.length];

                for (int i = 0; i < connectionTypes.length; ++i) {
                    connectionTypes[i] = device.connectionTypes[i].connectionType.id;
                }

                break;
            }
        }
        return connectionTypes;
    }

    @Override
    public boolean isTerminalSearchSupported(int terminalDeviceId, int connectionTypeId) {
        boolean isSupported = false;

        for (SupportedTerminalDevice device : SupportedTerminalDevice.values()) {
            if (device.hardware.id == terminalDeviceId) {
                // The connection id is matched against all SupportedTerminalConnectionType values,
                // not only those listed for this device, so once the device id is found the answer
                // depends on the connection type alone; unknown ids give false.
                for (SupportedTerminalConnectionType connectionType : SupportedTerminalConnectionType.values()) {
                    if (connectionType.connectionType.id == connectionTypeId) {
                        isSupported = connectionType.isSearchSupported;
                        break;
                    }
                }

                break;
            }
        }
        return isSupported;
    }

    @Nullable
    @Override
    public String[] getTerminalSearchFilterStrings(int terminalDeviceId, int connectionTypeId) {
        String[] searchFilters = null;

        for (SupportedTerminalDevice device : SupportedTerminalDevice.values()) {
            if (device.hardware.id == terminalDeviceId) {
                for (SupportedTerminalConnectionType connectionType : SupportedTerminalConnectionType.values()) {
                    if (connectionType.connectionType.id == connectionTypeId) {
                        // Same lookup as isTerminalSearchSupported, returning null when either id
                        // is unknown.
                        searchFilters = connectionType.searchFilterStrings;
                        break;
                    }
                }

                break;
            }
        }
        return searchFilters;
    }

    @Override
    public int getTerminalDefaultPort(int terminalDeviceId, int connectionTypeId) {
        // -1 is returned when the device id or connection id is not found.
        int socketPort = -1;

        for (SupportedTerminalDevice device : SupportedTerminalDevice.values()) {
            if (device.hardware.id == terminalDeviceId) {
                for (SupportedTerminalConnectionType connectionType : SupportedTerminalConnectionType.values()) {
                    if (connectionType.connectionType.id == connectionTypeId) {
                        socketPort = connectionType.defaultPort;
                        break;
                    }
                }

                break;
            }
        }
        return socketPort;
    }

    @Override
    public PaymentTerminalCapabilities getTerminalCapabilities(int terminalDeviceId) {
        for (SupportedTerminalDevice device : SupportedTerminalDevice.values()) {
            if (device.hardware.id == terminalDeviceId) {
                return device.capabilities;
            }
        }

        // Unknown device ids get default capabilities marked as needing setup.
        return new PaymentTerminalCapabilities().setSetupRequired(true);
    }

    @Nullable
    @Override
    public PaymentTerminal create(@NonNull @SuppressWarnings("ConstantConditions") Context context, int terminalDeviceId, int connectionTypeId, String host, int port, PaymentTerminalCallbacks callbacks) {
        PaymentTerminal paymentTerminal = null;

        // Only the RP457C controller receives connectionTypeId; host and port are not passed to
        // any controller.
        if (SupportedHardware.ROAM_PAY.id == terminalDeviceId) {
            paymentTerminal = new G5xPaymentTerminalController(context, callbacks);
        } else if (SupportedHardware.INGENICO_RP457C.id == terminalDeviceId) {
            paymentTerminal = new Rp457cPaymentTerminalController(context, connectionTypeId, callbacks);
        } else if (SupportedHardware.INGENICO_RP350X.id == terminalDeviceId) {
            paymentTerminal = new Rp350xPaymentTerminalController(context, callbacks);
        }

        return paymentTerminal;
    }

    @Nullable
    @Override
    public PairingController<DeviceInfo> create(@NonNull DeviceInfo scannedDevice, @NonNull PairingCallbacks callbacks) {
        // This factory offers no pairing controller, so callers always get null.
        return null;
    }
}
