/*
 * Holds the byte command sequences sent to the device and the integer codes that the controller
 * compares against library results and handler messages.
 */
package com.norvivan.library.hardware.terminal.woosim;

final class WoosimConstants {

    private WoosimConstants() {
    }

    // Woosim Constants
    static final byte[] MAGNETIC_CARD_READER_MODE = new byte[]{(byte) 0x1B, (byte) 0x4D, (byte) 0x45};
    static final byte[] INITIALIZE_PRINTER = new byte[]{(byte) 0x1B, (byte) 0x40};
    static final byte[] PRINT_AND_LINE_FEED = new byte[]{(byte) 0x0A};

    /**
     * Sent on its own when disconnecting, before the connection is closed.
     */
    static final byte EOT = 0x04;

    private static final int ESC = 0x1B;

    //Card Construction Constants
    static final int CARD_SWIPE_ERROR = 2;
    static final int CARD_SWIPE_SUCCESS = 1;

    // Printer Connection Constants
    static final int WOOSIM_CONNECTION_SUCCESS = 1;
    static final int WOOSIM_CONNECTION_FAILED = -2;
    static final int WOOSIM_BT_NOT_ENABLED = -8;
    static final int WOOSIM_DEVICE_ALREADY_CONNECTED = -6;
    static final int WOOSIM_DEVICE_NOT_PAIRED = -5;
}
