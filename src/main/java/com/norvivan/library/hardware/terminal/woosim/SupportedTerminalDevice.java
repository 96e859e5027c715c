/*
 * Describes the printing terminal model: its hardware value, a capabilities object built once with
 * printing turned on, and its connection types.
 */
package com.norvivan.library.hardware.terminal.woosim;

import com.norvivan.library.hardware.domainobjects.PaymentTerminalCapabilities;
import com.norvivan.library.hardware.enums.SupportedHardware;

@SuppressWarnings("unused")
public enum SupportedTerminalDevice {
    /**
     * Printing is the only capability set here, and Bluetooth is the only connection.
     */
    WOOSIM_SC30(SupportedHardware.WOOSIM_SC30_TERMINAL,
            new PaymentTerminalCapabilities().setPrintingSupported(true),
            new SupportedTerminalConnectionType[]{SupportedTerminalConnectionType.BLUETOOTH});


    public final SupportedHardware hardware;
    public final PaymentTerminalCapabilities capabilities;
    public final SupportedTerminalConnectionType[] connectionTypes;


    SupportedTerminalDevice(final SupportedHardware hardware,
                            final PaymentTerminalCapabilities capabilities,
                            final SupportedTerminalConnectionType[] connectionTypes) {
        this.hardware = hardware;
        this.capabilities = capabilities;
        this.connectionTypes = connectionTypes;
    }
}
