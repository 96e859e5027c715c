/*
 * Lists the ID Tech terminal models, each tying a SupportedHardware entry to one capabilities
 * object, created when the enum initializes, and to an array of connection types.
 */
package com.norvivan.library.hardware.terminal.idtech;

import com.norvivan.library.hardware.domainobjects.PaymentTerminalCapabilities;
import com.norvivan.library.hardware.enums.SupportedHardware;

/**
 * A list of supported terminal hardware and their associated connection types.
 */
enum SupportedTerminalDevice {

    /**
     * UNI_MAG's connection type array is empty; the factory looks up connection types from the
     * full SupportedTerminalConnectionType list instead.
     */
    UNI_MAG(
            SupportedHardware.UNI_MAG,
            new PaymentTerminalCapabilities(),
            new SupportedTerminalConnectionType[] {});

    public final SupportedHardware hardware;
    public final PaymentTerminalCapabilities capabilities;
    public final SupportedTerminalConnectionType[] connectionTypes;

    SupportedTerminalDevice(SupportedHardware hardware, PaymentTerminalCapabilities capabilities, SupportedTerminalConnectionType[] connectionTypes) {
        this.hardware = hardware;
        this.capabilities = capabilities;
        this.connectionTypes = connectionTypes;
    }
};
