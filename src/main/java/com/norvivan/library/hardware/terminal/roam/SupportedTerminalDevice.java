/*
 * Describes each supported terminal model by pairing its hardware enum value with a capabilities
 * object built once at class load and with the connection types the model may use.
 */
package com.norvivan.library.hardware.terminal.roam;

import com.norvivan.library.hardware.domainobjects.PaymentTerminalCapabilities;
import com.norvivan.library.hardware.enums.SupportedHardware;

@SuppressWarnings("unused")
enum SupportedTerminalDevice {
    /**
     * Marked semi-integrated and limited to the audio jack.
     */
    G5x(SupportedHardware.ROAM_PAY,
            new PaymentTerminalCapabilities().setSemiIntegrated(true),
            new SupportedTerminalConnectionType[]{SupportedTerminalConnectionType.AUDIO_JACK}),

    /**
     * Uses default capabilities with no flags set here, and the audio jack only.
     */
    RP350X(SupportedHardware.INGENICO_RP350X,
            new PaymentTerminalCapabilities(),
            new SupportedTerminalConnectionType[]{SupportedTerminalConnectionType.AUDIO_JACK}),

    /**
     * The only model here that needs setup and lists two connection types, which fits the
     * controller that takes its connection type id from the caller.
     */
    RP457C(SupportedHardware.INGENICO_RP457C,
            new PaymentTerminalCapabilities().setSetupRequired(true),
            new SupportedTerminalConnectionType[]{SupportedTerminalConnectionType.AUDIO_JACK,
                    SupportedTerminalConnectionType.BLUETOOTH});


    public final SupportedHardware hardware;
    /**
     * There is one instance per constant, so any change made through its setters is seen by every
     * reader of that constant.
     */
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
